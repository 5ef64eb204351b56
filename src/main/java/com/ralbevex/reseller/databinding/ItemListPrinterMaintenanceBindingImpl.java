/*
 * Concrete binding for the maintenance kit row that connects the down arrow tap to the row's
 * handler. The constructor maps eleven views found by id, the tagged arrow and the root into a
 * 13-slot array, creates one click callback, and marks the binding fully dirty. A later
 * executeBindings attaches that callback to the arrow only when the full-invalidation bit is set;
 * setHandler only stores the handler and sets its own bit. Because the callback reads mHandler at
 * click time, a new handler takes effect without reattaching the listener.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.generated.callback.OnClickListener;
import com.ralbevex.reseller.ui.home.printerdetail.adapter.MaintenanceListAdapter;
import com.ralbevex.reseller.ui.widget.MaintenanceKitSeverityView;

public class ItemListPrinterMaintenanceBindingImpl extends ItemListPrinterMaintenanceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 2 because slot 0 is the root and slot 1 is the arrow, which is mapped
     * through its layout tag rather than an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.maintenance_severity_view, 3);
        sViewsWithIds.put(R.id.barrier_arrow, 4);
        sViewsWithIds.put(R.id.text_usage, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.text_part_numbers, 7);
        sViewsWithIds.put(R.id.divider_part_number, 8);
        sViewsWithIds.put(R.id.text_maintenance_due_date, 9);
        sViewsWithIds.put(R.id.text_last_reset_date, 10);
        sViewsWithIds.put(R.id.divider_kass_link, 11);
        sViewsWithIds.put(R.id.text_kass_link, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback138;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemListPrinterMaintenanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the arrow and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemListPrinterMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base class's alphabetical parameter order, so bindings[4] (the
        // barrier) is first and bindings[1] lands in ivDownArrow in fourth place.
        super(bindingComponent, root, 0
            , (Barrier) bindings[4]
            , (View) bindings[11]
            , (View) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (MaintenanceKitSeverityView) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            );
        // The arrow's layout tag served only for mapping and is cleared here, as is the root's,
        // before setRootTag stores this binding.
        this.ivDownArrow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new OnClickListener(this, 1);
        // The click callback is built just before this call so it exists when the requested rebind
        // runs. Its source id 1 is the only one, and the click method does not check it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Assigning it also clears 0x1, and
                // executeBindings never reads 0x1 anyway.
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
        // Only BR.handler is accepted; a non-null value of another type fails the cast. Any other
        // id returns false without storing anything.
        if (BR.handler == variableId) {
            setHandler((MaintenanceListAdapter.MaintenanceKitViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable MaintenanceListAdapter.MaintenanceKitViewHolder Handler) {
        // The field is written before the flag and the rebind, so the next pass and any later
        // click see the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the handler property changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together under the lock, so a change arriving during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listener. After setHandler alone the flags are
        // 0x1, and 0x1 & 0x2 is 0, so the arrow keeps its listener. After construction, 0x2 & 0x2
        // is 2 and the listener is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivDownArrow.setOnClickListener(mCallback138);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MaintenanceListAdapter.MaintenanceKitViewHolder mHandler = this.mHandler;
        // handler != null
        boolean mHandlerJavaLangObjectNull = false;

        // The handler was copied to a local first, so a concurrent setHandler(null) between this
        // check and the call cannot cause a NullPointerException. With no handler, the tap is
        // ignored.
        mHandlerJavaLangObjectNull = (mHandler) != (null);
        if (mHandlerJavaLangObjectNull) {
            mHandler.expandCollapseClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
