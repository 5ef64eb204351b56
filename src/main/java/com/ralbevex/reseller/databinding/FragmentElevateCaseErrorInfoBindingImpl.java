/*
 * Concrete binding for the error-information layout that sends clicks on its back and next buttons
 * to the current BaseHandler. The constructor collects 17 views into an array, passes 16 of them
 * to the superclass and keeps the root ConstraintLayout itself. It then creates listeners 1 and 2
 * and calls invalidateAll, and the pass that follows attaches those listeners. Each click enters
 * _internalCallbackOnClick, which reads mBaseHandler once and calls its onClick when a handler is
 * set. The dirty flags live in one long guarded by synchronizing on this object.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class FragmentElevateCaseErrorInfoBindingImpl extends FragmentElevateCaseErrorInfoBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 16 hold views located by id. Slot 3, listed under horizontal_catalist_end, is
        // what the constructor passes to the superclass as textTitle. Slots 0 to 2 are the root,
        // btnBack and btnNext, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_catalist_end, 3);
        sViewsWithIds.put(R.id.text_input_error_code, 4);
        sViewsWithIds.put(R.id.text_input_printer_function, 5);
        sViewsWithIds.put(R.id.text_issue_severity, 6);
        sViewsWithIds.put(R.id.text_input_describe_issue_2, 7);
        sViewsWithIds.put(R.id.text_input_describe_issue, 8);
        sViewsWithIds.put(R.id.container_detail, 9);
        sViewsWithIds.put(R.id.textInputSubject, 10);
        sViewsWithIds.put(R.id.text_detail_helper, 11);
        sViewsWithIds.put(R.id.text_steps_title, 12);
        sViewsWithIds.put(R.id.container_steps, 13);
        sViewsWithIds.put(R.id.text_input_steps, 14);
        sViewsWithIds.put(R.id.text_steps_helper, 15);
        sViewsWithIds.put(R.id.linear_bottom, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * mCallback28 reports number 1 and is attached to btnBack; mCallback29 reports number 2 and
     * goes to btnNext.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    @Override
    public void executeBindings() {
        // The flags are copied and then reset under the lock, so a bit set by another thread
        // during this pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2, set by invalidateAll, triggers work here. No view depends on the handler's
        // value, because clicks read mBaseHandler when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback28);
            this.btnNext.setOnClickListener(mCallback29);
        }
    }

    public FragmentElevateCaseErrorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root, the two buttons and the 14 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentElevateCaseErrorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The array slots follow the superclass's parameter order, for example
        // btnBack from slot 1, btnNext from slot 2 and containerDetail from slot 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[7]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[4]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Runs last so that the pass it schedules finds both listeners already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces every other bit, including 0x1, with 0x2, which is
                // enough to reattach both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.baseHandler returns false, meaning this layout does not
        // declare that variable.
        if (com.ralbevex.reseller.BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        // The field is written before the lock is taken; only setting flag 0x1 is synchronized.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then requests a pass, which clears 0x1 without
        // changing any view.
        notifyPropertyChanged(com.ralbevex.reseller.BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change is ever reported.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;

        switch(sourceId) {
            // Case 1 comes from btnBack. The view and null are passed to onClick; when no handler
            // is set, the click is ignored.
            case 1: {
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;
                if (baseHandler != null) {
                    baseHandlerJavaLangObjectNull = true;
                }
                if (baseHandlerJavaLangObjectNull) {


                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            // Case 2 comes from btnNext and is handled the same way.
            case 2: {
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;
                if (baseHandler != null) {
                    baseHandlerJavaLangObjectNull = true;
                }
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
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
