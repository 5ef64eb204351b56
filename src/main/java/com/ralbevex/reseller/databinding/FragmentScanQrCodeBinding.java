/*
 * Gives typed access to the views of the fragment_scan_qr_code layout: three buttons, a
 * CameraFocusRectView overlay and a DecoratedBarcodeView scanner. The static inflate and bind
 * methods pass the layout resource to the data binding library. The library builds the concrete
 * binding and passes the views it found up to the protected constructor. Each field is final and
 * set once there, so callers read views from these fields instead of looking them up by id.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.CameraFocusRectView;

/**
 * Views of fragment_scan_qr_code.
 */
public abstract class FragmentScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnManual;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CameraFocusRectView overlayView;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * The view arguments are stored unchanged in the matching final fields. _localFieldCount is
   * passed on to ViewDataBinding, which uses it for the number of observed fields it tracks.
   */
  protected FragmentScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack,
      AppCompatButton btnManual,
      AppCompatButton btnNext,
      CameraFocusRectView overlayView,
      DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnManual = btnManual;
    this.btnNext = btnNext;
    this.overlayView = overlayView;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false it stays detached,
    // and a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached to any container.
    return ViewDataBinding.<FragmentScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_scan_qr_code, null, false, component);
  }

  public static FragmentScanQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_scan_qr_code; the cast relies on the library
    // returning a binding of this type for that layout.
    return (FragmentScanQrCodeBinding)bind(component, view, R.layout.fragment_scan_qr_code);
  }
}
