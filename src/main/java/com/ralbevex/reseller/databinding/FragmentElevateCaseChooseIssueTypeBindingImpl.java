/*
 * Wires the choose-issue-type layout to one click callback: the Next button gets a single
 * listener, and each click goes to whatever BaseHandler is stored at that moment. A dirty-flag
 * word records pending work. invalidateAll and setBaseHandler set bits and request a rebind, and
 * executeBindings later clears the word and acts on it. The handler is read when the click
 * happens, not bound into a view, so replacing the handler needs no view update.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentElevateCaseChooseIssueTypeBindingImpl extends FragmentElevateCaseChooseIssueTypeBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to slots 2, 3 and 4 of the array that mapBindings fills. Slots 0 and
        // 1, the root and btnNext, are filled without this table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_choose_site, 2);
        sViewsWithIds.put(R.id.recyclerview_site, 3);
        sViewsWithIds.put(R.id.text_error, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once with source id 1; it calls back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public FragmentElevateCaseChooseIssueTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentElevateCaseChooseIssueTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // Leaves the word at 0x2, so the first executeBindings attaches the click listener.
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
            // Bit 0x1 alone gives executeBindings nothing to do, because it tests only 0x2. The
            // new handler takes effect on the next click.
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
            // The word is read and cleared under the lock, so a bit set by another thread during
            // the rebind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the word is 0x2, so the listener is set. After
        // setBaseHandler alone the word is 0x1, and 0x1 & 0x2 is 0, so nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnNext.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;



        baseHandlerJavaLangObjectNull = (baseHandler) != (null);
        // With no handler the click is dropped. Otherwise onClick gets the view and null. sourceId
        // is not checked, since this binding has only one callback.
        if (baseHandlerJavaLangObjectNull) {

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
