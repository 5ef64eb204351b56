/*
 * Declares the typed view holder for the fragment_eoru_engineer_info layout: back and next buttons
 * inside a button container, a title, and five ResellerTextInputLayout fields for company, first
 * name, last name, email and phone. It carries one bindable BaseHandler, read through
 * getBaseHandler and set through the abstract setter. Factory methods reach ViewDataBinding with
 * this layout id, using DataBindingUtil's default component unless one is given. ViewDataBinding
 * then returns the concrete subclass, which fills the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentEoruEngineerInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView textInfoTitle;

  @NonNull
  public final ResellerTextInputLayout textInputCompanyName;

  @NonNull
  public final ResellerTextInputLayout textInputEmail;

  @NonNull
  public final ResellerTextInputLayout textInputFirstName;

  @NonNull
  public final ResellerTextInputLayout textInputLastName;

  @NonNull
  public final ResellerTextInputLayout textInputPhone;

  /**
   * Null until a handler is set; the subclass reads it at click time instead of copying it into
   * listeners.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Parameters follow field order, not layout order, and the subclass maps binding slots onto
   * them. All nine fields are final, so views cannot be swapped after construction.
   */
  public FragmentEoruEngineerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, LinearLayout btnContainer,
      AppCompatButton btnNext, AppCompatTextView textInfoTitle,
      ResellerTextInputLayout textInputCompanyName, ResellerTextInputLayout textInputEmail,
      ResellerTextInputLayout textInputFirstName, ResellerTextInputLayout textInputLastName,
      ResellerTextInputLayout textInputPhone) {
    // The local field count goes straight to ViewDataBinding; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.textInfoTitle = textInfoTitle;
    this.textInputCompanyName = textInputCompanyName;
    this.textInputEmail = textInputEmail;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textInputPhone = textInputPhone;
  }

  /**
   * Null is accepted and leaves clicks without a receiver.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * attachToRoot decides whether the new tree is added to root, and root, when given, also
   * supplies the layout params.
   */
  @NonNull
  public static FragmentEoruEngineerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eoru_engineer_info, root, attachToRoot, component)
   *
   */
  @NonNull
  @Deprecated
  public static FragmentEoruEngineerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both longer overloads call inflateInternal with fragment_eoru_engineer_info, so every
    // inflate path builds this layout.
    return ViewDataBinding.<FragmentEoruEngineerInfoBinding>inflateInternal(inflater, R.layout.fragment_eoru_engineer_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentEoruEngineerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_eoru_engineer_info, null, false, component)
   *
   */
  @NonNull
  @Deprecated
  public static FragmentEoruEngineerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEoruEngineerInfoBinding>inflateInternal(inflater, R.layout.fragment_eoru_engineer_info, null, false, component);
  }

  /**
   * Binds a view that already shows this layout, using the default component.
   */
  public static FragmentEoruEngineerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEoruEngineerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding returning the binding for fragment_eoru_engineer_info,
    // so a view from another layout would not match.
    return (FragmentEoruEngineerInfoBinding)bind(component, view, R.layout.fragment_eoru_engineer_info);
  }
}
