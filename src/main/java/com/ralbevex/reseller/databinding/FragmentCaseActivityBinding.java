/*
 * Exposes the case activity layout's button, RecyclerView and text view, plus a bindable
 * BaseHandler kept in the protected mBaseHandler field. Writing the handler is left to the
 * abstract setter, which the concrete subclass implements by storing it, flagging it dirty and
 * requesting a rebind; the getter here just returns the field. The bind and inflate overloads end
 * in a ViewDataBinding call with R.layout.fragment_case_activity, using the default component when
 * none is supplied.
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

public abstract class FragmentCaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogNewCaseActivity;

  @NonNull
  public final RecyclerView recyclerCaseActivities;

  @NonNull
  public final AppCompatTextView textNoData;

  @Bindable
  protected BaseHandler mBaseHandler;

  public FragmentCaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogNewCaseActivity, RecyclerView recyclerCaseActivities,
      AppCompatTextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogNewCaseActivity = btnLogNewCaseActivity;
    this.recyclerCaseActivities = recyclerCaseActivities;
    this.textNoData = textNoData;
  }

  /**
   * Null is accepted; the subclass then skips the handler call when the button is clicked.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  public static FragmentCaseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link FragmentCaseActivityBinding#bind(android.view.View)}
   */
  @Deprecated
  public static FragmentCaseActivityBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_case_activity.
    return (FragmentCaseActivityBinding) bind(component, view, R.layout.fragment_case_activity);
  }

  @NonNull
  public static FragmentCaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null the view stays detached even if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link FragmentCaseActivityBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentCaseActivityBinding) inflateInternal(inflater, R.layout.fragment_case_activity, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link FragmentCaseActivityBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (FragmentCaseActivityBinding) inflateInternal(inflater, R.layout.fragment_case_activity, null, false, component);
  }
}
