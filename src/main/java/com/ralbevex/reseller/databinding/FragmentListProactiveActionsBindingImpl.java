/*
 * Wires the proactive actions layout so that clicks on the check-cases container reach a
 * BaseHandler. The constructor maps the tree into a six-slot array whose slot 0, the root, doubles
 * as layoutBottomSheet, then builds one OnClickListener wrapper with source id 1 and calls
 * invalidateAll. The next executeBindings attaches that wrapper. On a click it calls
 * _internalCallbackOnClick, which forwards to mBaseHandler when one is set. mDirtyFlags is only
 * read or written under synchronized(this).
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.generated.callback.OnClickListener;

public class FragmentListProactiveActionsBindingImpl extends FragmentListProactiveActionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 2 to 5 come from view ids. Slot 0 (root) and slot 1 (the check-cases container)
        // are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_open_case, 2);
        sViewsWithIds.put(R.id.engineer_image_arrow, 3);
        sViewsWithIds.put(R.id.recycler_view_actions, 4);
        sViewsWithIds.put(R.id.text_no_data, 5);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentListProactiveActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentListProactiveActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed as layoutBottomSheet, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags mapBindings used to find the container and the root.
        this.containerCheckCases.setTag(null);
        this.layoutBottomSheet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        // Comes after mCallback41 exists, because the rebind it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit 0x2 is set, replacing the all-ones start value.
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
        // Any id other than BR.baseHandler returns false and stores nothing.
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
            // Sets only bit 0x1, which executeBindings does not test, so the listener stays
            // attached and reads the new handler on its next click.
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
            // Reading and clearing together under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x3 after construction and setBaseHandler contain 0x2, so the listener is
        // attached. Later flags of 0x1 skip this branch.
        if ((dirtyFlags & 0x2L) != 0) {

            this.containerCheckCases.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                // There is only one callback, so sourceId is not checked.
                com.ralbevex.reseller.ui.base.BaseHandler BaseHandler = mBaseHandler;
                // baseHandler != null
                boolean BaseHandlerJavaLangObjectNull = false;



                // A click made before any handler is set is ignored.
                BaseHandlerJavaLangObjectNull = (BaseHandler) != (null);
                if (BaseHandlerJavaLangObjectNull) {




                    // Hands the handler the clicked container view, with null as the second
                    // argument.
                    BaseHandler.onClick(callbackArg_0, null);
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
