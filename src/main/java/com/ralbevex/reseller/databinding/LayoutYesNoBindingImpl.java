/*
 * Concrete yes/no binding that wires each checkbox button to a click listener. The listener
 * forwards to whatever BaseHandler is current at click time. Flag 0x1 records a handler change and
 * 0x2 a full rebind. executeBindings attaches the listeners only when 0x2 is set, because the
 * callbacks read mBaseHandler on every click rather than capturing it. The constructor maps seven
 * view slots, creates the two listeners with source ids 1 and 2, and requests the first rebind
 * through invalidateAll.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

@SuppressWarnings("unchecked")
public class LayoutYesNoBindingImpl extends LayoutYesNoBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 come from these ids. Slots 1 and 2 are the two checkbox buttons cast below,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.btn_yes_container, 3);
        sViewsWithIds.put(R.id.text_yes, 4);
        sViewsWithIds.put(R.id.btn_no_container, 5);
        sViewsWithIds.put(R.id.text_no, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public LayoutYesNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array: root, the two checkboxes and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutYesNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 2 no checkbox, 5 no container, 1 yes checkbox, 3 yes container, 6 no
        // label, 4 yes label. The local field count is 0 since nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnNoCheckbox.setTag(null);
        this.btnYesCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        // Source id 1 (mCallback63) later goes on the yes checkbox and id 2 on the no checkbox.
        // The id comes back as sourceId in _internalCallbackOnClick.
        mCallback64 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, which is the single bit executeBindings acts on.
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
            // Any id other than BR.baseHandler returns false, telling the caller the variable is
            // not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            // Flag 0x1 alone makes executeBindings do nothing. The new handler still takes effect
            // on the next click, since the callbacks read the field directly.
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
            // Copying and then clearing under the lock means bits set by another thread during
            // this pass are kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x2 and both listeners are attached.
        // A later setBaseHandler leaves only 0x1, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnNoCheckbox.setOnClickListener(mCallback64);
            this.btnYesCheckbox.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;
        // baseHandler
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;

        // The handler was copied to a local first, so a concurrent setBaseHandler cannot turn it
        // null between the null check and the call.
        switch(sourceId) {
            case 1: {
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                    // Both buttons pass the clicked view and a null second argument, so the
                    // handler must tell yes from no by the view.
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
