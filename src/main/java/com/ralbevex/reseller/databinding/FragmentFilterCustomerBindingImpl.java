/*
 * Wires the customer filter layout's four clickable views (country, state and device-type
 * containers plus the save button) to a single BaseHandler. The constructor maps the inflated tree
 * into an eleven-slot array, builds four OnClickListener wrappers with source ids 1 to 4 and calls
 * invalidateAll. The next executeBindings then attaches the wrappers to their views. On a click, a
 * wrapper calls _internalCallbackOnClick with its id, and every case forwards the view to
 * mBaseHandler.onClick if a handler is set. Dirty bits live in mDirtyFlags, which is only read or
 * written inside synchronized(this).
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.generated.callback.OnClickListener;

public class FragmentFilterCustomerBindingImpl extends FragmentFilterCustomerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 5 to 10 are the views found by id. Slots 0 to 4 (root, three containers and the
        // save button) are found through their binding tags, so they have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_title, 5);
        sViewsWithIds.put(R.id.filter_country, 6);
        sViewsWithIds.put(R.id.filter_state, 7);
        sViewsWithIds.put(R.id.img_state_arrow, 8);
        sViewsWithIds.put(R.id.filter_device_type, 9);
        sViewsWithIds.put(R.id.text_error, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public FragmentFilterCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFilterCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 3 is
        // the device-type container and slot 2 the state container, the second and fourth
        // arguments.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Tags that mapBindings used to find these four views are cleared now that the views are
        // held in fields.
        this.btnCountryContainer.setTag(null);
        this.btnDeviceTypeContainer.setTag(null);
        this.btnSaveFilters.setTag(null);
        this.btnStateContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        mCallback81 = new OnClickListener(this, 3);
        mCallback82 = new OnClickListener(this, 4);
        mCallback80 = new OnClickListener(this, 2);
        // Runs after all four callbacks exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit 0x2 is set, replacing the all-ones start value.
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
        // Only BR.baseHandler is accepted. Any other id returns false, and nothing is stored.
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
            // Bit 0x1 alone does not pass the 0x2 test in executeBindings, so changing the handler
            // later leaves the listeners in place. Each click reads the current mBaseHandler
            // instead.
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
            // Reading and clearing in one locked step means a setter call during binding schedules
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x3 after construction and setBaseHandler give 0x3 & 0x2 = 0x2, so all
        // four listeners are attached. Flags 0x1 from a later setter give 0, and nothing is
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCountryContainer.setOnClickListener(mCallback79);
            this.btnDeviceTypeContainer.setOnClickListener(mCallback81);
            this.btnSaveFilters.setOnClickListener(mCallback82);
            this.btnStateContainer.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case makes the same null-checked call, so the source id only tells apart which
        // wrapper fired, not what is done. The case order has no effect.
        switch(sourceId) {
            case 1: {
                com.ralbevex.reseller.ui.base.BaseHandler BaseHandler = mBaseHandler;
                // baseHandler != null
                boolean BaseHandlerJavaLangObjectNull = false;



                // A click made while no handler is set does nothing.
                BaseHandlerJavaLangObjectNull = (BaseHandler) != (null);
                if (BaseHandlerJavaLangObjectNull) {




                    // The clicked view goes first and null second. The handler tells buttons apart
                    // by the view it receives.
                    BaseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 3: {
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;



                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {




                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 4: {
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler1 = mBaseHandler;
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull1 = false;



                baseHandlerJavaLangObjectNull1 = (baseHandler1) != (null);
                if (baseHandlerJavaLangObjectNull1) {




                    baseHandler1.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler2 = mBaseHandler;
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull2 = false;



                baseHandlerJavaLangObjectNull2 = (baseHandler2) != (null);
                if (baseHandlerJavaLangObjectNull2) {




                    baseHandler2.onClick(callbackArg_0, null);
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
