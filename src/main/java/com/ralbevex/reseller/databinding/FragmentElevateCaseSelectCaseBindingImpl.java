/*
 * Wires the skip, back and next buttons of the case-selection fragment layout to one BaseHandler.
 * The constructor maps the inflated view tree into a nine-slot array and passes the views to the
 * superclass. It then builds one click wrapper per button and calls invalidateAll, whose 0x2 flag
 * makes the first executeBindings attach those wrappers. setBaseHandler only stores the handler,
 * because each click reads mBaseHandler at that moment in _internalCallbackOnClick and passes the
 * clicked view to its onClick. mDirtyFlags is shared state that is changed under a lock on this.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentElevateCaseSelectCaseBindingImpl extends FragmentElevateCaseSelectCaseBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The table below gives views that carry no binding tag
        // slots 4 to 8 of the bindings array. Slots 1 to 3 hold the tagged buttons and slot 0 the
        // root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_fill_info_title, 4);
        sViewsWithIds.put(R.id.recycler_cases, 5);
        sViewsWithIds.put(R.id.no_case_text, 6);
        sViewsWithIds.put(R.id.text_input_select_case, 7);
        sViewsWithIds.put(R.id.btn_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback133;
    private final View.OnClickListener mCallback134;
    private final View.OnClickListener mCallback132;

    public FragmentElevateCaseSelectCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the bindings array length, one past the highest slot used, which is 8 for
        // btn_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentElevateCaseSelectCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. None are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[7]
            );
        // Removes the binding tags that mapBindings used to place these views, so the three
        // buttons and the root no longer carry them.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.btnSkip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback133 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        mCallback134 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback132 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x2 and schedules a rebind, so the listeners are attached on the first
        // executeBindings rather than here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending flag with 0x2 alone. A pending 0x1 need not be kept
                // because executeBindings acts only on 0x2.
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
        // Only BR.baseHandler is accepted. Any other id returns false and changes nothing, and a
        // value that is not a BaseHandler throws ClassCastException.
        if (BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            // Flag 0x1 makes hasPendingBindings true and triggers a rebind pass, but
            // executeBindings does nothing for it. A new handler takes effect on the next click
            // because clicks read mBaseHandler directly.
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
            // Reading and clearing the flags together under the lock keeps any flag set by another
            // thread during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true after invalidateAll, including the call made at construction. A pass
        // triggered only by setBaseHandler skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback133);
            this.btnNext.setOnClickListener(mCallback134);
            this.btnSkip.setOnClickListener(mCallback132);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



        // All three cases behave the same way, so the handler must tell the buttons apart by the
        // view it receives.
        switch(sourceId) {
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
            case 1: {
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
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
