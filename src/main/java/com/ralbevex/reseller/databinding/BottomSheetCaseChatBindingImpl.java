/*
 * Concrete binding for the case chat sheet that routes two clicks to a BaseHandler. The
 * constructor maps nine view slots, keeps the root in mboundView0, and creates two OnClickListener
 * callbacks tagged with source ids 1 and 2. executeBindings attaches these callbacks to btnCancel
 * and btnSendMsg whenever bit 0x2 is set, which invalidateAll does. A click calls
 * _internalCallbackOnClick with its source id; that method reads mHandler at click time, so a
 * handler set after the listeners were attached still receives clicks. setVariable routes
 * BR.handler to setHandler, which marks bit 0x1 and requests a rebind.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class BottomSheetCaseChatBindingImpl extends BottomSheetCaseChatBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent from this table, yet the constructor reads btnCancel and
        // btnSendMsg from them. mapBindings therefore fills those two slots from the views' own
        // binding tags rather than from ids.
        sViewsWithIds.put(R.id.header_bottom_sheet, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_send_msg_or_note, 5);
        sViewsWithIds.put(R.id.recycler_case_chat, 6);
        sViewsWithIds.put(R.id.container_send, 7);
        sViewsWithIds.put(R.id.et_typed_content, 8);
    }
    // bit 0x1: handler changed, bit 0x2: initial binding of the click listeners
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused by every binding pass, so reattaching sets the
     * same listener object again.
     */
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;

    public BottomSheetCaseChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root in slot 0, the two tagged click views in slots 1 and 2, and
        // ids 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetCaseChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find the two click views and the root,
        // before setRootTag marks the root with this binding.
        this.btnCancel.setTag(null);
        this.btnSendMsg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The int is the source id handed back to _internalCallbackOnClick: 1 belongs to
        // mCallback23 and 2 to mCallback24.
        mCallback23 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // Must run after both callbacks exist, because the pass it schedules attaches them;
        // calling it earlier would attach null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit that makes executeBindings attach the click
                // listeners; the handler bit 0x1 triggers no view work.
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
        if (BR.handler == variableId) {
            setHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else  {
            // Returning false for any other id tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the handler property changed.
        notifyPropertyChanged(BR.handler);
        // Schedules a pass. executeBindings checks only 0x2, so a pass caused by a handler change
        // alone touches no views.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // source 1 is the cancel button, source 2 the send button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        // The handler is read once into a local, so the null check and the call use the same
        // reference even if setHandler runs in between.
        com.ralbevex.reseller.ui.base.BaseHandler handler = mHandler;

        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // The handler receives the clicked view with a null second argument in both
                    // cases, so it can tell cancel from send only by the view, for example by its
                    // id.
                    handler.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0, null);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, then works on the views outside it, so a
            // setter running during the pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction mDirtyFlags is 0x2, so the first pass attaches both
        // listeners. A later setHandler sets only 0x1, and since 0x1 & 0x2 is 0, nothing is
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback23);
            this.btnSendMsg.setOnClickListener(mCallback24);
        }
    }
}
