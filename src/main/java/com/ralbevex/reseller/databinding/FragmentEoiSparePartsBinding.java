/*
 * Declares the typed view holder for the fragment_eoi_spare_parts layout: seven plain views, the
 * binding of an included yes/no layout, and a bindable handler slot whose setter a subclass
 * supplies. The static inflate and bind methods end in the data binding library, which builds the
 * concrete subclass and hands the found views and the child binding back through this constructor.
 * Overloads without a component argument use DataBindingUtil's default component.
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

public abstract class FragmentEoiSparePartsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddParts;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * This is the binding of the included yes/no layout, not a plain view. The subclass forwards the
   * handler, lifecycle owner and invalidation to it.
   */
  @NonNull
  public final LayoutYesNoBinding layoutOption;

  @NonNull
  public final RecyclerView recyclerPartsList;

  @NonNull
  public final AppCompatTextView textPartsSubtitle;

  @NonNull
  public final AppCompatTextView textSparePartsTitle;

  /**
   * The subclass writes this only in setBaseHandler. Clicks read it when they happen, and
   * executeBindings copies it into layoutOption, so it stays null until that setter runs.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * _localFieldCount is 1 here. Its one tracked field is layoutOption, so changes in the included
   * binding can mark this binding dirty.
   */
  public FragmentEoiSparePartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddParts, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, LayoutYesNoBinding layoutOption, RecyclerView recyclerPartsList,
      AppCompatTextView textPartsSubtitle, AppCompatTextView textSparePartsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddParts = btnAddParts;
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.layoutOption = layoutOption;
    this.recyclerPartsList = recyclerPartsList;
    this.textPartsSubtitle = textPartsSubtitle;
    this.textSparePartsTitle = textSparePartsTitle;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentEoiSparePartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEoiSparePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEoiSparePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_eoi_spare_parts under root and attaches only if attachToRoot is true. When
    // it does not attach, root still supplies the layout params.
    return ViewDataBinding.<FragmentEoiSparePartsBinding>inflateInternal(inflater, R.layout.fragment_eoi_spare_parts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiSparePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view gets no layout params from a container.
    return ViewDataBinding.<FragmentEoiSparePartsBinding>inflateInternal(inflater, R.layout.fragment_eoi_spare_parts, null, false, component);
  }

  public static FragmentEoiSparePartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEoiSparePartsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_eoi_spare_parts layout, since the
    // layout id picks which binding class the library builds.
    return (FragmentEoiSparePartsBinding)bind(component, view, R.layout.fragment_eoi_spare_parts);
  }
}
