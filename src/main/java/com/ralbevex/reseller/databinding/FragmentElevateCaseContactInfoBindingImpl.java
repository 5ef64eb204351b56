/*
 * Binds the contact-information layout to a BaseHandler so that its three buttons pass their
 * clicks to that handler. The constructor gathers the views of the inflated tree into a 12-slot
 * array and hands them to the superclass. It then creates three click listeners numbered 1 to 3
 * and marks the binding dirty. The binding pass that follows attaches those listeners to the
 * buttons. Each click comes back through _internalCallbackOnClick, which uses the listener number
 * to reach whichever handler is current at that moment. One long of dirty flags, guarded by
 * synchronizing on this object, records what still needs binding.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

public class FragmentElevateCaseContactInfoBindingImpl extends FragmentElevateCaseContactInfoBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array, covering slots 4 to 11. Slots 0
        // to 3 are not listed here: the constructor reads the root from slot 0 and the three
        // buttons from slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_contact_information, 4);
        sViewsWithIds.put(R.id.text_contact_sub, 5);
        sViewsWithIds.put(R.id.text_input_first_name, 6);
        sViewsWithIds.put(R.id.text_input_last_name, 7);
        sViewsWithIds.put(R.id.text_input_email, 8);
        sViewsWithIds.put(R.id.text_input_phone, 9);
        sViewsWithIds.put(R.id.button_barrier, 10);
        sViewsWithIds.put(R.id.linear_bottom, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    /**
     * The three listeners differ only in the number they report back: mCallback60 reports 1,
     * mCallback61 reports 2 and mCallback62 reports 3. _internalCallbackOnClick switches on that
     * number.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A flag that another thread sets during
        // this pass therefore survives for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 0x2, which invalidateAll sets, attaches the listeners. The handler itself is
        // never pushed into the views, because each click reads mBaseHandler afresh. A new handler
        // therefore takes effect without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback61);
            this.btnChangeCustomerContact.setOnClickListener(mCallback60);
            this.btnConfirm.setOnClickListener(mCallback62);
        }
    }

    public FragmentElevateCaseContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array: slot 0 is the root, slots 1 to 3 are the buttons
        // and slots 4 to 11 are the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentElevateCaseContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[8]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[6]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[7]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[9]
            );
        // The tags on the root and on the three buttons are cleared once those views have been
        // captured into the array.
        this.btnBack.setTag(null);
        this.btnChangeCustomerContact.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that a later lookup of the binding from that view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback61 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // This must come after the listeners exist, because the pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so any earlier bits, 0x1 included, are
                // dropped. 0x2 alone is enough to reattach all three listeners.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it straight away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Before the constructor reaches invalidateAll, the
            // initial all-ones value also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.baseHandler is accepted, and any other id returns false. A null value passes the
        // cast; a value that is not a BaseHandler throws ClassCastException.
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
        // The field is written outside the lock; only the flag update is synchronized.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that baseHandler changed. The rebind requested next
        // clears flag 0x1 without touching any view, since executeBindings acts only on 0x2.
        notifyPropertyChanged(com.ralbevex.reseller.BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        switch(sourceId) {
            // Case 1 comes from btnChangeCustomerContact. The handler receives the clicked view
            // and null as its second argument; when no handler is set, the click does nothing.
            case 1: {
                    com.ralbevex.reseller.ui.base.BaseHandler BaseHandlerChangeCaseNumbe = mBaseHandler;
                    // baseHandler != null
                    boolean BaseHandlerJavaLangObjectNull = false;

                    BaseHandlerJavaLangObjectNull = (BaseHandlerChangeCaseNumbe) != (null);
                    if (BaseHandlerJavaLangObjectNull) {

                        BaseHandlerChangeCaseNumbe.onClick(callbackArg_0, null);
                    }
                break;
            }
            // Case 2 comes from btnBack and is handled the same way.
            case 2: {
                    com.ralbevex.reseller.ui.base.BaseHandler BaseHandlerFragmentCreateCaseOnClick = mBaseHandler;
                    // baseHandler != null
                    boolean BaseHandlerJavaLangObjectNull = false;

                    BaseHandlerJavaLangObjectNull = (BaseHandlerFragmentCreateCaseOnClick) != (null);
                    if (BaseHandlerJavaLangObjectNull) {

                        BaseHandlerFragmentCreateCaseOnClick.onClick(callbackArg_0, null);
                    }
                break;
            }
            // Case 3 comes from btnConfirm. As in the other cases, mBaseHandler is copied into a
            // local first, so the null check and the call use the same reference even if
            // setBaseHandler runs in between.
            case 3: {
                    com.ralbevex.reseller.ui.base.BaseHandler BaseHandlerFragmentCreateCaseOnClick1 = mBaseHandler;
                    // baseHandler != null
                    boolean BaseHandlerJavaLangObjectNull1 = false;

                    BaseHandlerJavaLangObjectNull1 = (BaseHandlerFragmentCreateCaseOnClick1) != (null);
                    if (BaseHandlerJavaLangObjectNull1) {

                        BaseHandlerFragmentCreateCaseOnClick1.onClick(callbackArg_0, null);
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
