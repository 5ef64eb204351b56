/*
 * Builds the binding for the proactive action detail layout in two steps. The public constructor
 * walks the inflated tree once through mapBindings, collecting the root and each id listed in
 * sViewsWithIds into an array. The private constructor then casts those slots into the base class
 * fields. The class binds no variables and watches no fields, so its dirty flags only record that
 * a rebind was requested, and executeBindings clears them without touching any view.
 */
package com.ralbevex.reseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbevex.reseller.R;

/**
 * Each instance belongs to one inflated view tree; setRootTag ties the binding to that tree's
 * root.
 */
public class ActivityProactiveActionDetailBindingImpl extends ActivityProactiveActionDetailBinding  {

    /**
     * No included layout gets a binding of its own here; the toolBar include is collected by its
     * id like any other view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids 1 to 26
        // line up with the casts in the private constructor in the same order; a new view needs a
        // new slot and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close_action, 1);
        sViewsWithIds.put(R.id.btn_no, 2);
        sViewsWithIds.put(R.id.btn_open_case, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
        sViewsWithIds.put(R.id.btn_troubleshooting_link, 5);
        sViewsWithIds.put(R.id.btn_yes, 6);
        sViewsWithIds.put(R.id.et_thoughts, 7);
        sViewsWithIds.put(R.id.group_view, 8);
        sViewsWithIds.put(R.id.img_close, 9);
        sViewsWithIds.put(R.id.img_red_flag, 10);
        sViewsWithIds.put(R.id.parent_feedback, 11);
        sViewsWithIds.put(R.id.parent_no, 12);
        sViewsWithIds.put(R.id.parent_open_case, 13);
        sViewsWithIds.put(R.id.parent_yes, 14);
        sViewsWithIds.put(R.id.rv_alerts_feedback, 15);
        sViewsWithIds.put(R.id.text_closure_desc, 16);
        sViewsWithIds.put(R.id.text_error_des, 17);
        sViewsWithIds.put(R.id.text_printer_name, 18);
        sViewsWithIds.put(R.id.text_printer_pn, 19);
        sViewsWithIds.put(R.id.text_reason, 20);
        sViewsWithIds.put(R.id.text_status, 21);
        sViewsWithIds.put(R.id.text_thought_desc_label, 22);
        sViewsWithIds.put(R.id.text_time, 23);
        sViewsWithIds.put(R.id.text_troubleshoot_title, 24);
        sViewsWithIds.put(R.id.text_type, 25);
        sViewsWithIds.put(R.id.toolBar, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProactiveActionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 27 is the root plus the 26 mapped ids; a slot whose id is not found in
        // the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityProactiveActionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after the tree has been mapped, before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under the instance lock because invalidateAll,
        // hasPendingBindings and executeBindings may run on different threads.
        synchronized(this) {
                // Before this runs, the field starts with every bit set, so the binding already
                // counts as pending from construction on.
                mDirtyFlags = 0x1L;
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
        // No variable id is accepted: the method returns false for every id, and the object passed
        // in is ignored.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a rebind request arriving
            // afterwards is kept for the next pass. There are no variables or expressions to
            // apply, so nothing else happens here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
