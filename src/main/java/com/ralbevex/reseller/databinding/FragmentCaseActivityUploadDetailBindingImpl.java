/*
 * Concrete binding for the upload detail layout: it resolves nine views and routes clicks from
 * btnAddMoreFile, btnBack and btnNext into the bound BaseHandler. A dirty-flag word decides when
 * the click listeners get attached. The constructor maps the views, builds three click callbacks
 * with source ids 1 to 3 and calls invalidateAll, whose flag makes the first executeBindings
 * attach them. setBaseHandler only swaps the handler and sets a different flag, because each click
 * reads mBaseHandler at the moment it fires.
 */
package com.ralbevex.reseller.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentCaseActivityUploadDetailBindingImpl extends FragmentCaseActivityUploadDetailBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots in the bindings array. For example, R.id.text_input_detail goes to
   * slot 5, which the private constructor casts to ResellerTextInputLayout. Slots 0 to 3, the root
   * and the three buttons, are not listed here.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.text_activity_detail_title, 4);
    sViewsWithIds.put(R.id.text_input_detail, 5);
    sViewsWithIds.put(R.id.recycler_activity_detail, 6);
    sViewsWithIds.put(R.id.barrier_case_activity_detail, 7);
    sViewsWithIds.put(R.id.btn_container, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback167;
  /**
   * Source ids are 1 for mCallback167, 2 for mCallback168 and 3 for mCallback169.
   * _internalCallbackOnClick receives these ids but uses them only for its range check.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback168;
  @Nullable
  private final android.view.View.OnClickListener mCallback169;
  /* flag mapping
      flag 0 (0x1L): baseHandler
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public FragmentCaseActivityUploadDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 9 slots: the root at 0, the buttons at 1 to 3, and the five id-mapped views at
    // 4 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  @SuppressLint("UnsafeOptInUsageError")
  private FragmentCaseActivityUploadDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count. No observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[5]
        );
    // Clears the tags that view mapping relied on, now that these views are held in fields.
    this.btnAddMoreFile.setTag(null);
    this.btnBack.setTag(null);
    this.btnNext.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind on the same root can find it.
    setRootTag(root);
    // listeners
    mCallback168 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
    mCallback169 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
    mCallback167 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
    // This call must come after the callbacks are created, because the rebind it schedules
    // attaches them to the buttons.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. 0x2L is the bit executeBindings checks to attach listeners, so
        // any pending 0x1L is dropped.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Also returns true when only 0x1L from setBaseHandler is set, even though executeBindings
        // does no view work for that bit.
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
      // The bit is set under the same lock that executeBindings uses to read and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    // Notifies anyone observing this binding as an Observable of a change to BR.baseHandler.
    notifyPropertyChanged(BR.baseHandler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @SuppressLint("UnsafeOptInUsageError")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the flags together, so a bit set while this pass runs is kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only 0x2L attaches listeners. A pass triggered only by setBaseHandler (0x1L) changes nothing
    // in the views.
    if ((dirtyFlags & 0x2L) != 0) {
        this.btnAddMoreFile.setOnClickListener(mCallback167);
        this.btnBack.setOnClickListener(mCallback168);
        this.btnNext.setOnClickListener(mCallback169);
    }
  }
  // callback impls
  @SuppressLint("UnsafeOptInUsageError")
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // only the three button callbacks are handled
    if (sourceId < 1 || sourceId > 3) {
        return;
    }
    // localize variables for thread safety
    com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
    boolean baseHandlerJavaLangObjectNull = false;

    // If the handler is set back to null after binding, later clicks are ignored.
    baseHandlerJavaLangObjectNull = (baseHandler) != (null);
    if (baseHandlerJavaLangObjectNull) {

        // All three buttons reach this same call with the clicked view. The handler must tell them
        // apart by that view, and the second argument is always null here.
        baseHandler.onClick(callbackArg_0,null);
    }
  }
}
