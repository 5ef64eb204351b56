/*
 * Gives typed access to the views of the fragment_elevate_case_choose_site layout and to one
 * bindable BaseHandler variable. Every static inflate and bind overload ends in ViewDataBinding
 * with this layout id, and the result is cast to this type. The overloads that take no component
 * use DataBindingUtil's default. The concrete subclass implements setBaseHandler to store the
 * handler and request a rebind.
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

public abstract class FragmentElevateCaseChooseSiteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RecyclerView recyclerviewSite;

  @NonNull
  public final AppCompatTextView textChooseSite;

  @NonNull
  public final AppCompatTextView textError;

  /**
   * Written only by the subclass's setBaseHandler. It is null until then, and getBaseHandler hands
   * it back unchanged.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Each view is looked up by the subclass and passed in. _localFieldCount tells the superclass
   * how many observable fields the binding tracks.
   */
  public FragmentElevateCaseChooseSiteBinding(Object _bindingComponent, View _root,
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
  public static FragmentElevateCaseChooseSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElevateCaseChooseSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseChooseSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads take the binding component directly; the other overloads reach
    // them with DataBindingUtil's default.
    return ViewDataBinding.<FragmentElevateCaseChooseSiteBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_choose_site, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseChooseSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElevateCaseChooseSiteBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_choose_site, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated from this layout rather than inflating a new one.
   */
  public static FragmentElevateCaseChooseSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevateCaseChooseSiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentElevateCaseChooseSiteBinding)bind(component, view, R.layout.fragment_elevate_case_choose_site);
  }
}
