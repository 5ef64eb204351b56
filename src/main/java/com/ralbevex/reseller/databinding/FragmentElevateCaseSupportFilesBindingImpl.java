/*
 * Concrete binding for the elevate-case support files layout; it wires the back and next buttons
 * to the BaseHandler variable. mapBindings fills a 26-slot array, with the root at 0, the buttons
 * at 1 and 2, and the rest taken from the id table. The private constructor casts those slots into
 * the superclass fields and creates two generated click listeners with source ids 1 and 2. A
 * dirty-flag word shared under the instance lock records what changed: bit 0x2 means full
 * invalidation and bit 0x1 means a new handler. executeBindings attaches the listeners on full
 * invalidation, and each click goes through _internalCallbackOnClick to whichever handler is
 * current at that moment.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentElevateCaseSupportFilesBindingImpl extends FragmentElevateCaseSupportFilesBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two buttons do not appear in this table; mapBindings places them at slots 1 and 2,
        // and the table's views start at slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_title, 3);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.img_attachment, 4);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_attachment, 5);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_attachment_size, 6);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_subtitle_1, 7);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_input_select_file_1, 8);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_subtitle_2, 9);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_input_select_file_2, 10);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_subtitle_3, 11);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_input_select_file_3, 12);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_subtitle_4, 13);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_input_select_file_4, 14);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_subtitle_5, 15);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_input_select_file_5, 16);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.recycler_file_list, 17);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.barrier_file_list, 18);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_subtitle_6, 19);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_input_select_file_6, 20);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.group_file_for_not_cutter, 21);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.group_file_for_printer_down, 22);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.group_file_for_image_quality, 23);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.text_desc, 24);
        sViewsWithIds.put(com.ralbevex.reseller.R.id.linear_bottom, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners for the back (1) and next (2) buttons
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public FragmentElevateCaseSupportFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0, the buttons at 1 and 2, and the 23 id-table views at 3 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentElevateCaseSupportFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the indices jump around; each index
        // must agree with the id table above.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[18]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[23]
                , (androidx.constraintlayout.widget.Group) bindings[21]
                , (androidx.constraintlayout.widget.Group) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (com.ralbevex.reseller.ui.widget.ResellerFileInputLayout) bindings[8]
                , (com.ralbevex.reseller.ui.widget.ResellerFileInputLayout) bindings[10]
                , (com.ralbevex.reseller.ui.widget.ResellerFileInputLayout) bindings[12]
                , (com.ralbevex.reseller.ui.widget.ResellerFileInputLayout) bindings[14]
                , (com.ralbevex.reseller.ui.widget.ResellerFileInputLayout) bindings[16]
                , (com.ralbevex.reseller.ui.widget.ResellerFileInputLayout) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags on the two buttons, which mapBindings located without an id-table entry.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener is created with this object and a source id; _internalCallbackOnClick acts
        // only on ids 1 and 2.
        mCallback57 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
        mCallback58 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
        // The field initializer first sets every bit, and this call narrows the flags to 0x2 so
        // the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of ORing them in. 0x2 alone is enough because
            // executeBindings tests only that bit, and the handler is read at click time.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the baseHandler id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (com.ralbevex.reseller.BR.baseHandler == variableId) {
            setBaseHandler((com.ralbevex.reseller.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseHandler(@Nullable com.ralbevex.reseller.ui.base.BaseHandler BaseHandler) {
        // The handler is stored before the flag is set, so a click that arrives after this line
        // already reaches the new handler.
        this.mBaseHandler = BaseHandler;
        synchronized(this) {
            // Bit 0x1 marks a handler change. executeBindings never tests it, so a new handler
            // alone does not reattach listeners; that is not needed because clicks read
            // mBaseHandler directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the new handler, then schedules a rebind.
        notifyPropertyChanged(com.ralbevex.reseller.BR.baseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so any change flagged while this pass
            // runs stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, or 0x3 if a handler was set before the
        // first pass, so both listeners are attached. A later setBaseHandler alone leaves 0x1, and
        // this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback57);
            this.btnNext.setOnClickListener(mCallback58);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ignores any source id other than the two button listeners.
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // Both buttons call the same handler method with a null second argument, so the handler
        // must tell them apart by the clicked view. A click while no handler is set does nothing.
        boolean baseHandlerJavaLangObjectNull = (baseHandler) != (null);
        if (baseHandlerJavaLangObjectNull) {
            baseHandler.onClick(callbackArg_0, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
