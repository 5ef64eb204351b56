/*
 * Binds the site-prep form layout to a BaseHandler and observes no data. It only sends four clicks
 * (three containers and the submit button) through numbered OnClickListener objects back into
 * _internalCallbackOnClick. That method forwards each click to the handler current at that moment.
 * mDirtyFlags bit 0x2 marks a full bind and is the only bit executeBindings acts on. Bit 0x1 is
 * raised by setBaseHandler but changes no view.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.generated.callback.OnClickListener;

/**
 * Acts as the listener for its own four callbacks, so every click on this layout comes back
 * through this object.
 */
public class FragmentSitePrepFormBindingImpl extends FragmentSitePrepFormBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are only looked up by id take slots 5 to 8. Slots 1 to 4 hold the views with
        // click bindings, found by mapBindings from their tags.
        sViewsWithIds.put(R.id.text_eoi_description, 5);
        sViewsWithIds.put(R.id.engineer_image_arrow, 6);
        sViewsWithIds.put(R.id.customer_image_arrow, 7);
        sViewsWithIds.put(R.id.checklist_image_arrow, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback128;
    /**
     * Source ids are 128→1, 129→2, 130→3 and 131→4. executeBindings gives them to the engineer
     * survey, customer survey and checklist containers and the submit button.
     */
    private final View.OnClickListener mCallback129;
    private final View.OnClickListener mCallback131;
    private final View.OnClickListener mCallback130;

    public FragmentSitePrepFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 9 slots, one more than the highest index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSitePrepFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Clears the tags mapBindings used to find these views.
        this.btnSubmit.setTag(null);
        this.containerChecklist.setTag(null);
        this.containerCustomerSurvey.setTag(null);
        this.containerEngineerSurvey.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 1);
        mCallback129 = new OnClickListener(this, 2);
        mCallback131 = new OnClickListener(this, 4);
        mCallback130 = new OnClickListener(this, 3);
        // Must follow the listener setup, because the full bind it requests attaches those
        // listener fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, the only bit executeBindings checks, so a full invalidate
                // always re-attaches the four listeners.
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

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        // Bit 0x1 is never tested in executeBindings, so the rebind requested here changes no
        // view. Clicks read the handler fresh each time, which lets the new one apply at once.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can schedule a rebind through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so bits set during the bind wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after only setBaseHandler dirtyFlags is 0x1, so 0x1 & 0x2 = 0 and nothing
        // is attached. After invalidateAll it is 0x2 and all four listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback131);
            this.containerChecklist.setOnClickListener(mCallback130);
            this.containerCustomerSurvey.setOnClickListener(mCallback129);
            this.containerEngineerSurvey.setOnClickListener(mCallback128);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four ids share one branch. The handler tells the clicks apart only by the view it is
        // given, with a null second argument.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // localize variables for thread safety
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;



                // Reads mBaseHandler once into a local, so the null check and the call see the
                // same handler. A null handler drops the click.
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
