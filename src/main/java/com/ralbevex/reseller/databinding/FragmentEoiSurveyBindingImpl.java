/*
 * Fills in the survey binding: it maps the inflated views into slots, attaches one click listener
 * to each button, and forwards every click to the current BaseHandler. The long bit field
 * mDirtyFlags, guarded by this object's lock, records pending work. Setters and invalidateAll
 * raise bits and request a rebind, and executeBindings clears the bits and applies the work.
 * Listener setup depends only on bit 0x2, so swapping the handler never touches the views; the
 * listeners read mBaseHandler at click time instead.
 */
package com.ralbevex.reseller.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class FragmentEoiSurveyBindingImpl extends FragmentEoiSurveyBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views found by id take slots 3 to 5; slots 0 to 2 hold the root and the two buttons, which
    // is why mapBindings is given six slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_container, 3);
    sViewsWithIds.put(R.id.text_eoi_title, 4);
    sViewsWithIds.put(R.id.text_eoi_description, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback177;
  @Nullable
  private final android.view.View.OnClickListener mCallback176;

  public FragmentEoiSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  @SuppressLint("UnsafeOptInUsageError")
  private FragmentEoiSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not field order: btnCancelSurvey comes from slot 2 and btnUnderstand from slot
    // 1, while the 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Tags are cleared on the two bound buttons and on the root before setRootTag stores this
    // binding on the root view.
    this.btnCancelSurvey.setTag(null);
    this.btnUnderstand.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback177 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
    mCallback176 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
    // Must come after the listeners are created, because the rebind it schedules attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending 0x1 is dropped; executeBindings never tests that
        // bit.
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
    // Returns true only for BR.baseHandler. A non-null value of another type fails the cast with
    // ClassCastException, and null is accepted.
    boolean variableSet = true;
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
    // No listener is rebuilt here; clicks after this call reach the new handler because dispatch
    // reads the field. The 0x1 bit and the rebind only keep hasPendingBindings and property
    // observers in step.
    this.mBaseHandler = BaseHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.baseHandler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the constructor declared zero observable fields, so no field change
    // ever marks this binding dirty.
    return false;
  }

  @Override
  @SuppressLint("UnsafeOptInUsageError")
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and reset under the lock, so any bit raised while the views are being
    // updated survives for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x2, so listeners are attached on the first pass and after full
    // invalidations, never on a mere handler change.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnCancelSurvey.setOnClickListener(mCallback177);
      this.btnUnderstand.setOnClickListener(mCallback176);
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



    // mBaseHandler was copied to a local above, so the null test and the call use the same
    // handler. Example: tapping btnUnderstand gives source id 1 and calls
    // handler.onClick(btnUnderstand, null); with no handler set, the tap is ignored. Both cases
    // make the same call, so the handler tells the buttons apart by the view it receives.
    switch(sourceId) {
      case 2: {
        // baseHandler != null
        baseHandlerJavaLangObjectNull = (baseHandler) != (null);
        if (baseHandlerJavaLangObjectNull) {


          baseHandler.onClick(callbackArg_0, null);
        }
        break;
      }
      case 1: {
        // baseHandler != null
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
