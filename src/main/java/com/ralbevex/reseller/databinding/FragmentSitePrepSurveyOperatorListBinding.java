/*
 * Holds typed, final references to the eight views of the site-prep operator list layout, plus the
 * static methods that create or attach such a binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_site_prep_survey_operator_list. Every
 * bind overload reaches ViewDataBinding.bind with the same id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in. The abstract class only stores views; a
 * subclass finds them in the tree and passes them to the constructor.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;

public abstract class FragmentSitePrepSurveyOperatorListBinding extends ViewDataBinding {
  /**
   * btnAddOperator is typed as a LinearLayout, not a button, so any click listener for adding an
   * operator is set on that container view.
   */
  @NonNull
  public final LinearLayout btnAddOperator;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView recyclerOperator;

  @NonNull
  public final TextView textCustomerInformation;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textSubDesc;

  /**
   * Arguments are stored in the order given. The two AppCompatButtons, the two LinearLayouts and
   * the three TextViews each share a type, so passing them in another order would still compile
   * but would swap fields.
   */
  public FragmentSitePrepSurveyOperatorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAddOperator, AppCompatButton btnBack,
      AppCompatButton btnNext, LinearLayout linearBottom, RecyclerView recyclerOperator,
      TextView textCustomerInformation, TextView textError, TextView textSubDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddOperator = btnAddOperator;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.linearBottom = linearBottom;
    this.recyclerOperator = recyclerOperator;
    this.textCustomerInformation = textCustomerInformation;
    this.textError = textError;
    this.textSubDesc = textSubDesc;
  }

  /**
   * Inflates with no parent, leaves the tree unattached and uses the default component.
   */
  @NonNull
  public static FragmentSitePrepSurveyOperatorListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_site_prep_survey_operator_list, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSitePrepSurveyOperatorListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSitePrepSurveyOperatorListBinding>inflateInternal(inflater, R.layout.fragment_site_prep_survey_operator_list, null, false, component);
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
   * to it.
   */
  @NonNull
  public static FragmentSitePrepSurveyOperatorListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_site_prep_survey_operator_list, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSitePrepSurveyOperatorListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSitePrepSurveyOperatorListBinding>inflateInternal(inflater, R.layout.fragment_site_prep_survey_operator_list, root, attachToRoot, component);
  }

  /**
   * Binds a view tree already inflated from the operator list layout. The cast in the two-argument
   * form assumes the returned binding belongs to that layout.
   */
  @NonNull
  public static FragmentSitePrepSurveyOperatorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSitePrepSurveyOperatorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSitePrepSurveyOperatorListBinding)bind(component, view, R.layout.fragment_site_prep_survey_operator_list);
  }
}
