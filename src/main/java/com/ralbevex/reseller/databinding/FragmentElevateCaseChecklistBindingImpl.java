/*
 * Resolves the views of the checklist layout, attaches click listeners to the six section
 * containers and the submit button, and sends every click to the current BaseHandler. The
 * constructor maps the layout into a 27-slot array, passes the slots to the abstract parent,
 * builds seven listeners and calls invalidateAll. That sets the full-rebind bit, so the next
 * executeBindings attaches the listeners. setBaseHandler only records the handler and sets bit
 * 0x1. Each click reads mBaseHandler at that moment, so replacing the handler needs no rebinding.
 * All reads and writes of mDirtyFlags happen inside synchronized(this).
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentElevateCaseChecklistBindingImpl extends FragmentElevateCaseChecklistBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots for the 19 views looked up by id, slots 8 to 26. Slot 0
        // (the root) and slots 1 to 7 (the clickable containers and the submit button) are absent
        // from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_case_checklist_description, 8);
        sViewsWithIds.put(R.id.num_contact, 9);
        sViewsWithIds.put(R.id.title_contact_info, 10);
        sViewsWithIds.put(R.id.case_contact_image_arrow, 11);
        sViewsWithIds.put(R.id.num_issue_info, 12);
        sViewsWithIds.put(R.id.title_general_info, 13);
        sViewsWithIds.put(R.id.issue_info_image_arrow, 14);
        sViewsWithIds.put(R.id.num_img_quality_issue, 15);
        sViewsWithIds.put(R.id.title_image_quality, 16);
        sViewsWithIds.put(R.id.img_quality_image_arrow, 17);
        sViewsWithIds.put(R.id.num_firmware, 18);
        sViewsWithIds.put(R.id.title_firmware, 19);
        sViewsWithIds.put(R.id.firmware_image_arrow, 20);
        sViewsWithIds.put(R.id.num_previous_action, 21);
        sViewsWithIds.put(R.id.title_previous_action, 22);
        sViewsWithIds.put(R.id.previous_action_image_arrow, 23);
        sViewsWithIds.put(R.id.num_part_order, 24);
        sViewsWithIds.put(R.id.title_part_order, 25);
        sViewsWithIds.put(R.id.part_order_image_arrow, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // bit 0x1: baseHandler changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    /**
     * Each listener's number is not its id: mCallback96 gets id 4, for instance. The id passed to
     * its constructor is what _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback93;

    public FragmentElevateCaseChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the length of the bindings array, covering slots 0 to 26. The highest slot, 26,
        // holds partOrderImageArrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentElevateCaseChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange returns false. Each cast throws ClassCastException if the layout holds a
        // view of another type in that slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // Clears the tags of the eight views not listed in sViewsWithIds once mapping is done:
        // btnSubmit, the six containers, and the root below.
        this.btnSubmit.setTag(null);
        this.containerCaseContact.setTag(null);
        this.containerFirmware.setTag(null);
        this.containerImgQualityIssue.setTag(null);
        this.containerIssueInfo.setTag(null);
        this.containerPartOrder.setTag(null);
        this.containerPreviousAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 7);
        mCallback96 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 4);
        mCallback94 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 6);
        mCallback97 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 5);
        mCallback95 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback93 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings attaches all seven
        // listeners. Until then no view has a listener from this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, which is harmless because
                // executeBindings ignores that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including 0x1 alone, although executeBindings then has nothing
            // to do for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.baseHandler and returns false for any other id without changing state. A
        // value of the wrong type makes the cast throw ClassCastException.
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
            // ORs the bit so that a 0x2 already pending from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new handler before the rebind is scheduled.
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
            // Swaps the flags out under the lock. Bits set by another thread during the rest of
            // this method then trigger a later pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. A handler change (0x1) needs nothing here,
        // because clicks look up mBaseHandler when they fire.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback99);
            this.containerCaseContact.setOnClickListener(mCallback93);
            this.containerFirmware.setOnClickListener(mCallback96);
            this.containerImgQualityIssue.setOnClickListener(mCallback95);
            this.containerIssueInfo.setOnClickListener(mCallback94);
            this.containerPartOrder.setOnClickListener(mCallback98);
            this.containerPreviousAction.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven cases do the same thing: if mBaseHandler is non-null at click time, call its
        // onClick with the clicked view and a null second argument. Otherwise the click is
        // dropped. Ids map to views as 1 containerCaseContact, 2 containerIssueInfo, 3
        // containerImgQualityIssue, 4 containerFirmware, 5 containerPreviousAction, 6
        // containerPartOrder, 7 btnSubmit.
        switch(sourceId) {
            case 7: {
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



                // The handler was read into a local first, so a concurrent setBaseHandler(null)
                // cannot slip in between the check and the call.
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {

                    // The handler receives the container or button that was clicked, so it can
                    // tell the seven sources apart only by that view.
                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 4: {
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {

                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {

                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 6: {
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {

                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 5: {
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {

                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 3: {
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {

                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 1: {
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {

                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
}
