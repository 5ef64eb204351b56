/*
 * Gives typed access to five views of the fragment_service layout: two AppCompatTextViews, a
 * FrameLayout, a CameraFocusRectView and a DecoratedBarcodeView. The inflate and bind overloads
 * pass R.layout.fragment_service to the data binding library. The library creates the concrete
 * binding and calls the protected constructor with the views it found. The fields are final and
 * set once, so a caller keeps the binding and reads views from it instead of searching by id.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.CameraFocusRectView;

/**
 * Views of fragment_service: the barcode scanner and its focus overlay.
 */
public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CameraFocusRectView overlayView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Each argument is stored in the same-named field. _localFieldCount goes to ViewDataBinding,
   * which uses it for the number of observed fields.
   */
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView,
      FrameLayout frameLayout,
      CameraFocusRectView overlayView,
      AppCompatTextView textView,
      DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.frameLayout = frameLayout;
    this.overlayView = overlayView;
    this.textView = textView;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false it is returned detached, and a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root view is detached.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  public static FragmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_service; the cast relies on the library returning a
    // binding of this type for that layout.
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }
}
