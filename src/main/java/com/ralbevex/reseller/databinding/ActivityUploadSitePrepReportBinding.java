/*
 * Exposes three views of activity_upload_site_prep_report: the btnDone button, a cancel text view,
 * and textSelectFile, a ResellerTextInputLayout. The protected constructor stores them once as
 * final fields. The concrete binding for the layout passes them in after it has found them in the
 * view tree. The inflate overloads build the views from the layout resource, and the bind
 * overloads attach to a root that is already inflated. The overloads without a component forward
 * to the deprecated ones using DataBindingUtil's default component.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

/**
 * Views of activity_upload_site_prep_report.
 */
public abstract class ActivityUploadSitePrepReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  /**
   * cancel is an AppCompatTextView, not a button. Clicks reach it only through a listener set on
   * the view.
   */
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final ResellerTextInputLayout textSelectFile;

  /**
   * The parameter order must match the slot order that the concrete binding passes: btnDone, then
   * cancel, then textSelectFile.
   */
  protected ActivityUploadSitePrepReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDone,
      AppCompatTextView cancel,
      ResellerTextInputLayout textSelectFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cancel = cancel;
    this.textSelectFile = textSelectFile;
  }

  @NonNull
  public static ActivityUploadSitePrepReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. If it is not, the inflated root takes its layout params from it, and it is
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadSitePrepReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout resource activity_upload_site_prep_report and returns the
    // binding for its root, typed as this class.
    return ViewDataBinding.<ActivityUploadSitePrepReportBinding>inflateInternal(inflater, R.layout.activity_upload_site_prep_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadSitePrepReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadSitePrepReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout_ attributes are not applied until the caller adds the
    // root to a container.
    return ViewDataBinding.<ActivityUploadSitePrepReportBinding>inflateInternal(inflater, R.layout.activity_upload_site_prep_report, null, false, component);
  }

  public static ActivityUploadSitePrepReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadSitePrepReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument goes first here, as ViewDataBinding's bind expects. The result is
    // cast on the assumption that the view is this layout's root.
    return (ActivityUploadSitePrepReportBinding)bind(component, view, R.layout.activity_upload_site_prep_report);
  }
}
