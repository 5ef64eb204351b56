/*
 * Declares the typed view holder for the fragment_eoi_rip layout: seven view fields filled once by
 * the constructor, plus a bindable handler slot whose setter a subclass supplies. The static
 * inflate and bind methods all end in the data binding library, which builds the concrete subclass
 * and hands the found views back through this constructor. Every overload without a component
 * argument uses DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentEoiRipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RecyclerView recyclerRipSoftware;

  @NonNull
  public final AppCompatTextView textNoData;

  @NonNull
  public final AppCompatTextView textPrintSubtitle;

  @NonNull
  public final AppCompatTextView textPrintTitle;

  /**
   * The subclass writes this only in setBaseHandler and reads it on each click, so it stays null
   * until that setter runs.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * The subclass passes the views already cast. _localFieldCount tells the base class how many
   * observable fields to track, which is zero for this layout.
   */
  public FragmentEoiRipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, LinearLayout btnContainer, AppCompatButton btnNext,
      RecyclerView recyclerRipSoftware, AppCompatTextView textNoData,
      AppCompatTextView textPrintSubtitle, AppCompatTextView textPrintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.recyclerRipSoftware = recyclerRipSoftware;
    this.textNoData = textNoData;
    this.textPrintSubtitle = textPrintSubtitle;
    this.textPrintTitle = textPrintTitle;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentEoiRipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEoiRipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEoiRipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_eoi_rip under root and attaches only if attachToRoot is true. When it does
    // not attach, root still supplies the layout params.
    return ViewDataBinding.<FragmentEoiRipBinding>inflateInternal(inflater, R.layout.fragment_eoi_rip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiRipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view gets no layout params from a container.
    return ViewDataBinding.<FragmentEoiRipBinding>inflateInternal(inflater, R.layout.fragment_eoi_rip, null, false, component);
  }

  public static FragmentEoiRipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEoiRipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_eoi_rip layout, since the layout id
    // picks which binding class the library builds.
    return (FragmentEoiRipBinding)bind(component, view, R.layout.fragment_eoi_rip);
  }
}
