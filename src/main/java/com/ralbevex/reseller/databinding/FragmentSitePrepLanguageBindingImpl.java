/*
 * Binds the language layout: it collects its views into a 13-slot array, passes them to the base
 * constructor, and sends clicks on cancel, done, back and next through one callback method to the
 * current BaseHandler. A dirty-flag long records pending work. Bit 0x1 marks a handler change and
 * bit 0x2 a full refresh. The constructor ends in invalidateAll, which sets only 0x2, so the first
 * executeBindings attaches the four listeners. Later handler changes set only 0x1 and attach
 * nothing, because each click reads mBaseHandler when it happens.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentSitePrepLanguageBindingImpl extends FragmentSitePrepLanguageBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no bound listeners to array slots 5 to 12. Slots 0 to 4 hold the
        // root and the four clickable views, which mapBindings locates by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.text_site_prep_language, 6);
        sViewsWithIds.put(R.id.text_site_prep_language_desc, 7);
        sViewsWithIds.put(R.id.text_title_language, 8);
        sViewsWithIds.put(R.id.container_language, 9);
        sViewsWithIds.put(R.id.et_language, 10);
        sViewsWithIds.put(R.id.btn_container, 11);
        sViewsWithIds.put(R.id.group_bottom_sheet, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    public FragmentSitePrepLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSitePrepLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index for each argument must match the slot numbers: bindings[3] is btnBack, [2]
        // btnDone, [4] btnNext, [1] cancel.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, leaving setTag free for other
        // uses.
        this.btnBack.setTag(null);
        this.btnDone.setTag(null);
        this.btnNext.setTag(null);
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // listeners
        mCallback166 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 4);
        mCallback164 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        mCallback165 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback163 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, which is the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the all-ones starting value is replaced by just
                // the refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type fails the
        // cast with ClassCastException.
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
        // Because clicks read this field directly, a new handler takes effect on the next click
        // even before any rebind runs.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baseHandler);
        // Queues a pass, but with only 0x1 set executeBindings has nothing to apply.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a flag set while the bindings below run triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh; a handler change alone, 0x1, skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback165);
            this.btnDone.setOnClickListener(mCallback164);
            this.btnNext.setOnClickListener(mCallback166);
            this.cancel.setOnClickListener(mCallback163);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the four registered callbacks (ids 1 to 4) are handled
        if (sourceId < 1 || sourceId > 4) {
            return;
        }
        // localize variables for thread safety
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;

        // Clicks made while no handler is set are ignored.
        baseHandlerJavaLangObjectNull = (baseHandler) != (null);
        if (baseHandlerJavaLangObjectNull) {
            // Each source id makes the same call with a null second argument, so the handler must
            // tell the buttons apart by the view it receives.
            baseHandler.onClick(callbackArg_0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
