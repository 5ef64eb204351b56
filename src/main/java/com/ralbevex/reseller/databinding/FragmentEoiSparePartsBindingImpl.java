/*
 * Wires the fragment_eoi_spare_parts views and its included yes/no binding to a BaseHandler. The
 * constructor finds ten slots, adopts the child binding, creates three click listeners with ids 1
 * to 3, and marks everything dirty. executeBindings attaches the listeners on a full rebind and
 * pushes the current handler into the child whenever the handler or everything changed. Then it
 * runs the child's own pending bindings. Clicks return through _internalCallbackOnClick.
 * mDirtyFlags, guarded by this, uses 0x1 for a child change, 0x2 for the handler and 0x4 for a
 * full rebind.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentEoiSparePartsBindingImpl extends FragmentEoiSparePartsBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots are reserved. The include at slot 5 sits inside the view at slot 1, which is
        // the inner ConstraintLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_yes_no"},
            new int[] {5},
            new int[] {R.layout.layout_yes_no});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are found by view id. Slots 2 to 4 are the three buttons, which have no id
        // entry here.
        sViewsWithIds.put(R.id.text_spare_parts_title, 6);
        sViewsWithIds.put(R.id.text_parts_subtitle, 7);
        sViewsWithIds.put(R.id.recycler_parts_list, 8);
        sViewsWithIds.put(R.id.btn_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback171;
    private final android.view.View.OnClickListener mCallback172;
    /**
     * Source ids: 1 is btnAddParts (mCallback170), 2 is btnBack (mCallback171) and 3 is btnNext
     * (mCallback172).
     */
    private final android.view.View.OnClickListener mCallback170;

    public FragmentEoiSparePartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEoiSparePartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for layoutOption, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.ralbevex.reseller.databinding.LayoutYesNoBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.btnAddParts.setTag(null);
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        // Makes layoutOption a contained binding of this one. The library then routes its rebind
        // requests through this binding.
        setContainedBinding(this.layoutOption);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback171 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        mCallback172 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback170 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full rebind. The child is invalidated too because it keeps its
                // own flags.
                mDirtyFlags = 0x4L;
        }
        layoutOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here, since executeBindings
        // runs it.
        if (layoutOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x2 is included in the 0x6 mask of executeBindings, so the new handler is passed
            // to layoutOption on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so both bindings observe against one lifecycle.
        layoutOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, which is layoutOption, is tracked. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOption((com.ralbevex.reseller.databinding.LayoutYesNoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOption(com.ralbevex.reseller.databinding.LayoutYesNoBinding LayoutOption, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single property of the
        // child returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so this pass uses a single handler value.
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // Listeners change only on a full rebind, because they read the handler when a click
        // happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAddParts.setOnClickListener(mCallback170);
            this.btnBack.setOnClickListener(mCallback171);
            this.btnNext.setOnClickListener(mCallback172);
        }
        // Example: setBaseHandler alone leaves flags at 0x2. Since 0x2 & 0x4 is 0 the listeners
        // are skipped, but 0x2 & 0x6 is 2, so the new handler reaches the included layout. After
        // invalidateAll, 0x4 & 0x6 is 4, so the handler is passed as well.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutOption.setBaseHandler(baseHandler);
        }
        // Runs the child's pending bindings in this same pass, after it has received the handler.
        executeBindingsOn(layoutOption);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        boolean baseHandlerJavaLangObjectNull = false;



        // All three cases make the same call. The handler can tell the three buttons apart only by
        // the view it receives.
        switch(sourceId) {
            case 1: {
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                // A click with no handler set does nothing.
                if (baseHandlerJavaLangObjectNull) {




                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {




                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 3: {
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {




                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutOption
        flag 1 (0x2L): baseHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
