/*
 * Concrete binding for fragment_switch_accounts that routes save-button clicks to the BaseHandler
 * variable and keeps the included toolbar binding in step with this one. The constructor maps
 * views into slots, links the toolbar binding and creates one click callback with source id 1.
 * Dirty flags record why a rebind is due: 0x1 for a toolbar change, 0x2 for a new handler and 0x4
 * for a full invalidation. executeBindings attaches the click listener only in the full case, then
 * runs the toolbar's own pending bindings. A click reads the handler at the moment it happens, so
 * replacing the handler needs no rewiring.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentSwitchAccountsBindingImpl extends FragmentSwitchAccountsBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots in all. Slot 0, the root, includes the toolbar layout, and
        // that layout's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_reseller_toolbar"},
            new int[] {2},
            new int[] {com.ralbevex.reseller.R.layout.layout_reseller_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, the save button, is not listed here. The constructor casts it from the array and
        // clears its tag.
        sViewsWithIds.put(R.id.toolbar_container, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.list_account, 5);
        sViewsWithIds.put(R.id.text_error, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public FragmentSwitchAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSwitchAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange treats as the toolbar
        // binding at index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.ralbevex.reseller.databinding.LayoutResellerToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are routed through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback111 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, which is what attaches mCallback111 to the save button on the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit is the one executeBindings checks before it sets the click listener.
                // The toolbar is invalidated as well, so both bindings rebind together.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar bindings count as pending here because executeBindings runs them.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the baseHandler id is accepted. Any other id returns false and leaves state
        // untouched, and a value of the wrong type fails the cast with a ClassCastException.
        if (BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            // Sets 0x2, which executeBindings never tests. The click callback reads mBaseHandler
            // at click time, so this bit only forces a rebind pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar so that both bindings observe under the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar. Any other field id falls through and returns false.
                return onChangeToolbar((com.ralbevex.reseller.databinding.LayoutResellerToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralbevex.reseller.databinding.LayoutResellerToolbarBinding Toolbar, int fieldId) {
        // 0 stands for any property of the included toolbar
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Recording 0x1 and returning true reports a change to the toolbar. Any other
                    // fieldId reports no change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the snapshot is 0x4, so the listener is set. A handler
        // change on clean flags yields 0x2 alone and skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSave.setOnClickListener(mCallback111);
        }
        // Runs the toolbar's pending bindings after this binding's own, even when none of the bits
        // here is set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



        // The handler is read once into a local, so a concurrent setBaseHandler cannot change it
        // between the null check and the call. A null handler means the click is ignored.
        baseHandlerJavaLangObjectNull = (baseHandler) != (null);
        if (baseHandlerJavaLangObjectNull) {

            if ((callbackArg_0 != null)) {



                // Passes the clicked view and its enabled state. sourceId is not consulted,
                // because this binding creates only one callback.
                baseHandler.onClick(callbackArg_0, callbackArg_0.isEnabled());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): baseHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
