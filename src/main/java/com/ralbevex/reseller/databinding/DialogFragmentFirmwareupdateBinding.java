/*
 * Gives typed access to six views of the dialog_fragment_firmwareupdate layout: a close image and
 * five text views. Instances come only from the static inflate overloads, which create the views
 * from the layout, or from the bind overloads, which wrap a view already inflated from it.
 * ViewDataBinding builds the concrete subclass in either case, and the constructor fills the
 * public final fields in one step.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

/**
 * Views of dialog_fragment_firmwareupdate.
 */
public abstract class DialogFragmentFirmwareupdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView textCompanyName;

  @NonNull
  public final AppCompatTextView textCurrentVersion;

  @NonNull
  public final AppCompatTextView textProductNumber;

  @NonNull
  public final AppCompatTextView textRequiredVersion;

  @NonNull
  public final AppCompatTextView textSerialNumber;

  /**
   * Parameters arrive in a fixed order that a subclass must match, image first and then the text
   * views in name order; swapping two text views would compile but wire the wrong fields.
   */
  protected DialogFragmentFirmwareupdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose,
      AppCompatTextView textCompanyName,
      AppCompatTextView textCurrentVersion,
      AppCompatTextView textProductNumber,
      AppCompatTextView textRequiredVersion,
      AppCompatTextView textSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.textCompanyName = textCompanyName;
    this.textCurrentVersion = textCurrentVersion;
    this.textProductNumber = textProductNumber;
    this.textRequiredVersion = textRequiredVersion;
    this.textSerialNumber = textSerialNumber;
  }

  @NonNull
  public static DialogFragmentFirmwareupdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not need the deprecated overload
    // that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFirmwareupdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.dialog_fragment_firmwareupdate decides which layout is inflated and
    // which concrete binding class is created for it.
    return ViewDataBinding.<DialogFragmentFirmwareupdateBinding>inflateInternal(inflater, R.layout.dialog_fragment_firmwareupdate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentFirmwareupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload, so the returned root has no parent and the caller must
    // attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFirmwareupdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are left out; the caller sets layout params
    // when it adds the root.
    return ViewDataBinding.<DialogFragmentFirmwareupdateBinding>inflateInternal(inflater, R.layout.dialog_fragment_firmwareupdate, null, false, component);
  }

  public static DialogFragmentFirmwareupdateBinding bind(@NonNull View view) {
    // Takes the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentFirmwareupdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast narrows its
    // general ViewDataBinding result.
    return (DialogFragmentFirmwareupdateBinding)bind(component, view, R.layout.dialog_fragment_firmwareupdate);
  }
}
