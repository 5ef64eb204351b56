/*
 * Makes the survey form clickable: the constructor pulls eight views out of slots, and one pass of
 * executeBindings gives the two buttons and the two survey containers their own click listeners.
 * Each listener carries a source id from 1 to 4, and _internalCallbackOnClick sends every click,
 * whatever its id, to BaseHandler.onClick along with the clicked view. State lives in mDirtyFlags
 * under this object's lock: 0x2 means the listeners need attaching and 0x1 means the handler
 * changed, and only 0x2 causes any view work.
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

public class FragmentEoiSurveyFormBindingImpl extends FragmentEoiSurveyFormBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the description and the two arrows are looked up by id, in slots 5 to 7; slots 0 to 4
    // go to the root, the containers and the buttons, for eight slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_eoi_description, 5);
    sViewsWithIds.put(R.id.engineer_image_arrow, 6);
    sViewsWithIds.put(R.id.customer_image_arrow, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback56;
  @Nullable
  private final android.view.View.OnClickListener mCallback57;
  @Nullable
  private final android.view.View.OnClickListener mCallback54;
  @Nullable
  private final android.view.View.OnClickListener mCallback55;

  public FragmentEoiSurveyFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  @SuppressLint("UnsafeOptInUsageError")
  private FragmentEoiSurveyFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot to field: 4 is btnCancel, 3 btnSubmit, 2 the customer container, 1 the engineer
    // container, 7 the customer arrow, 6 the engineer arrow and 5 the description.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // Tags are cleared on each view that gets a listener and on the root, before setRootTag ties
    // this binding to the root.
    this.btnCancel.setTag(null);
    this.btnSubmit.setTag(null);
    this.containerCustomerSurvey.setTag(null);
    this.containerEngineerSurvey.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback56 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
    mCallback57 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 4);
    mCallback54 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
    mCallback55 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
    // Runs after all four listeners exist, because the pass it schedules attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the bits with exactly 0x2, so a pending 0x1 is lost; executeBindings does not
        // test 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set, including a lone 0x1 left by setBaseHandler that leads to no view
    // change.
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
    // Only BR.baseHandler is known: other ids return false, and a non-null value that is not a
    // BaseHandler throws ClassCastException at the cast.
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
    // No listener is rebound here; the existing listeners pick up the new handler on the next
    // click because dispatch reads this field.
    this.mBaseHandler = BaseHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.baseHandler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the constructor declared zero observable fields.
    return false;
  }

  @Override
  @SuppressLint("UnsafeOptInUsageError")
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset under the lock keep any bit raised during this pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the bits are 0x2, so the test passes and all four listeners are
    // set; after setBaseHandler alone the bits are 0x1 and nothing is done.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnCancel.setOnClickListener(mCallback57);
      this.btnSubmit.setOnClickListener(mCallback56);
      this.containerCustomerSurvey.setOnClickListener(mCallback55);
      this.containerEngineerSurvey.setOnClickListener(mCallback54);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // baseHandler
    com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
    // baseHandler != null
    boolean baseHandlerJavaLangObjectNull = false;



    // The handler is copied once into a local, so a setBaseHandler call from another thread cannot
    // null it between the test and the call. All four cases make the same call. For example,
    // tapping the customer container gives id 2 and calls handler.onClick(containerCustomerSurvey,
    // null); with no handler set, clicks are dropped.
    switch(sourceId) {
      case 3: {
        // baseHandler != null
        baseHandlerJavaLangObjectNull = (baseHandler) != (null);
        if (baseHandlerJavaLangObjectNull) {


          baseHandler.onClick(callbackArg_0, null);
        }
        break;
      }
      case 4: {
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
      case 2: {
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
