/*
 * Exposes the views of the fragment_eoru_obstacles layout as final fields, along with a bindable
 * BaseHandler. The fields include the obstacle RecyclerView and a nested LayoutYesNoBinding for
 * the included yes/no layout. Every inflate and bind overload passes that layout id to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements setBaseHandler
 * and fills each field once through the constructor.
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

public abstract class FragmentEoruObstaclesBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnAddObstacle;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * A child binding rather than a view: the concrete subclass forwards the handler, the lifecycle
   * owner and rebinds to it.
   */
  @NonNull
  public final LayoutYesNoBinding layoutOption;

  @NonNull
  public final RecyclerView recyclerEoruObstacleList;

  @NonNull
  public final AppCompatTextView textObstacleSubtitle;

  @NonNull
  public final AppCompatTextView textObstacleTitle;

  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * The concrete subclass passes 1 for _localFieldCount, the slot it reads as the layoutOption
   * child.
   */
  public FragmentEoruObstaclesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAddObstacle, AppCompatButton btnBack,
      LinearLayout btnContainer, AppCompatButton btnNext, LayoutYesNoBinding layoutOption,
      RecyclerView recyclerEoruObstacleList, AppCompatTextView textObstacleSubtitle,
      AppCompatTextView textObstacleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddObstacle = btnAddObstacle;
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.layoutOption = layoutOption;
    this.recyclerEoruObstacleList = recyclerEoruObstacleList;
    this.textObstacleSubtitle = textObstacleSubtitle;
    this.textObstacleTitle = textObstacleTitle;
  }

  /**
   * Implementations also pass the handler to layoutOption on the next rebind.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentEoruObstaclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and a null binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentEoruObstaclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, parent supplies layout params even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FragmentEoruObstaclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast relies on the library mapping fragment_eoru_obstacles to a subclass of this type.
    return (FragmentEoruObstaclesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eoru_obstacles, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentEoruObstaclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return (FragmentEoruObstaclesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eoru_obstacles, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated; the view must be this layout's root.
   */
  public static FragmentEoruObstaclesBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEoruObstaclesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the matching concrete binding is built for the view.
    return (FragmentEoruObstaclesBinding)bind(bindingComponent, view, R.layout.fragment_eoru_obstacles);
  }
}
