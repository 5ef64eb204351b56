/*
 * Connects the Back and Next buttons of the case-subject form to a shared click handler. The
 * constructor maps the view tree into nine slots, passes the typed views to the parent, and
 * creates two numbered callbacks. It then marks the listener bit so that the scheduled
 * executeBindings pass attaches those callbacks. Later clicks read mBaseHandler when they fire and
 * pass the clicked view on to it, with mDirtyFlags, guarded by the object lock, linking the
 * setters to executeBindings.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ralbevex.reseller.generated.callback.OnClickListener;
import com.ralbevex.reseller.ui.base.BaseHandler;

public class FragmentNewCaseSubjectBindingImpl extends FragmentNewCaseSubjectBinding implements OnClickListener.Listener {

    public FragmentNewCaseSubjectBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewCaseSubjectBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root and slots 1 and 2 are the tagged buttons; slots 3 to 8 are found by
        // id through sViewsWithIds, so for example et_details sits in slot 7 and becomes
        // etDetails.
        super(component, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[4]
            );
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Id 1 is routed to btnBack and id 2 to btnNext in executeBindings;
        // _internalCallbackOnClick receives these ids as sourceId.
        mCallback31 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, the only bit executeBindings checks, so the next
                // pass rewires both listeners.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Any other variable id returns false, telling the caller this layout does not declare
            // that variable.
            if (com.ralbevex.reseller.BR.baseHandler == variableId) {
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
            // Bit 0x1 records the handler change, but executeBindings ignores it, because the
            // callbacks look up mBaseHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralbevex.reseller.BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                BaseHandler baseHandler = mBaseHandler;
                boolean baseHandlerJavaLangObjectNull = false;


                // Clicks that arrive before a handler is set are dropped.
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {


                    // The handler receives the clicked button and a null second argument, so it
                    // must branch on the view to tell Back from Next.
                    baseHandler.onClick(callbackArg_0, (null));
                }
                break;
            }
            case 2: {
                BaseHandler baseHandler = mBaseHandler;
                boolean baseHandlerJavaLangObjectNull = false;


                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {


                    baseHandler.onClick(callbackArg_0, (null));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps bits set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x3 the test 0x3 & 0x2 is nonzero and the listeners are attached; with 0x1
        // alone, nothing changes here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback30);
            this.btnNext.setOnClickListener(mCallback31);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_fill_info_title, 3);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_input_case_subject, 4);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_detail_label, 5);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.container_detail, 6);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.et_details, 7);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.btn_container, 8);
    }
}
