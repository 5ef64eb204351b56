/*
 * Declares typed handles for the views of the fragment_elevate_case_about_parts layout and a
 * bindable BaseHandler, and offers static inflate and bind entry points for that layout. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. A concrete subclass passes the resolved views through the constructor and
 * implements setBaseHandler, so callers inflate first, then set the handler, and can read it back
 * with getBaseHandler.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentElevateCaseAboutPartsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatTextView btnEnterData;

  @NonNull
  public final AppCompatTextView btnImportCase;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final Group groupManualData;

  @NonNull
  public final RecyclerView recyclerParts;

  @NonNull
  public final ResellerTextInputLayout textInputPartsNumber;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Holds the handler that the concrete binding forwards clicks to. It stays null until
   * setBaseHandler is called and is protected so the subclass can read it when a click happens.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Receives every view already resolved from the inflated layout. _localFieldCount goes straight
   * to ViewDataBinding as the number of observable fields this binding tracks.
   */
  public FragmentElevateCaseAboutPartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, LinearLayout btnContainer, AppCompatTextView btnEnterData,
      AppCompatTextView btnImportCase, AppCompatButton btnNext, Group groupManualData,
      RecyclerView recyclerParts, ResellerTextInputLayout textInputPartsNumber,
      AppCompatTextView textSubTitle, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnEnterData = btnEnterData;
    this.btnImportCase = btnImportCase;
    this.btnNext = btnNext;
    this.groupManualData = groupManualData;
    this.recyclerParts = recyclerParts;
    this.textInputPartsNumber = textInputPartsNumber;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    // Returns whatever setBaseHandler last stored, or null if it was never called.
    return mBaseHandler;
  }

  @NonNull
  public static FragmentElevateCaseAboutPartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the caller must place the returned root view in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElevateCaseAboutPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseAboutPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentElevateCaseAboutPartsBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_about_parts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseAboutPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentElevateCaseAboutPartsBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_about_parts, null, false, component);
  }

  public static FragmentElevateCaseAboutPartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevateCaseAboutPartsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view hierarchy instead of inflating a new one. The cast narrows
    // the base ViewDataBinding that bind returns.
    return (FragmentElevateCaseAboutPartsBinding)bind(component, view, R.layout.fragment_elevate_case_about_parts);
  }
}
