/*
 * Connects the customer-info screen's views to one BaseHandler, which receives every click on five
 * views: cancel, btnAddCustomerContact, btnDone, btnBack and btnNext. Construction maps the layout
 * into fourteen slots, creates one listener per clickable view and schedules the first pass. A
 * long of dirty bits, guarded by synchronizing on the instance, records pending work.
 * setBaseHandler and invalidateAll set bits, and executeBindings consumes them and attaches the
 * listeners. Each click is routed by its source id to BaseHandler.onClick with the clicked view
 * and a null second argument.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentSitePrepCustomerInfoBindingImpl extends FragmentSitePrepCustomerInfoBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 13; slots 0 to 5, the root and the five clickable views, are
        // absent here and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.text_customer_info_title, 7);
        sViewsWithIds.put(R.id.text_print_subtitle, 8);
        sViewsWithIds.put(R.id.recycler_customer_info, 9);
        sViewsWithIds.put(R.id.text_error, 10);
        sViewsWithIds.put(R.id.btn_barrier, 11);
        sViewsWithIds.put(R.id.btn_container, 12);
        sViewsWithIds.put(R.id.group_bottom_sheet_header, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Listener names do not follow source ids: mCallback10 to mCallback14 carry ids 1 to 5.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;

    public FragmentSitePrepCustomerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns fourteen slots, enough for indices 0 to 13 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSitePrepCustomerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example bindings[1] is cancel and
        // bindings[6] is title, so moving a view to another slot means changing both the id table
        // and these casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags of the root and the five clickable views after mapping, the same set of
        // views that is missing from sViewsWithIds.
        this.btnAddCustomerContact.setTag(null);
        this.btnBack.setTag(null);
        this.btnDone.setTag(null);
        this.btnNext.setTag(null);
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending baseHandler bit, which is harmless because
                // executeBindings checks only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set bit until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than baseHandler returns false and changes nothing; for baseHandler, a
        // value of another type fails at the cast.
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
            // executeBindings does not act on bit 0x1 because clicks read mBaseHandler when they
            // happen, so a new or null handler takes effect at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baseHandler);
        // notifyPropertyChanged runs before the rebind is requested, so property listeners hear of
        // the change even if the binding pass runs later.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during this pass are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after the constructor or invalidateAll; once attached, the listeners stay in
        // place across later passes.
        if ((dirtyFlags & 0x2L) != 0) {
                this.btnAddCustomerContact.setOnClickListener(mCallback11);
                this.btnBack.setOnClickListener(mCallback13);
                this.btnDone.setOnClickListener(mCallback12);
                this.btnNext.setOnClickListener(mCallback14);
                this.cancel.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;

        // All five cases do the same thing; the handler tells the views apart by the view
        // argument. For example, tapping btnBack fires mCallback13, arrives here as id 4 and calls
        // onClick(btnBack, null), and with no handler set the click is ignored.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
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
