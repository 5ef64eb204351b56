/*
 * Gives typed access to the views of the fragment_elevate_case_choose_issue_type layout and to one
 * bindable BaseHandler variable. Every static inflate and bind overload ends in ViewDataBinding,
 * which inflates or wraps the layout for this layout id and returns the concrete subclass. The
 * overloads without a component pass DataBindingUtil's default one. Callers then give a handler to
 * setBaseHandler, which the subclass implements to store it and schedule a rebind.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentElevateCaseChooseIssueTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RecyclerView recyclerviewSite;

  @NonNull
  public final AppCompatTextView textChooseSite;

  @NonNull
  public final AppCompatTextView textError;

  /**
   * Set only through the subclass's setBaseHandler. It stays null until a handler is set, and
   * getBaseHandler returns it as it is.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * The subclass finds each view in the inflated layout and passes it in here. _localFieldCount is
   * the number of observable fields the binding watches.
   */
  public FragmentElevateCaseChooseIssueTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, RecyclerView recyclerviewSite,
      AppCompatTextView textChooseSite, AppCompatTextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.recyclerviewSite = recyclerviewSite;
    this.textChooseSite = textChooseSite;
    this.textError = textError;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentElevateCaseChooseIssueTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElevateCaseChooseIssueTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseChooseIssueTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit component is the one ViewDataBinding uses for this binding; the shorter
    // overloads forward here with DataBindingUtil's default.
    return ViewDataBinding.<FragmentElevateCaseChooseIssueTypeBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_choose_issue_type, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseChooseIssueTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElevateCaseChooseIssueTypeBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_choose_issue_type, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentElevateCaseChooseIssueTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevateCaseChooseIssueTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentElevateCaseChooseIssueTypeBinding)bind(component, view, R.layout.fragment_elevate_case_choose_issue_type);
  }
}
