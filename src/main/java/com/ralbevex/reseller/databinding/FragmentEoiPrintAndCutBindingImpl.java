/*
 * Implements the print-and-cut binding: it collects eight views, gives them to the superclass, and
 * routes clicks on the back and next buttons to the current BaseHandler. The constructor clears
 * the tags used to find the views, creates one callback per button and calls invalidateAll, so the
 * first executeBindings pass attaches the listeners. The handler is fetched at click time rather
 * than bound, so setBaseHandler and setVariable only need to store it.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentEoiPrintAndCutBindingImpl extends FragmentEoiPrintAndCutBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 3 to 7 of the bindings array; the root (slot 0) and the buttons
        // (slots 1 and 2) are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_print_title, 3);
        sViewsWithIds.put(R.id.text_print_subtitle, 4);
        sViewsWithIds.put(R.id.recycler_print_and_cut_list, 5);
        sViewsWithIds.put(R.id.text_no_data, 6);
        sViewsWithIds.put(R.id.btn_container, 7);
    }
    /**
     * The ConstraintLayout root from slot 0.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback58;
    /**
     * mCallback58 carries source id 1 and goes on btnBack; this one carries id 2 and goes on
     * btnNext.
     */
    private final android.view.View.OnClickListener mCallback59;

    public FragmentEoiPrintAndCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the two buttons, and the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEoiPrintAndCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The button and root tags only served to locate the views, so they are cleared once the
        // views are mapped.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback59 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Overrides the all-ones initial flags with 0x2 and schedules the pass that attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only 0x2, so setting just that bit is enough to attach the
                // listeners again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set 0x1 from setBaseHandler also counts as pending until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; an object that is not a BaseHandler fails the cast.
        if (BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        // Stored first, so the next click uses this handler even before any pass runs; null makes
        // clicks do nothing.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The scheduled pass sees only 0x1 and does nothing to the listeners, because they already
        // read the handler at click time.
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
        // Taking and clearing the flags under the lock keeps a concurrent setBaseHandler bit for
        // either this pass or the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x2, so mCallback58 goes on btnBack and
        // mCallback59 on btnNext; flags of 0x1 alone skip this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback58);
            this.btnNext.setOnClickListener(mCallback59);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        boolean baseHandlerJavaLangObjectNull = false;


        // Id 1 is btnBack and id 2 is btnNext; both call onClick with the clicked view and null,
        // so the handler tells the buttons apart by the view. The local copy keeps the null check
        // and the call on the same reference.
        switch(sourceId) {
            case 1: {
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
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
