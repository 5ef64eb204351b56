/*
 * Holds fixed references to the views of the fragment_site_prep_language layout and one bindable
 * BaseHandler variable, whose setter a subclass must supply. Every static inflate and bind factory
 * ends in ViewDataBinding's inflateInternal or bind with this layout id. Factories given no
 * component pass DataBindingUtil's default component. The constructor receives each view already
 * found in the inflated tree and only stores it, so the view fields cannot change for the life of
 * the binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentSitePrepLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final TextInputLayout containerLanguage;

  @NonNull
  public final TextInputEditText etLanguage;

  @NonNull
  public final Group groupBottomSheet;

  @NonNull
  public final AppCompatTextView textSitePrepLanguage;

  @NonNull
  public final AppCompatTextView textSitePrepLanguageDesc;

  @NonNull
  public final TextView textTitleLanguage;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
   * must already be the matching view from this layout's inflated tree.
   */
  public FragmentSitePrepLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, LinearLayout btnContainer, AppCompatButton btnDone,
      AppCompatButton btnNext, AppCompatTextView cancel, TextInputLayout containerLanguage,
      TextInputEditText etLanguage, Group groupBottomSheet,
      AppCompatTextView textSitePrepLanguage, AppCompatTextView textSitePrepLanguageDesc,
      TextView textTitleLanguage, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnDone = btnDone;
    this.btnNext = btnNext;
    this.cancel = cancel;
    this.containerLanguage = containerLanguage;
    this.etLanguage = etLanguage;
    this.groupBottomSheet = groupBottomSheet;
    this.textSitePrepLanguage = textSitePrepLanguage;
    this.textSitePrepLanguageDesc = textSitePrepLanguageDesc;
    this.textTitleLanguage = textTitleLanguage;
    this.title = title;
  }

  /**
   * Abstract so the implementing class can mark the handler as changed and schedule a rebind, not
   * just store the reference.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentSitePrepLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the default component is looked up in one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSitePrepLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new root view and the tree
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding class registered for
    // fragment_site_prep_language.
    return (FragmentSitePrepLanguageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_site_prep_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and stays
    // detached until the caller adds it.
    return (FragmentSitePrepLanguageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_site_prep_language, null, false, component);
  }

  public static FragmentSitePrepLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSitePrepLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view tree that is already inflated; the view must come from
    // fragment_site_prep_language, or the cast to this type fails.
    return (FragmentSitePrepLanguageBinding)bind(component, view, R.layout.fragment_site_prep_language);
  }
}
