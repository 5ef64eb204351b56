/*
 * Connects the engineer survey signature screen's layout to a BaseHandler by sending clicks from
 * three views to it. The private constructor receives the views that mapBindings located and
 * passes them to the parent's fields. It then creates three click relays numbered 1 to 3, and
 * invalidateAll marks the binding dirty so the next executeBindings pass attaches the relays to
 * textRedo, btnBack and btnDone. A click comes back through _internalCallbackOnClick, which reads
 * mBaseHandler at that moment, so a handler set later still gets clicks without another rebind.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentEoiEngineerSurveySignatureBindingImpl extends FragmentEoiEngineerSurveySignatureBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 4 to 9 are filled by id lookup, slots 1
     * to 3 come from views tagged in the layout, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363539, 4);
        sViewsWithIds.put(R.id.text_input_date, 5);
        sViewsWithIds.put(R.id.container_signature_pad, 6);
        sViewsWithIds.put(R.id.sp_signature, 7);
        sViewsWithIds.put(R.id.text_info, 8);
        sViewsWithIds.put(R.id.btn_container, 9);
    }

    public FragmentEoiEngineerSurveySignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: one root slot, three tagged views and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEoiEngineerSurveySignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the parent there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle. If a slot holds a view of a different class than
        // its cast, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags removes the layout markers that were used to locate these views.
        this.btnBack.setTag(null);
        this.btnDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textRedo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        // The number passed here selects the case in _internalCallbackOnClick: executeBindings
        // puts relay 1 on textRedo, relay 2 on btnBack and relay 3 on btnDone.
        mCallback173 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback174 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Runs last so that every view field and relay exists before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 stays set; that is the bit
                // executeBindings checks before attaching the click relays.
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

    /**
     * Stores the handler, sets bit 0x1, notifies observers of the property and asks for a rebind.
     * Null is allowed and turns every later click into a no-op.
     */
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Only bit 0x2 matters here. A pass caused only by setBaseHandler has bit 0x1 and attaches
        // nothing, which is enough because clicks look up mBaseHandler when they happen.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback174);
            this.btnDone.setOnClickListener(mCallback175);
            this.textRedo.setOnClickListener(mCallback173);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler BaseHandler = mBaseHandler;
        // baseHandler != null
        boolean BaseHandlerJavaLangObjectNull = false;



        // All three cases pass the clicked view and a null second argument to the handler, so the
        // handler must tell the three views apart by the view itself.
        switch(sourceId) {
            case 1: {
                // baseHandler != null
                BaseHandlerJavaLangObjectNull = (BaseHandler) != (null);
                if (BaseHandlerJavaLangObjectNull) {



                    BaseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                // baseHandler != null
                BaseHandlerJavaLangObjectNull = (BaseHandler) != (null);
                if (BaseHandlerJavaLangObjectNull) {



                    BaseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 3: {
                // baseHandler != null
                BaseHandlerJavaLangObjectNull = (BaseHandler) != (null);
                if (BaseHandlerJavaLangObjectNull) {



                    BaseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callback impls
    private final android.view.View.OnClickListener mCallback175;
    private final android.view.View.OnClickListener mCallback173;
    private final android.view.View.OnClickListener mCallback174;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
