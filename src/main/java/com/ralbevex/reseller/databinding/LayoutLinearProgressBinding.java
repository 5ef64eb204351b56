/*
 * Typed view holder for the layout_linear_progress layout: a close button, a file name label, a
 * linear progress indicator, a percentage text and an upload text, all inside a LinearLayout
 * container. The static factories inflate or bind that layout through the data binding library,
 * which builds the concrete subclass. The shorter overloads chain to the deprecated ones with a
 * null component. There are no binding variables, so after construction the object only hands out
 * these final view references.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralbevex.reseller.R;

public abstract class LayoutLinearProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * This container is also the layout's root view; the subclass fills it from slot 0 of the
   * bindings array.
   */
  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView textFileName;

  @NonNull
  public final AppCompatTextView textProgressPercent;

  @NonNull
  public final AppCompatTextView textUpload;

  /**
   * Parameters follow alphabetical field order, not bindings-array order, and the subclass must
   * pass the views in this order.
   */
  public LayoutLinearProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnClose, LinearLayout containerProgress,
      LinearProgressIndicator progressIndicator, TextView textFileName,
      AppCompatTextView textProgressPercent, AppCompatTextView textUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.containerProgress = containerProgress;
    this.progressIndicator = progressIndicator;
    this.textFileName = textFileName;
    this.textProgressPercent = textProgressPercent;
    this.textUpload = textUpload;
  }

  /**
   * Resolves to the two-argument overload: the layout is inflated with no parent, is not attached,
   * and gets a null component.
   */
  @NonNull
  public static LayoutLinearProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutLinearProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutLinearProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLinearProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_linear_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLinearProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutLinearProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_linear_progress, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from
   * layout_linear_progress.
   */
  public static LayoutLinearProgressBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutLinearProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLinearProgressBinding)bind(component, view, R.layout.layout_linear_progress);
  }
}
