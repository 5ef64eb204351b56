/*
 * Routes clicks from the five buttons of the site-conditions layout (Celsius, Fahrenheit, skip,
 * back and next) to one BaseHandler. The constructor fills an eleven-slot view array from the
 * inflated tree and gives it to the superclass. It then builds one click wrapper per button, with
 * source ids 1 to 5, and calls invalidateAll. The first executeBindings, driven by the 0x2 flag,
 * attaches the wrappers. Later handler changes need no rebinding, because _internalCallbackOnClick
 * reads mBaseHandler on each click and passes the clicked view on. Changes to mDirtyFlags happen
 * under a lock on this.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentElevateCaseSiteConditionsBindingImpl extends FragmentElevateCaseSiteConditionsBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding tags get slots 6 to 10 here. Slots 1 to 5 hold the five tagged
        // buttons and slot 0 holds the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.text_input_temperature, 7);
        sViewsWithIds.put(R.id.container_temp, 8);
        sViewsWithIds.put(R.id.text_input_humidity, 9);
        sViewsWithIds.put(R.id.btn_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback159;
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback158;
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback160;

    public FragmentElevateCaseSiteConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, one more than the highest slot, which is 10 for btn_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentElevateCaseSiteConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // btnBack is slot 4 while btnCelsius is slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[9]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Drops the binding tags of the five buttons and the root now that mapBindings has placed
        // them.
        this.btnBack.setTag(null);
        this.btnCelsius.setTag(null);
        this.btnFahrenheit.setTag(null);
        this.btnNext.setTag(null);
        this.btnSkip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so lookups from that view find it.
        setRootTag(root);
        // listeners
        mCallback159 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 4);
        mCallback157 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        mCallback158 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback156 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback160 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 5);
        // Sets flag 0x2 and schedules the first bind, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards a pending 0x1, which is fine because only 0x2 matters to
                // executeBindings.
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
        // Returns false for any id other than BR.baseHandler and leaves the binding untouched. A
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
            // Marks flag 0x1 and notifies observers of this binding. The rebind it requests
            // attaches nothing, since the listeners already read the field at click time.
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
            // Taking and zeroing the flags in one locked step keeps any flag set while binding
            // runs for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this flag. Listeners are therefore attached on the first bind
        // and again after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback159);
            this.btnCelsius.setOnClickListener(mCallback156);
            this.btnFahrenheit.setOnClickListener(mCallback157);
            this.btnNext.setOnClickListener(mCallback160);
            this.btnSkip.setOnClickListener(mCallback158);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



        // Every case forwards in the same way. Example: tapping Fahrenheit arrives as source 2
        // and, with a handler set, calls onClick(fahrenheitView, null); with no handler, the tap
        // is dropped. The handler tells the buttons apart by the view it receives.
        switch(sourceId) {
            case 4: {
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {


                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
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
            case 5: {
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
