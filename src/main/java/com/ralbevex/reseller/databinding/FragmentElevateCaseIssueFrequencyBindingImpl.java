/*
 * Binds the issue-frequency layout. It maps the layout's views into the parent fields and sends
 * clicks on btnBack and btnNext to the current BaseHandler. Construction builds two click wrappers
 * with source ids 1 and 2 and ends with invalidateAll, whose 0x2 bit makes the first
 * executeBindings pass attach them. setBaseHandler sets only the 0x1 bit, which executeBindings
 * never acts on. Each click reads mBaseHandler fresh, so changing the handler needs no rewiring.
 * Every access to mDirtyFlags happens inside synchronized(this).
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentElevateCaseIssueFrequencyBindingImpl extends FragmentElevateCaseIssueFrequencyBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 come from view ids. Slot 0 is the root, and slots 1 and 2, the back and
        // next buttons, are found by their binding tags.
        sViewsWithIds.put(R.id.text_input_date, 3);
        sViewsWithIds.put(R.id.text_input_issue_freq, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.recycler_duration, 6);
        sViewsWithIds.put(R.id.btn_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback144;
    /**
     * mCallback143 (id 1) goes on btnBack and mCallback144 (id 2) on btnNext.
     */
    private final View.OnClickListener mCallback143;

    public FragmentElevateCaseIssueFrequencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7; 7 is the highest index, used for btn_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentElevateCaseIssueFrequencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[3]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that were used to find the buttons during mapping.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        mCallback143 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // This is the last step, after the callbacks are assigned, so the first pending pass has
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 rather than ORing with it. Nothing is lost, because
                // executeBindings tests only 0x2.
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
        // Any variable id other than baseHandler returns false and has no side effect.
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
            // Marks the handler dirty and then notifies property observers. The rebind that
            // follows sees only 0x1 and changes no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a flag set during this pass
            // survives until the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The first pass after construction sees 0x2, or 0x3 if a handler was already set, and
        // wires both buttons. A pass caused only by setBaseHandler sees 0x1, and 0x1 & 0x2 is 0,
        // so it does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback143);
            this.btnNext.setOnClickListener(mCallback144);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 comes from btnNext and id 1 from btnBack. Both call onClick(view, null), so the
        // handler tells them apart by the view it receives.
        switch(sourceId) {
            case 2: {
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {


                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 1: {
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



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
