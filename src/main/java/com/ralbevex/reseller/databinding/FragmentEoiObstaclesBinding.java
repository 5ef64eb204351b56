/*
 * Declares the typed view fields for the obstacles layout, including the binding of an included
 * yes/no layout, and the handler variable set through its concrete subclass. Static helpers
 * inflate or bind R.layout.fragment_eoi_obstacles by passing that id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casting the result to this type.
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

public abstract class FragmentEoiObstaclesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddObstacle;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * The binding of the included yes/no layout rather than a plain view, so its views are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutYesNoBinding layoutOption;

  @NonNull
  public final RecyclerView recyclerObstacleList;

  @NonNull
  public final AppCompatTextView textObstacleSubtitle;

  @NonNull
  public final AppCompatTextView textObstacleTitle;

  /**
   * The handler that receives clicks. It is written through the subclass's setBaseHandler and
   * returned by getBaseHandler.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  public FragmentEoiObstaclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddObstacle, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, LayoutYesNoBinding layoutOption,
      RecyclerView recyclerObstacleList, AppCompatTextView textObstacleSubtitle,
      AppCompatTextView textObstacleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddObstacle = btnAddObstacle;
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.layoutOption = layoutOption;
    this.recyclerObstacleList = recyclerObstacleList;
    this.textObstacleSubtitle = textObstacleSubtitle;
    this.textObstacleTitle = textObstacleTitle;
  }

  /**
   * Implementations are expected to store the handler and request a rebind; null is accepted.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentEoiObstaclesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null second argument this picks the Object overload, giving no parent, attachToRoot
    // false and no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentEoiObstaclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiObstaclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentEoiObstaclesBinding>inflateInternal(inflater, R.layout.fragment_eoi_obstacles, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiObstaclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentEoiObstaclesBinding>inflateInternal(inflater, R.layout.fragment_eoi_obstacles, null, false, component);
  }

  public static FragmentEoiObstaclesBinding bind(@NonNull View view) {
    // Binds an already inflated view through the Object overload with no component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEoiObstaclesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view must come from before the
    // result is cast to this type.
    return (FragmentEoiObstaclesBinding)bind(component, view, R.layout.fragment_eoi_obstacles);
  }
}
