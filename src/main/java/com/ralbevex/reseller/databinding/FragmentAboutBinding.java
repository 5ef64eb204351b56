/*
 * Gives typed access to the seven views of the fragment_about layout: one image view and six text
 * views. It declares no binding variables and keeps only view references. The inflate overloads
 * route to inflateInternal and the bind overloads route to the superclass bind, each with
 * R.layout.fragment_about. A missing component becomes null.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView imgAppIcon;

  public final androidx.appcompat.widget.AppCompatTextView textAppName;

  public final androidx.appcompat.widget.AppCompatTextView textCopyright;

  public final androidx.appcompat.widget.AppCompatTextView textMobileVersion;

  public final androidx.appcompat.widget.AppCompatTextView textPrivacyStatement;

  public final androidx.appcompat.widget.AppCompatTextView textServiceCenterVersion;

  public final androidx.appcompat.widget.AppCompatTextView textTermsOfService;

  /**
   * Views arrive in alphabetical field order, not layout order, so the implementation must pick
   * each from its own slot. Because six of them share one type, a swap would not fail any cast.
   */
  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgAppIcon,
      androidx.appcompat.widget.AppCompatTextView textAppName,
      androidx.appcompat.widget.AppCompatTextView textCopyright,
      androidx.appcompat.widget.AppCompatTextView textMobileVersion,
      androidx.appcompat.widget.AppCompatTextView textPrivacyStatement,
      androidx.appcompat.widget.AppCompatTextView textServiceCenterVersion,
      androidx.appcompat.widget.AppCompatTextView textTermsOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAppIcon = imgAppIcon;
    this.textAppName = textAppName;
    this.textCopyright = textCopyright;
    this.textMobileVersion = textMobileVersion;
    this.textPrivacyStatement = textPrivacyStatement;
    this.textServiceCenterVersion = textServiceCenterVersion;
    this.textTermsOfService = textTermsOfService;
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends here with the fixed layout id.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentAboutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAboutBinding bind(View view, Object component) {
    // Binds an already inflated view. A null component comes from bind(View).
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
