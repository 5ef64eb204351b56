/*
 * Concrete binding for the case activity screen that connects the btnLogNewCaseActivity button to
 * the current BaseHandler. Construction and invalidateAll set flag 0x2L, so the next
 * executeBindings attaches mCallback142 to the button. This class implements that callback's
 * Listener interface, and its _internalCallbackOnClick reads mBaseHandler when the click arrives.
 * Setting a handler sets only flag 0x1L and notifies BR.baseHandler, because the attached listener
 * already picks up the newest field value on each click.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public class FragmentCaseActivityBindingImpl extends FragmentCaseActivityBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text view and list are found by id, at slots 2 and 3; the button at slot 1 is
        // reached through its binding tag and the root takes slot 0, giving the array size 4.
        sViewsWithIds.put(R.id.text_no_data, 2);
        sViewsWithIds.put(R.id.recycler_case_activities, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once with this binding as listener and source id 1, so every rebind reattaches the
     * same instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback142;

    public FragmentCaseActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCaseActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The button's binding tag is cleared once the view is captured.
        this.btnLogNewCaseActivity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the baseHandler variable, the same id setBaseHandler reports through
        // notifyPropertyChanged. Any other id returns false.
        if (BR.baseHandler == variableId) {
            setBaseHandler((BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(@Nullable BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            // OR keeps a pending 0x2L: invalidateAll gives 0x2, this gives 0x3, and
            // executeBindings still sees 0x3 & 0x2 != 0 and attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a flag set while bindings run survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setBaseHandler alone the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogNewCaseActivity.setOnClickListener(mCallback142);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;
        // baseHandler
        BaseHandler baseHandler = mBaseHandler;



        baseHandlerJavaLangObjectNull = (baseHandler) != (null);
        if (baseHandlerJavaLangObjectNull) {




            // sourceId is not checked because mCallback142 is this class's only callback; the
            // handler receives the clicked view and null.
            baseHandler.onClick(callbackArg_0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
