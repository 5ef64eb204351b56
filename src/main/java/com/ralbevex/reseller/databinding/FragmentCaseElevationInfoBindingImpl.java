/*
 * Concrete binding for the elevation info layout: it maps 29 views, attaches four click callbacks
 * and forwards every click, with the clicked view, to the bound BaseHandler. Construction maps the
 * views, creates callbacks with source ids 1 to 4 and calls invalidateAll, so the first
 * executeBindings sets the listeners. One long of dirty flags, guarded by synchronizing on this,
 * records what a pass must do. Replacing the handler sets only bit 0x1L, because clicks read
 * mBaseHandler when they fire.
 */
package com.ralbevex.reseller.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentCaseElevationInfoBindingImpl extends FragmentCaseElevationInfoBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Fills slots 5 to 28 from layout ids. For example, R.id.sv_elevation_info goes to slot 5, which
   * is cast to ScrollView and passed as svElevationInfo. Slots 0 to 4, the root and the four
   * clickable views, are not listed here.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sv_elevation_info, 5);
    sViewsWithIds.put(R.id.container_elevation_info, 6);
    sViewsWithIds.put(R.id.sub_container_elevation_info_header, 7);
    sViewsWithIds.put(R.id.text_elevation_info, 8);
    sViewsWithIds.put(R.id.sub_container_case_info_items, 9);
    sViewsWithIds.put(R.id.divider_elevation_info, 10);
    sViewsWithIds.put(R.id.text_elevation_id_label, 11);
    sViewsWithIds.put(R.id.text_elevation_id, 12);
    sViewsWithIds.put(R.id.divider_elevation_id, 13);
    sViewsWithIds.put(R.id.text_elevated_label, 14);
    sViewsWithIds.put(R.id.text_elevated, 15);
    sViewsWithIds.put(R.id.divider_elevated, 16);
    sViewsWithIds.put(R.id.text_status_label, 17);
    sViewsWithIds.put(R.id.text_status, 18);
    sViewsWithIds.put(R.id.guideline, 19);
    sViewsWithIds.put(R.id.container_elevation_status_history, 20);
    sViewsWithIds.put(R.id.sub_container_elevation_status_history, 21);
    sViewsWithIds.put(R.id.text_additional_info, 22);
    sViewsWithIds.put(R.id.recycler_elevation_history, 23);
    sViewsWithIds.put(R.id.text_note_with_hp_agent, 24);
    sViewsWithIds.put(R.id.btn_note_count, 25);
    sViewsWithIds.put(R.id.btn_note_arrow, 26);
    sViewsWithIds.put(R.id.text_info_msg, 27);
    sViewsWithIds.put(R.id.group_not_elevated_to_hp, 28);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  /**
   * The numbers in the field names do not match the source ids: mCallback5 carries id 1,
   * mCallback6 id 2, mCallback7 id 3 and mCallback8 id 4.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback8;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  /* flag mapping
      flag 0 (0x1L): baseHandler
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public FragmentCaseElevationInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 29 slots: the root at 0, the clickable views at 1 to 4, and the 24 id-mapped
    // views at 5 to 28.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  @SuppressLint("UnsafeOptInUsageError")
  private FragmentCaseElevationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order. Each index
    // must hold a view of the cast type, or the cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[28]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.ScrollView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        );
    // Clears the tags that view mapping relied on for the four clickable views and the root.
    this.btnElevateToHp.setTag(null);
    this.containerNoteHpAgent.setTag(null);
    this.imageElevationHistroyDropdown.setTag(null);
    this.imageElevationInfoDropDown.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind on the same root can find it.
    setRootTag(root);
    // listeners
    mCallback7 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
    mCallback8 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
    mCallback6 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
    // This call must follow callback creation, because the rebind it schedules attaches those
    // callbacks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so any pending 0x1L is dropped and only the listener-attaching
        // bit remains.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Also returns true when only 0x1L is set, even though that bit causes no view work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // For any other id, the method returns false and leaves the binding unchanged.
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
      // The bit is set under the lock that executeBindings uses to read and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.baseHandler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can report a change.
    return false;
  }

  @Override
  @SuppressLint("UnsafeOptInUsageError")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the flags together, so a bit set during this pass is kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only 0x2L attaches the four listeners. A pass caused only by setBaseHandler leaves the views
    // as they are.
    if ((dirtyFlags & 0x2L) != 0) {
        this.btnElevateToHp.setOnClickListener(mCallback8);
        this.containerNoteHpAgent.setOnClickListener(mCallback7);
        this.imageElevationHistroyDropdown.setOnClickListener(mCallback6);
        this.imageElevationInfoDropDown.setOnClickListener(mCallback5);
    }
  }
  // callback impls
  @SuppressLint("UnsafeOptInUsageError")
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // only the four click callbacks are handled
    if (sourceId < 1 || sourceId > 4) {
        return;
    }
    // localize variables for thread safety
    com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
    boolean baseHandlerJavaLangObjectNull = false;

    // If the handler is null when a click arrives, the click is ignored.
    baseHandlerJavaLangObjectNull = (baseHandler) != (null);
    if (baseHandlerJavaLangObjectNull) {

        // All four views reach this same call. The handler tells them apart by the view argument,
        // and the second argument is always null.
        baseHandler.onClick(callbackArg_0,null);
    }
  }
}
