/*
 * Declares the view fields, the bindable handler and the inflate and bind entry points for the
 * site-prep form layout. It leaves setBaseHandler to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_site_prep_form and a null or given
 * component. Both bind overloads pass that same layout id to the static ViewDataBinding bind.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

/**
 * The view fields are final and set once in the constructor, from views the subclass has looked
 * up.
 */
public abstract class FragmentSitePrepFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatImageView checklistImageArrow;

  @NonNull
  public final LinearLayout containerChecklist;

  @NonNull
  public final LinearLayout containerCustomerSurvey;

  @NonNull
  public final LinearLayout containerEngineerSurvey;

  @NonNull
  public final AppCompatImageView customerImageArrow;

  @NonNull
  public final AppCompatImageView engineerImageArrow;

  @NonNull
  public final AppCompatTextView textEoiDescription;

  /**
   * Protected so the subclass's setBaseHandler can store into it. getBaseHandler returns it
   * unchanged, including null.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * _localFieldCount is the number of observed fields the superclass reserves, and the subclass
   * chooses it.
   */
  public FragmentSitePrepFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatImageView checklistImageArrow, LinearLayout containerChecklist,
      LinearLayout containerCustomerSurvey, LinearLayout containerEngineerSurvey,
      AppCompatImageView customerImageArrow, AppCompatImageView engineerImageArrow,
      AppCompatTextView textEoiDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.checklistImageArrow = checklistImageArrow;
    this.containerChecklist = containerChecklist;
    this.containerCustomerSurvey = containerCustomerSurvey;
    this.containerEngineerSurvey = containerEngineerSurvey;
    this.customerImageArrow = customerImageArrow;
    this.engineerImageArrow = engineerImageArrow;
    this.textEoiDescription = textEoiDescription;
  }

  /**
   * The subclass decides how a new handler is stored and whether a rebind is requested.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentSitePrepFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSitePrepFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null component, the same as the deprecated overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSitePrepFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id along with the caller's parent and attach flag.
    return ViewDataBinding.<FragmentSitePrepFormBinding>inflateInternal(inflater, R.layout.fragment_site_prep_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSitePrepFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false for attachToRoot, like the single-argument form, but with the
    // given component.
    return ViewDataBinding.<FragmentSitePrepFormBinding>inflateInternal(inflater, R.layout.fragment_site_prep_form, null, false, component);
  }

  @NonNull
  public static FragmentSitePrepFormBinding bind(@NonNull View view) {
    // Passes a null component to the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSitePrepFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSitePrepFormBinding)bind(component, view, R.layout.fragment_site_prep_form);
  }
}
