/*
 * Holds typed, final references to the seven views of the survey signature layout, including a
 * SignaturePad drawing view, plus the static methods that create or attach such a binding. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_site_prep_survey_signature. Every bind overload reaches ViewDataBinding.bind
 * with the same id. DataBindingUtil.getDefaultComponent() is used when no component is given. The
 * abstract class only stores the views that a subclass finds and passes in.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ralbevex.reseller.R;

/**
 * Callers read these final fields after inflate or bind returns; they never change afterwards.
 */
public abstract class FragmentSitePrepSurveySignatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * The SignaturePad view from the signaturepad library. Drawing and clearing a signature go
   * through that view's own methods, since this binding adds none.
   */
  @NonNull
  public final SignaturePad spSignature;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textRedo;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Arguments are stored in the order given. The two buttons and the three AppCompatTextViews
   * share types, so reordering them would still compile but would swap fields.
   */
  public FragmentSitePrepSurveySignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnDone, SignaturePad spSignature, AppCompatTextView textDescription,
      AppCompatTextView textRedo, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnDone = btnDone;
    this.spSignature = spSignature;
    this.textDescription = textDescription;
    this.textRedo = textRedo;
    this.textTitle = textTitle;
  }

  /**
   * Inflates with no parent, leaves the tree unattached and uses the default component.
   */
  @NonNull
  public static FragmentSitePrepSurveySignatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_site_prep_survey_signature, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSitePrepSurveySignatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSitePrepSurveySignatureBinding>inflateInternal(inflater, R.layout.fragment_site_prep_survey_signature, null, false, component);
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static FragmentSitePrepSurveySignatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_site_prep_survey_signature, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSitePrepSurveySignatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSitePrepSurveySignatureBinding>inflateInternal(inflater, R.layout.fragment_site_prep_survey_signature, root, attachToRoot, component);
  }

  /**
   * Binds a tree already inflated from the signature layout.
   */
  @NonNull
  public static FragmentSitePrepSurveySignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSitePrepSurveySignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding for the layout id passed here.
    return (FragmentSitePrepSurveySignatureBinding)bind(component, view, R.layout.fragment_site_prep_survey_signature);
  }
}
