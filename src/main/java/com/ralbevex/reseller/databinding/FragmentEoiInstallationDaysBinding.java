/*
 * Declares the typed view fields for the installation days layout and the handler variable set
 * through its concrete subclass, plus static helpers that inflate or bind
 * R.layout.fragment_eoi_installation_days. All overloads pass that layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type. The
 * view fields are final and assigned once in the constructor, so they stay the same views for the
 * life of the binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentEoiInstallationDaysBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RecyclerView recyclerInstallationDaysList;

  @NonNull
  public final AppCompatTextView textInstallationSubtitle;

  @NonNull
  public final AppCompatTextView textInstallationTitle;

  /**
   * Holds the handler that receives button clicks. It is set through the subclass's setBaseHandler
   * and read back by getBaseHandler.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  public FragmentEoiInstallationDaysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, RecyclerView recyclerInstallationDaysList,
      AppCompatTextView textInstallationSubtitle, AppCompatTextView textInstallationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.recyclerInstallationDaysList = recyclerInstallationDaysList;
    this.textInstallationSubtitle = textInstallationSubtitle;
    this.textInstallationTitle = textInstallationTitle;
  }

  /**
   * The subclass stores the value, flags it as changed and requests a rebind; passing null stops
   * clicks from reaching any handler.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentEoiInstallationDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // The null argument selects the Object overload, which inflates without a parent or binding
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentEoiInstallationDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands over a null binding component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiInstallationDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to work out layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<FragmentEoiInstallationDaysBinding>inflateInternal(inflater, R.layout.fragment_eoi_installation_days, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiInstallationDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view, so the returned root has no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentEoiInstallationDaysBinding>inflateInternal(inflater, R.layout.fragment_eoi_installation_days, null, false, component);
  }

  public static FragmentEoiInstallationDaysBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the Object overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEoiInstallationDaysBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is matched against R.layout.fragment_eoi_installation_days, and the returned
    // binding is cast to this type.
    return (FragmentEoiInstallationDaysBinding)bind(component, view, R.layout.fragment_eoi_installation_days);
  }
}
