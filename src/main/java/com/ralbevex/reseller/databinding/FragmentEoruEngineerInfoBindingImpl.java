/*
 * Implements the engineer info binding: seven views are found by id, the root and two buttons fill
 * the remaining slots, and both buttons get click listeners on the first binding pass. Every click
 * goes through _internalCallbackOnClick to the current BaseHandler along with the clicked view.
 * mDirtyFlags, read and written under this object's lock, tracks pending work: 0x2 for attaching
 * listeners, and 0x1 for a handler change that needs no view update. The text input fields receive
 * no bindings here.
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

public class FragmentEoruEngineerInfoBindingImpl extends FragmentEoruEngineerInfoBinding implements com.ralbevex.reseller.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids fill slots 3 to 9 (the title, the five inputs and the button container); slots 0 to 2
    // are the root, btnBack and btnNext, giving ten slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_info_title, 3);
    sViewsWithIds.put(R.id.text_input_company_name, 4);
    sViewsWithIds.put(R.id.text_input_first_name, 5);
    sViewsWithIds.put(R.id.text_input_last_name, 6);
    sViewsWithIds.put(R.id.text_input_email, 7);
    sViewsWithIds.put(R.id.text_input_phone, 8);
    sViewsWithIds.put(R.id.btn_container, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback50;
  @Nullable
  private final android.view.View.OnClickListener mCallback51;

  public FragmentEoruEngineerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  @SuppressLint("UnsafeOptInUsageError")
  private FragmentEoruEngineerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot to field: 1 is btnBack, 9 btnContainer, 2 btnNext, 3 the title, 4 company, 7 email, 5
    // first name, 6 last name and 8 phone.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[4]
        , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[7]
        , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[5]
        , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[6]
        , (com.ralbevex.reseller.ui.widget.ResellerTextInputLayout) bindings[8]
        );
    // Only the views with listeners and the root have their tags cleared; setRootTag then links
    // this binding to the root.
    this.btnBack.setTag(null);
    this.btnNext.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback50 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 1);
    mCallback51 = new com.ralbevex.reseller.generated.callback.OnClickListener(this, 2);
    // Must come after both listeners are built, since the scheduled pass attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets exactly 0x2, replacing any pending 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, even 0x1 on its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.baseHandler; a non-null value of another type fails the cast.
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
    // Listeners are not rebuilt; they read this field on each click, so the change applies at
    // once.
    this.mBaseHandler = BaseHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.baseHandler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields were declared.
    return false;
  }

  @Override
  @SuppressLint("UnsafeOptInUsageError")
  public void executeBindings() {
    // The bits are copied and zeroed in one locked step, so a bit raised mid-pass is kept for the
    // next.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Tests only 0x2. Example: the 0x1 bit from setBaseHandler skips this block, while the 0x2 bit
    // from invalidateAll runs it.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnBack.setOnClickListener(mCallback50);
      this.btnNext.setOnClickListener(mCallback51);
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



    // Uses the local copy taken above, so the null check and the call see the same handler.
    // Example: tapping btnNext gives id 2 and calls handler.onClick(btnNext, null). Both cases
    // share this call, and with a null handler the click is ignored.
    switch(sourceId) {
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
