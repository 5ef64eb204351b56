/*
 * Concrete binding for the feedback sheet. Its constructor maps 16 view slots, creates four click
 * listeners with source ids 1 to 4, and calls invalidateAll so that the first executeBindings
 * attaches them. Clicks on the close icon, the No container, the Yes container and the submit
 * button all pass through _internalCallbackOnClick to the current mBaseHandler.onClick(view,
 * null). Such a click is ignored while the handler is null. mDirtyFlags, guarded by
 * synchronized(this), records whether a handler change (0x1) or a full refresh (0x2) is pending,
 * and executeBindings consumes it.
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class BottomSheetFeedbackBindingImpl extends BottomSheetFeedbackBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to slots 5 to 15 for views that get no bindings; slots 0 to 4 hold the root
    // and the four views that receive listeners, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_title_feedback, 5);
    sViewsWithIds.put(R.id.text_subtitle_feedback, 6);
    sViewsWithIds.put(R.id.btn_container, 7);
    sViewsWithIds.put(R.id.img_frown, 8);
    sViewsWithIds.put(R.id.btn_no, 9);
    sViewsWithIds.put(R.id.img_smile, 10);
    sViewsWithIds.put(R.id.btn_yes, 11);
    sViewsWithIds.put(R.id.text_feedback_desc, 12);
    sViewsWithIds.put(R.id.rv_alerts_feedback, 13);
    sViewsWithIds.put(R.id.et_feedback, 14);
    sViewsWithIds.put(R.id.group_feedback_response, 15);
  }
  // listeners
  private final View.OnClickListener mCallback124;
  private final View.OnClickListener mCallback122;
  private final View.OnClickListener mCallback123;
  private final View.OnClickListener mCallback121;

  public BottomSheetFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count, indices 0 to 15, matching the highest index used in sViewsWithIds plus
    // one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private BottomSheetFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the parent constructor's parameter order; for example bindings[7]
    // becomes btnContainer and bindings[2] becomes containerBtnNo.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
      , (androidx.constraintlayout.widget.Group) bindings[15]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      );
    // The tags are cleared on the five mapped views, and setRootTag then associates the root with
    // this binding so that binding the same view again can find it.
    this.btnClose.setTag(null);
    this.btnSubmitFeedback.setTag(null);
    this.containerBtnNo.setTag(null);
    this.containerBtnYes.setTag(null);
    this.layoutContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback124 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 4);
    mCallback122 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
    mCallback123 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 3);
    mCallback121 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
    // Sets flag 0x2 so that the first pending bind installs all four listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which also drops a pending 0x1; that loses nothing, because 0x2
        // alone covers every view update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit is set, for example 0x1 right after setBaseHandler.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the baseHandler variable is accepted; any other id returns false so the caller can tell
    // it was not applied.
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
    // The field is written first, and listeners read it on each click, so a new handler takes
    // effect immediately, even before the rebind runs.
    this.mBaseHandler = BaseHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.baseHandler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset under the lock, so a setBaseHandler call during this pass leaves
    // its own bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full refresh reattaches listeners. After setBaseHandler alone the flags are 0x1, and
    // 0x1 & 0x2 is 0, so nothing is touched; the listeners need no update because they look up the
    // handler at click time.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnClose.setOnClickListener(mCallback121);
      this.btnSubmitFeedback.setOnClickListener(mCallback124);
      this.containerBtnNo.setOnClickListener(mCallback122);
      this.containerBtnYes.setOnClickListener(mCallback123);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // An unknown sourceId matches no case and does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;



        baseHandlerJavaLangObjectNull = (baseHandler) != (null);
        if (baseHandlerJavaLangObjectNull) {




          // The second argument is always null from this layout.
          baseHandler.onClick(callbackArg_0, null);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;



        baseHandlerJavaLangObjectNull = (baseHandler) != (null);
        if (baseHandlerJavaLangObjectNull) {




          baseHandler.onClick(callbackArg_0, null);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;



        baseHandlerJavaLangObjectNull = (baseHandler) != (null);
        if (baseHandlerJavaLangObjectNull) {




          baseHandler.onClick(callbackArg_0, null);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.ralbevex.reseller.ui.base.BaseHandler baseHandler = mBaseHandler;
        // baseHandler != null
        boolean baseHandlerJavaLangObjectNull = false;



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
