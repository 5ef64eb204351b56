/*
 * Gives typed access to the back and done buttons and the RecyclerView of
 * fragment_site_prep_survey_checklist. The static inflate and bind methods pass that layout id to
 * the data binding library. The library creates the concrete binding and supplies the three views
 * to the protected constructor. Callers keep the binding and use its final fields, for example to
 * set an adapter on recyclerView.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;

/**
 * Views of fragment_site_prep_survey_checklist.
 */
public abstract class FragmentSitePrepSurveyChecklistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view argument is stored in its same-named field. _localFieldCount is passed to
   * ViewDataBinding for observed-field tracking.
   */
  protected FragmentSitePrepSurveyChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack,
      AppCompatButton btnDone,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSitePrepSurveyChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepSurveyChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false it is returned detached, and
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentSitePrepSurveyChecklistBinding>inflateInternal(inflater, R.layout.fragment_site_prep_survey_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSitePrepSurveyChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepSurveyChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<FragmentSitePrepSurveyChecklistBinding>inflateInternal(inflater, R.layout.fragment_site_prep_survey_checklist, null, false, component);
  }

  public static FragmentSitePrepSurveyChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSitePrepSurveyChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_site_prep_survey_checklist; the cast relies on
    // that.
    return (FragmentSitePrepSurveyChecklistBinding)bind(component, view, R.layout.fragment_site_prep_survey_checklist);
  }
}
