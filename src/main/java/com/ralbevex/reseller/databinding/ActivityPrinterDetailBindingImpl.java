/*
 * Concrete binding for the printer-detail layout. Static data maps the toolBar, tabs and
 * frameLayout ids to slots 1 to 3, and the constructor fills a four-slot array from the root tree,
 * casts each slot into the parent's fields and registers itself on the root. With no variables or
 * expressions, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public class ActivityPrinterDetailBindingImpl extends ActivityPrinterDetailBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts below; for example, frameLayout maps to 3 and bindings[3]
    // is cast to FrameLayout.
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.frameLayout, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPrinterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover the root at index 0 and the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPrinterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (android.view.View) bindings[1]
        );
    // The root view of the layout must be a ConstraintLayout, or this cast throws.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets the flag to 1 and asks for a rebind, replacing the all-bits initial
    // value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole rebind, since this layout has no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
