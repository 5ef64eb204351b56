/*
 * Declares the views of the edit profile layout as public final fields and provides the static
 * calls that inflate that layout or bind an already inflated view. Every inflate and bind overload
 * ends in a ViewDataBinding call with R.layout.fragment_edit_profile. The overloads without a
 * component argument first fetch the default one from DataBindingUtil. The handler given to
 * setBaseHandler lands in mBaseHandler, which is where the subclass looks when a click arrives.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

/**
 * Views of fragment_edit_profile. Clicks on btnSaveProfile go to the baseHandler.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  /**
   * View fields are assigned once by the constructor and are never replaced. The save button is
   * the only view here that has a click route to the handler.
   */
  @NonNull
  public final AppCompatButton btnSaveProfile;

  @NonNull
  public final TextInputLayout containerAddress;

  @NonNull
  public final TextInputLayout containerCity;

  @NonNull
  public final TextInputLayout containerCountry;

  @NonNull
  public final TextInputLayout containerDisplayName;

  @NonNull
  public final TextInputLayout containerLastName;

  @NonNull
  public final TextInputLayout containerName;

  @NonNull
  public final TextInputLayout containerPostalCode;

  @NonNull
  public final TextInputLayout containerState;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCountry;

  @NonNull
  public final TextInputEditText etDisplayName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final TextInputEditText etState;

  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Takes the views in binding-slot order 1 to 17. The subclass casts its slots to these parameter
   * types in this same order, so adding or moving a view means changing both lists together.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSaveProfile,
      TextInputLayout containerAddress,
      TextInputLayout containerCity,
      TextInputLayout containerCountry,
      TextInputLayout containerDisplayName,
      TextInputLayout containerLastName,
      TextInputLayout containerName,
      TextInputLayout containerPostalCode,
      TextInputLayout containerState,
      TextInputEditText etAddress,
      TextInputEditText etCity,
      TextInputEditText etCountry,
      TextInputEditText etDisplayName,
      TextInputEditText etLastName,
      TextInputEditText etName,
      TextInputEditText etPostalCode,
      TextInputEditText etState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveProfile = btnSaveProfile;
    this.containerAddress = containerAddress;
    this.containerCity = containerCity;
    this.containerCountry = containerCountry;
    this.containerDisplayName = containerDisplayName;
    this.containerLastName = containerLastName;
    this.containerName = containerName;
    this.containerPostalCode = containerPostalCode;
    this.containerState = containerState;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etDisplayName = etDisplayName;
    this.etLastName = etLastName;
    this.etName = etName;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
  }

  /**
   * The one implementation here stores the handler and marks a dirty bit. Null is accepted and
   * makes save clicks do nothing.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    // Returns null until a handler has been set.
    return mBaseHandler;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false directly, so the component argument is the only thing that differs
    // from the call with a root.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated fragment_edit_profile layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made from this same layout.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
