/*
 * Abstract binding for the activity_home layout. Its root is the DrawerLayout, and it also exposes
 * the bottom and side navigation views, the home container holding the included reseller toolbar,
 * a no-internet panel with image and texts, and an about-service-center button. It carries two
 * bindable variables, a MainNavigationViewModel and a BaseHandler, each with a getter here and an
 * abstract setter that ActivityHomeBindingImpl implements. The inflate and bind overloads create
 * or wrap the binding for activity_home, with the short forms passing DataBindingUtil's default
 * component.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final LinearLayout btnAboutServiceCenter;

  @NonNull
  public final ConstraintLayout containerNoInternet;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout homeContainer;

  @NonNull
  public final AppCompatImageView imageInfo;

  @NonNull
  public final NavigationView sideNavView;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textNoInternet;

  /**
   * This is the included toolbar's binding; both bindable variables are forwarded to it.
   */
  @NonNull
  public final LayoutResellerToolbarBinding toolbar;

  /**
   * This is null until setMainNavViewModel runs; getMainNavViewModel only reads it back.
   */
  @Bindable
  protected MainNavigationViewModel mMainNavViewModel;

  /**
   * This is null until setBaseHandler runs; getBaseHandler only reads it back.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and the subclass picks
   * each one from its own slot.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavView, LinearLayout btnAboutServiceCenter,
      ConstraintLayout containerNoInternet, DrawerLayout drawerLayout,
      ConstraintLayout homeContainer, AppCompatImageView imageInfo, NavigationView sideNavView,
      AppCompatTextView textDescription, AppCompatTextView textNoInternet,
      LayoutResellerToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.btnAboutServiceCenter = btnAboutServiceCenter;
    this.containerNoInternet = containerNoInternet;
    this.drawerLayout = drawerLayout;
    this.homeContainer = homeContainer;
    this.imageInfo = imageInfo;
    this.sideNavView = sideNavView;
    this.textDescription = textDescription;
    this.textNoInternet = textNoInternet;
    this.toolbar = toolbar;
  }

  /**
   * The implementation records the change and schedules a rebind; the toolbar gets the new model
   * on the next pass.
   */
  public abstract void setMainNavViewModel(@Nullable MainNavigationViewModel mainNavViewModel);

  @Nullable
  public MainNavigationViewModel getMainNavViewModel() {
    return mMainNavViewModel;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * Delegates to the component overload, which inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; root and attachToRoot are passed on to the
   * inflater unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the cast assumes the view was inflated from
   * activity_home.
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
