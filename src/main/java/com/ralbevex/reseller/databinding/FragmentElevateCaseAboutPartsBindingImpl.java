/*
 * Resolves the views of the about-parts layout, attaches click listeners to its four buttons, and
 * routes every click to the current BaseHandler. The constructor maps the layout into an 11-slot
 * array, hands the slots to the abstract parent, and builds one listener per clickable view. It
 * then calls invalidateAll, whose full-rebind bit makes the next executeBindings attach those
 * listeners. setBaseHandler only stores the handler and sets bit 0x1. Because each click reads
 * mBaseHandler when it fires, a handler set later takes effect without reattaching anything. Every
 * access to mDirtyFlags is inside synchronized(this).
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentElevateCaseAboutPartsBindingImpl extends FragmentElevateCaseAboutPartsBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array for views found by id, slots 5 to 10.
        // Slot 0 (the root) and slots 1 to 4 (the four clickable views) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363539, 5);
        sViewsWithIds.put(R.id.text_sub_title, 6);
        sViewsWithIds.put(R.id.recycler_parts, 7);
        sViewsWithIds.put(R.id.text_input_parts_number, 8);
        sViewsWithIds.put(R.id.group_manual_data, 9);
        sViewsWithIds.put(R.id.btn_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // bit 0x1: baseHandler changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback188;
    private final android.view.View.OnClickListener mCallback189;
    private final android.view.View.OnClickListener mCallback187;
    private final android.view.View.OnClickListener mCallback190;

    public FragmentElevateCaseAboutPartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, slots 0 to 10, the highest being btnContainer at
        // bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentElevateCaseAboutPartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast throws ClassCastException if the view in
        // that slot has another type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags of the views that were not found through sViewsWithIds once they are
        // mapped: the four buttons here and the root below.
        this.btnBack.setTag(null);
        this.btnEnterData.setTag(null);
        this.btnImportCase.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // mCallback189 gets id 3 and is later attached to btnBack, which sits in bindings[3]. Each
        // listener's id equals the slot of the view it goes on, and that id is the case
        // _internalCallbackOnClick switches on.
        mCallback189 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
        mCallback187 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback190 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit so the first executeBindings attaches the click listeners.
        // Until that runs, the buttons have no listener from this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, dropping any pending 0x1. Nothing is lost,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, including 0x1 alone, even though
            // executeBindings then does nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.baseHandler is accepted. Any other id returns false and changes nothing, and a
        // value that is not a BaseHandler makes the cast throw.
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
            // ORs rather than assigns, so a 0x2 already set by invalidateAll is kept for the next
            // pass.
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
            // Reads and clears the flags under the lock. A change that arrives while the rest of
            // this method runs then sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. A handler change alone (0x1) needs no work
        // here, because clicks read mBaseHandler at the moment they fire.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback189);
            this.btnEnterData.setOnClickListener(mCallback188);
            this.btnImportCase.setOnClickListener(mCallback187);
            this.btnNext.setOnClickListener(mCallback190);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases behave the same way: read mBaseHandler and, if it is non-null, call its
        // onClick with the clicked view and a null second argument. With no handler set, the click
        // is ignored. Ids 1 to 4 come from btnImportCase, btnEnterData, btnBack and btnNext
        // respectively.
        switch(sourceId) {
            case 2: {
                // baseHandler != null
                boolean baseHandlerJavaLangObjectNull = false;
                // baseHandler
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;



                // The field was copied into a local first, so the null check and the call use the
                // same reference even if setBaseHandler runs in between.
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
        }
    }
}
