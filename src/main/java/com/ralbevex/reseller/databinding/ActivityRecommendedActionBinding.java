/*
 * Gives typed access to three views of the activity_recommended_action layout: a RecyclerView, a
 * no-data text view and the toolBar view. The static inflate overloads build the layout's views
 * from its resource. The bind overloads wrap a view that was already inflated. Each returns the
 * concrete binding made for this layout, which fills the final fields once in the protected
 * constructor. The overloads without a component argument forward to the deprecated ones and pass
 * DataBindingUtil's default component.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;

/**
 * Views of activity_recommended_action.
 */
public abstract class ActivityRecommendedActionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommendedAction;

  @NonNull
  public final AppCompatTextView textNoData;

  @NonNull
  public final View toolBar;

  /**
   * Only subclasses call this. They pass in the views they have already looked up, and each view
   * is stored exactly once, so the fields keep the same view objects for the life of the binding.
   */
  protected ActivityRecommendedActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecommendedAction,
      AppCompatTextView textNoData,
      View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommendedAction = rvRecommendedAction;
    this.textNoData = textNoData;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityRecommendedActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, a non-null parent is still used to build layout params for the
    // inflated root. When it is true, the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendedActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendedActionBinding>inflateInternal(inflater, R.layout.activity_recommended_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendedActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendedActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the root's XML layout_ attributes are not turned into layout params
    // until the caller adds the root to a container.
    return ViewDataBinding.<ActivityRecommendedActionBinding>inflateInternal(inflater, R.layout.activity_recommended_action, null, false, component);
  }

  public static ActivityRecommendedActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendedActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first here, which is the reverse of this method's own order, because
    // that is the order ViewDataBinding's protected bind takes. The cast relies on the view being
    // a root inflated from activity_recommended_action.
    return (ActivityRecommendedActionBinding)bind(component, view, R.layout.activity_recommended_action);
  }
}
