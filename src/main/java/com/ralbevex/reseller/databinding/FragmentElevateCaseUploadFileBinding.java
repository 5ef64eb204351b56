/*
 * Declares the typed handle over the fragment_elevate_case_upload_file layout. It holds one final
 * field per view with an id, plus a nullable BaseHandler that the subclass wires to the back and
 * next buttons. Callers get an instance through inflate, which builds the view tree from that
 * layout, or through bind, which attaches to a tree already inflated from it.
 * FragmentElevateCaseUploadFileBindingImpl implements the abstract setBaseHandler by storing the
 * handler in mBaseHandler and scheduling a rebind. getBaseHandler reads that same field back.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout;

public abstract class FragmentElevateCaseUploadFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Each ConstraintLayout Group applies its visibility to every view it references in the layout,
   * so toggling groupFileUpload2 or groupFileUpload3 shows or hides those views together; no group
   * field exists for the first set of inputs.
   */
  @NonNull
  public final Group groupFileUpload2;

  @NonNull
  public final Group groupFileUpload3;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final ResellerTextInputLayout textInputSelectFile1;

  @NonNull
  public final ResellerTextInputLayout textInputSelectFile2;

  @NonNull
  public final ResellerTextInputLayout textInputSelectFile3;

  @NonNull
  public final ResellerTextInputLayout textInputUrl1;

  @NonNull
  public final ResellerTextInputLayout textInputUrl2;

  @NonNull
  public final ResellerTextInputLayout textInputUrl3;

  @NonNull
  public final TextView textSubtitle1;

  @NonNull
  public final TextView textSubtitle2;

  @NonNull
  public final TextView textSubtitle3;

  @NonNull
  public final TextView textTitle;

  /**
   * Written by the subclass's setBaseHandler and read at click time, so it stays null until a
   * handler is set; it is protected so the subclass can assign it directly.
   */
  protected BaseHandler mBaseHandler;

  /**
   * Receives views the subclass has already located and keeps them in final fields;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public FragmentElevateCaseUploadFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, AppCompatButton btnNext, Group groupFileUpload2,
      Group groupFileUpload3, LinearLayout linearBottom,
      ResellerTextInputLayout textInputSelectFile1, ResellerTextInputLayout textInputSelectFile2,
      ResellerTextInputLayout textInputSelectFile3, ResellerTextInputLayout textInputUrl1,
      ResellerTextInputLayout textInputUrl2, ResellerTextInputLayout textInputUrl3,
      TextView textSubtitle1, TextView textSubtitle2, TextView textSubtitle3, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.groupFileUpload2 = groupFileUpload2;
    this.groupFileUpload3 = groupFileUpload3;
    this.linearBottom = linearBottom;
    this.textInputSelectFile1 = textInputSelectFile1;
    this.textInputSelectFile2 = textInputSelectFile2;
    this.textInputSelectFile3 = textInputSelectFile3;
    this.textInputUrl1 = textInputUrl1;
    this.textInputUrl2 = textInputUrl2;
    this.textInputUrl3 = textInputUrl3;
    this.textSubtitle1 = textSubtitle1;
    this.textSubtitle2 = textSubtitle2;
    this.textSubtitle3 = textSubtitle3;
    this.textTitle = textTitle;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentElevateCaseUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElevateCaseUploadFileBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_upload_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until the caller
   * attaches it.
   */
  @NonNull
  public static FragmentElevateCaseUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentElevateCaseUploadFileBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_upload_file, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_elevate_case_upload_file, because the
   * lookup uses that layout id and the result is cast to this type.
   */
  public static FragmentElevateCaseUploadFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevateCaseUploadFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentElevateCaseUploadFileBinding)bind(component, view, R.layout.fragment_elevate_case_upload_file);
  }
}
