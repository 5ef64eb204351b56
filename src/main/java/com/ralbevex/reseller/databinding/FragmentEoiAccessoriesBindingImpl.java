/*
 * Concrete binding for the accessories layout: it resolves the layout's views into an array, wires
 * the back and next buttons to click listeners and forwards their clicks to the bound BaseHandler.
 * The constructor maps the view tree, creates two click wrappers carrying source ids 1 and 2, then
 * calls invalidateAll, which sets dirty flag 0x2 and requests a rebind. executeBindings later
 * takes the flags under the instance lock and installs the listeners only when 0x2 is set.
 * setBaseHandler sets only 0x1, which needs no rebinding work, because _internalCallbackOnClick
 * reads mBaseHandler at the moment of each click.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentEoiAccessoriesBindingImpl extends FragmentEoiAccessoriesBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression get array slots 3 to 7; slots 0 to 2 hold the root
        // layout and the two buttons, as the constructor's casts show.
        sViewsWithIds.put(R.id.text_accessories_title, 3);
        sViewsWithIds.put(R.id.text_accessories_subtitle, 4);
        sViewsWithIds.put(R.id.recycler_accessories_list, 5);
        sViewsWithIds.put(R.id.text_no_data, 6);
        sViewsWithIds.put(R.id.btn_container, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentEoiAccessoriesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 back button, 2 next button, 3 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEoiAccessoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable fields are tracked, matching the empty
        // onFieldChange; the indices follow the superclass parameter order, for example
        // bindings[7] becomes btnContainer.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Tags used to find these views while mapping are cleared once the typed references are
        // held.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with root so later bind calls on the same view can find it.
        setRootTag(root);
        // The second argument is the source id handed back to _internalCallbackOnClick: 1 for
        // back, 2 for next.
        mCallback1 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Must come after both callbacks exist, because the rebind it requests installs them on
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 bit is dropped; 0x2 alone still leads
                // to the listeners being installed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value.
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
            // Any id other than baseHandler is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            // Marks the handler dirty, but executeBindings acts only on 0x2; a new handler takes
            // effect on the next click without reinstalling listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so flags set while binding runs are kept for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets 0x2; a rebind triggered by setBaseHandler alone (flags
        // 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback1);
            this.btnNext.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean baseHandlerJavaLangObjectNull = false;
        // Read once, so the null check and the call use the same reference even if the handler is
        // replaced meanwhile.
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;

        // An unknown source id matches no case and the click does nothing.
        switch(sourceId) {
            case 2: {
                // baseHandler is not null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                    // Both buttons make the same call with the clicked view and a null second
                    // argument, so the handler tells them apart by the view.
                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 1: {
                // baseHandler is not null
                baseHandlerJavaLangObjectNull = (baseHandler) != (null);
                if (baseHandlerJavaLangObjectNull) {
                    baseHandler.onClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
    /**
     * All bits set means the binding counts as pending from the start; the constructor's
     * invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
