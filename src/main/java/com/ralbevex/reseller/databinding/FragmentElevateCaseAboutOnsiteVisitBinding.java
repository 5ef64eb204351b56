/*
 * Declares the views of the fragment_elevate_case_about_onsite_visit layout as public final fields
 * and provides the static calls that inflate that layout or bind an inflated one. Every inflate
 * and bind overload ends in a ViewDataBinding call with that layout id. The overloads without a
 * component argument pass the default component from DataBindingUtil. The handler set through
 * setBaseHandler sits in mBaseHandler, which is the one place the subclass's click callback looks.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

/**
 * Views of fragment_elevate_case_about_onsite_visit. Clicks on the yes/no choice and the back and
 * next buttons go to the baseHandler.
 */
public abstract class FragmentElevateCaseAboutOnsiteVisitBinding extends ViewDataBinding {
  /**
   * Of these fields, btnBack, btnNext, btnNo and btnYes are the clickable controls. The rest are
   * display or input views, each assigned once by the constructor.
   */
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppCompatTextView btnYes;

  @NonNull
  public final TextInputEditText etTestPerformed;

  /**
   * These are ConstraintLayout Group views, so a visibility change on a group applies to every
   * view it references.
   */
  @NonNull
  public final Group groupManualData;

  @NonNull
  public final Group groupTestResult;

  @NonNull
  public final RecyclerView recyclerCases;

  @NonNull
  public final ResellerTextInputLayout textInputImport;

  @NonNull
  public final AppCompatTextView textNoCaseFound;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTestPerformedHelper;

  @NonNull
  public final AppCompatTextView textTestPerformedTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Views arrive in binding-slot order 1 to 14. The subclass casts its slots in this same order,
   * so adding or moving a view means changing both lists together.
   */
  protected FragmentElevateCaseAboutOnsiteVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack,
      AppCompatButton btnNext,
      AppCompatTextView btnNo,
      AppCompatTextView btnYes,
      TextInputEditText etTestPerformed,
      Group groupManualData,
      Group groupTestResult,
      RecyclerView recyclerCases,
      ResellerTextInputLayout textInputImport,
      AppCompatTextView textNoCaseFound,
      AppCompatTextView textSubTitle,
      AppCompatTextView textTestPerformedHelper,
      AppCompatTextView textTestPerformedTitle,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etTestPerformed = etTestPerformed;
    this.groupManualData = groupManualData;
    this.groupTestResult = groupTestResult;
    this.recyclerCases = recyclerCases;
    this.textInputImport = textInputImport;
    this.textNoCaseFound = textNoCaseFound;
    this.textSubTitle = textSubTitle;
    this.textTestPerformedHelper = textTestPerformedHelper;
    this.textTestPerformedTitle = textTestPerformedTitle;
    this.textTitle = textTitle;
  }

  /**
   * The one implementation here stores the handler and marks a dirty bit. Null is accepted, and
   * with null every click on the four controls is ignored.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    // Returns null until a handler has been set.
    return mBaseHandler;
  }

  @NonNull
  public static FragmentElevateCaseAboutOnsiteVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseAboutOnsiteVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElevateCaseAboutOnsiteVisitBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_about_onsite_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElevateCaseAboutOnsiteVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseAboutOnsiteVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false directly, so only the component argument differs from the call with a
    // root.
    return ViewDataBinding.<FragmentElevateCaseAboutOnsiteVisitBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_about_onsite_visit, null, false, component);
  }

  public static FragmentElevateCaseAboutOnsiteVisitBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated fragment_elevate_case_about_onsite_visit
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevateCaseAboutOnsiteVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made from this same layout.
    return (FragmentElevateCaseAboutOnsiteVisitBinding)bind(component, view, R.layout.fragment_elevate_case_about_onsite_visit);
  }
}
