/*
 * Concrete binding for the feedback-complete sheet. The constructor maps five slots, keeps the
 * root in mboundView0, and creates two click listeners with source ids 1 and 2. It then calls
 * invalidateAll, so the first executeBindings attaches those listeners to the close icon and the
 * close button. Each click is forwarded to the current mBaseHandler.onClick(view, null), and
 * skipped while the handler is null. Dirty flags guarded by synchronized(this) track a handler
 * change (0x1) or a full refresh (0x2).
 */
package com.ralbevex.reseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.BR;
import com.ralbevex.reseller.R;

public class BottomSheetFeedbackCompleteBindingImpl extends BottomSheetFeedbackCompleteBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the two text views are mapped by id, to slots 3 and 4; slots 0 to 2 are the root and
    // the two clickable views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_title_feedback, 3);
    sViewsWithIds.put(R.id.text_subtitle_feedback, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback18;
  private final View.OnClickListener mCallback19;

  public BottomSheetFeedbackCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots cover indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BottomSheetFeedbackCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order matters: bindings[4] is the subtitle and bindings[3] is the title, matching the
    // parent's parameter order.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    this.btnClose.setTag(null);
    this.btnCloseFeedback.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback18 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
    mCallback19 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1; the full-refresh bit covers both listeners.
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
      // Marks the handler change; executeBindings does nothing for this bit alone, since clicks
      // read mBaseHandler directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.baseHandler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a change made during binding is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are set only on a full refresh, for example the first bind after construction.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnClose.setOnClickListener(mCallback18);
      this.btnCloseFeedback.setOnClickListener(mCallback19);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Ids other than 1 and 2 fall through without effect.
    switch(sourceId) {
      case 1: {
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
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): baseHandler
      flag 1 (0x2L): null
    flag mapping end*/
}
