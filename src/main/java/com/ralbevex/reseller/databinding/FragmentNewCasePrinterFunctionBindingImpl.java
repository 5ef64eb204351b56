/*
 * Wires the Back and Next buttons of the printer-function screen to one shared click handler. The
 * constructor maps the inflated view tree into a seven-slot array and passes the typed views to
 * the parent. It then creates two numbered click callbacks and marks the listener bit dirty. The
 * executeBindings pass that requestRebind schedules attaches those callbacks. From then on, each
 * click reads the current mBaseHandler and forwards the clicked view to it, and mDirtyFlags, read
 * and written only under the object lock, carries pending work from the setters to that pass.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ralbevex.reseller.generated.callback.OnClickListener;
import com.ralbevex.reseller.ui.base.BaseHandler;

public class FragmentNewCasePrinterFunctionBindingImpl extends FragmentNewCasePrinterFunctionBinding implements OnClickListener.Listener {

    public FragmentNewCasePrinterFunctionBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewCasePrinterFunctionBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root and slots 1 and 2 are the tagged buttons; slots 3 to 6 come from
        // sViewsWithIds, so an index changed here must match that table.
        super(component, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on;
        // executeBindings gives 1 to btnBack and 2 to btnNext.
        mCallback181 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only bit 0x2 stays pending; a 0x1 left by an
                // earlier setBaseHandler is dropped, and executeBindings never tests 0x1.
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
            // executeBindings reacts only to 0x2, so a new handler causes no rewiring; clicks
            // still reach it because the callbacks read mBaseHandler when they fire.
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


                // With no handler set yet, the click is ignored rather than dereferencing null.
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {


                    // Both buttons call the same onClick with a null second argument, so the
                    // handler tells Back from Next by the view passed in.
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
            // Copies and clears the flags in one locked step, so a setter running meanwhile leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so both listeners are
        // set; a pass that holds only 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback181);
            this.btnNext.setOnClickListener(mCallback182);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback181;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralbevex.reseller.R.id.textPrinterFunctionTitle, 3);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.recycler_printer_function_list, 4);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_no_data, 5);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.btn_container, 6);
    }
}
