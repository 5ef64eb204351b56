/*
 * Makes the new-customer and existing-customer rows of the site-prep screen clickable and routes
 * their taps to a shared handler. The constructor maps the view tree into eight slots, passes the
 * typed views to the parent and creates two numbered callbacks. It then marks the listener bit, so
 * that the pass requestRebind schedules attaches the callbacks. Each tap reads mBaseHandler at
 * that moment and hands it the tapped view, while mDirtyFlags, changed only under the object lock,
 * carries pending work to executeBindings.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ralbevex.reseller.generated.callback.OnClickListener;
import com.ralbevex.reseller.ui.base.BaseHandler;

public class FragmentNewSitePrepBindingImpl extends FragmentNewSitePrepBinding implements OnClickListener.Listener {

    public FragmentNewSitePrepBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewSitePrepBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The order differs from the slot numbers: containerExistingCustomer comes from slot 2 and
        // containerNewCustomer from slot 1, matching the parameter order of the parent
        // constructor.
        super(component, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.containerExistingCustomer.setTag(null);
        this.containerNewCustomer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        // Callback 1 is attached to containerNewCustomer and callback 2 to
        // containerExistingCustomer, so sourceId 1 means the new-customer row.
        mCallback70 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2 pending, the one executeBindings tests before setting the
                // click listeners.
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
            // Bit 0x1 is not tested by executeBindings; a changed handler is picked up because
            // each tap reads mBaseHandler afresh.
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


                // A tap before any handler is set does nothing.
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {


                    // The handler gets the tapped container and a null second argument, and must
                    // decide new versus existing customer from the view.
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
            // Taking and zeroing the flags in one lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so both rows get their listeners; a later pass
        // with only 0x1 leaves them unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            this.containerExistingCustomer.setOnClickListener(mCallback70);
            this.containerNewCustomer.setOnClickListener(mCallback69);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback69;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_send_site_prep_title, 3);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_send_site_prep, 4);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_choose_customer, 5);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.new_customer_image_arrow, 6);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.existing_customer_image_arrow, 7);
    }
}
