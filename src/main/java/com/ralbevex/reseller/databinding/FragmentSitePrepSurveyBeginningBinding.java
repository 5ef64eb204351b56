/*
 * Gives typed access to the start button, printer image and printer name text of
 * fragment_site_prep_survey_beginning. Inflating or binding through the static methods lets the
 * data binding library build the concrete class. That class finds the three views and passes them
 * to the protected constructor. Callers then use the final fields directly, for example to set the
 * name text or a click listener on btnStart.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Views of fragment_site_prep_survey_beginning.
 */
public abstract class FragmentSitePrepSurveyBeginningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatImageView imgPrinter;

  @NonNull
  public final AppCompatTextView textPrinterName;

  /**
   * Stores each view in its final field. _localFieldCount is passed to ViewDataBinding for
   * observed-field tracking.
   */
  protected FragmentSitePrepSurveyBeginningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStart,
      AppCompatImageView imgPrinter,
      AppCompatTextView textPrinterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.imgPrinter = imgPrinter;
    this.textPrinterName = textPrinterName;
  }

  @NonNull
  public static FragmentSitePrepSurveyBeginningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepSurveyBeginningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root view is added to root. Otherwise the view stays
    // detached, and root, if not null, only supplies layout parameters.
    return ViewDataBinding.<FragmentSitePrepSurveyBeginningBinding>inflateInternal(inflater, R.layout.fragment_site_prep_survey_beginning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSitePrepSurveyBeginningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepSurveyBeginningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<FragmentSitePrepSurveyBeginningBinding>inflateInternal(inflater, R.layout.fragment_site_prep_survey_beginning, null, false, component);
  }

  public static FragmentSitePrepSurveyBeginningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSitePrepSurveyBeginningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_site_prep_survey_beginning for the cast to hold.
    return (FragmentSitePrepSurveyBeginningBinding)bind(component, view, R.layout.fragment_site_prep_survey_beginning);
  }
}
