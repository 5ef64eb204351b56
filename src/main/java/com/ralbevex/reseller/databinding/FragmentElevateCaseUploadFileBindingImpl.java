/*
 * Implements the upload-file binding: it locates the layout's views once, attaches click listeners
 * to btnBack and btnNext, and forwards each click to whatever BaseHandler is current at that
 * moment. Views with an id are found through sViewsWithIds, while the root and the two buttons
 * take slots 0 to 2. mDirtyFlags, guarded by synchronizing on this, records what changed;
 * invalidateAll and setBaseHandler set bits and request a rebind, and executeBindings later clears
 * them and applies the listeners. Because clicks read mBaseHandler when they happen, a new handler
 * takes effect without reattaching listeners.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentElevateCaseUploadFileBindingImpl extends FragmentElevateCaseUploadFileBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slots 3 to
        // 15 come from here, while slots 0 to 2 (root, btnBack, btnNext) are found by tag, which
        // is why those three have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_title, 3);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_subtitle_1, 4);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_input_select_file_1, 5);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_input_url_1, 6);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_subtitle_2, 7);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_input_select_file_2, 8);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_input_url_2, 9);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_subtitle_3, 10);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_input_select_file_3, 11);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_input_url_3, 12);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.group_file_upload_3, 13);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.group_file_upload_2, 14);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.linear_bottom, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    /**
     * Each callback carries a fixed source id (mCallback161 uses 1, mCallback162 uses 2) that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    /**
     * 16 is the slot count: the highest index used, 15, plus one.
     */
    public FragmentElevateCaseUploadFileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass constructor expects, in its parameter order;
     * groupFileUpload2 comes from slot 14 and groupFileUpload3 from slot 13, matching the id map,
     * and the local field count of 0 means no observable fields are tracked.
     */
    private FragmentElevateCaseUploadFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[5]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[8]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[11]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[6]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[9]
            , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings read so the views' tags are free again; setRootTag then
        // records this binding on root.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        mCallback161 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // 0x2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setBaseHandler is cleared;
                // nothing is lost because executeBindings never acts on 0x1 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, even though executeBindings applies
            // nothing for that bit by itself.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the baseHandler variable id; any other id leaves state untouched and
     * returns false, and a value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ralbevex.reseller.BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Listener wiring does not depend on this value, so setting it only matters at click time;
     * notifyPropertyChanged informs any registered property callbacks about the baseHandler
     * variable.
     */
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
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
    public void executeBindings() {
        // Copies the flags and zeroes them under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches listeners. For example, after construction the flags are 0x2, so
        // both listeners are attached; a later setBaseHandler leaves the flags at 0x1 and this
        // block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback161);
            this.btnNext.setOnClickListener(mCallback162);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same thing and always pass null as the second argument, so the handler
        // must tell back from next by the View argument.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                boolean baseHandlerJavaLangObjectNull = false;



                // With no handler set, the click is ignored without error.
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {




                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
                boolean baseHandlerJavaLangObjectNull = false;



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
