/*
 * Exposes the views of the fragment_customer_proactive_alerts layout as typed final fields, and
 * offers static inflate and bind entry points into the data binding library. Every public overload
 * funnels into inflateInternal or ViewDataBinding.bind with this layout, and the library builds
 * the concrete binding whose constructor fills these fields. No binding variables are declared, so
 * a caller gets only the views and must wire up their behaviour itself.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.HeaderLabelView;

public abstract class FragmentCustomerProactiveAlertsBinding extends ViewDataBinding {

  @NonNull

  public final AppCompatTextView btnOpenCase;

  @NonNull

  public final LinearLayout containerCheckCases;

  @NonNull

  public final AppCompatImageView engineerImageArrow;

  @NonNull

  public final RecyclerView recyclerviewAlert;

  @NonNull

  public final HeaderLabelView stickyAlertHeader;

  @NonNull

  public final TextView textNoData;

  /**
   * Views arrive already found and cast, so the parameter order must match what the subclass
   * passes.
   */
  public FragmentCustomerProactiveAlertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnOpenCase, LinearLayout containerCheckCases,
      AppCompatImageView engineerImageArrow, RecyclerView recyclerviewAlert,
      HeaderLabelView stickyAlertHeader, TextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenCase = btnOpenCase;
    this.containerCheckCases = containerCheckCases;
    this.engineerImageArrow = engineerImageArrow;
    this.recyclerviewAlert = recyclerviewAlert;
    this.stickyAlertHeader = stickyAlertHeader;
    this.textNoData = textNoData;
  }

  /**
   * No parent is given, so the view comes back detached and the root's layout params are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentCustomerProactiveAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomerProactiveAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here with the alerts layout fixed.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerProactiveAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerProactiveAlertsBinding>inflateInternal(inflater, R.layout.fragment_customer_proactive_alerts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerProactiveAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerProactiveAlertsBinding>inflateInternal(inflater, R.layout.fragment_customer_proactive_alerts, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  @NonNull
  public static FragmentCustomerProactiveAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerProactiveAlertsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from the alerts layout.
    return (FragmentCustomerProactiveAlertsBinding)bind(component, view, R.layout.fragment_customer_proactive_alerts);
  }
}
