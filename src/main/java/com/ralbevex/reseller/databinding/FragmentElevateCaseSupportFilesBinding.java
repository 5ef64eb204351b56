/*
 * Typed view holder for the fragment_elevate_case_support_files layout. Its views include a title
 * and attachment header, six numbered subtitle and file-input pairs, a file list, three
 * ConstraintLayout groups and a back/next button bar. It also carries one data binding variable, a
 * BaseHandler, which the concrete subclass stores in mBaseHandler and uses as the click target for
 * both buttons. Static inflate and bind factories delegate to the data binding library to build
 * that subclass, and the shorter overloads chain into the deprecated ones with a null component.
 * All view fields are final and assigned once in the constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;
import com.ralbevex.reseller.ui.widget.ResellerFileInputLayout;

public abstract class FragmentElevateCaseSupportFilesBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes the outermost edge of the views it references, so any view
   * constrained to it follows whichever referenced view reaches furthest.
   */
  @NonNull
  public final Barrier barrierFileList;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Each of these three ConstraintLayout groups applies a visibility change to every view it
   * references, so one call shows or hides a whole set.
   */
  @NonNull
  public final Group groupFileForImageQuality;

  @NonNull
  public final Group groupFileForNotCutter;

  @NonNull
  public final Group groupFileForPrinterDown;

  @NonNull
  public final AppCompatImageView imgAttachment;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView recyclerFileList;

  @NonNull
  public final AppCompatTextView textAttachment;

  @NonNull
  public final AppCompatTextView textAttachmentSize;

  @NonNull
  public final AppCompatTextView textDesc;

  /**
   * The six file inputs and six subtitles share the numbers 1 to 6; in the subclass's id table
   * each subtitle comes directly before the input with the same number.
   */
  @NonNull
  public final ResellerFileInputLayout textInputSelectFile1;

  @NonNull
  public final ResellerFileInputLayout textInputSelectFile2;

  @NonNull
  public final ResellerFileInputLayout textInputSelectFile3;

  @NonNull
  public final ResellerFileInputLayout textInputSelectFile4;

  @NonNull
  public final ResellerFileInputLayout textInputSelectFile5;

  @NonNull
  public final ResellerFileInputLayout textInputSelectFile6;

  @NonNull
  public final TextView textSubtitle1;

  @NonNull
  public final TextView textSubtitle2;

  @NonNull
  public final TextView textSubtitle3;

  @NonNull
  public final TextView textSubtitle4;

  @NonNull
  public final TextView textSubtitle5;

  @NonNull
  public final TextView textSubtitle6;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds the current handler and stays null until setBaseHandler runs. The subclass reads it at
   * click time, so a replacement takes effect without reattaching listeners.
   */
  protected BaseHandler mBaseHandler;

  /**
   * Parameters follow alphabetical field order, which is unrelated to bindings-array indices. The
   * subclass must pass the views in exactly this order.
   */
  public FragmentElevateCaseSupportFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierFileList, AppCompatButton btnBack,
      AppCompatButton btnNext, Group groupFileForImageQuality, Group groupFileForNotCutter,
      Group groupFileForPrinterDown, AppCompatImageView imgAttachment, LinearLayout linearBottom,
      RecyclerView recyclerFileList, AppCompatTextView textAttachment,
      AppCompatTextView textAttachmentSize, AppCompatTextView textDesc,
      ResellerFileInputLayout textInputSelectFile1, ResellerFileInputLayout textInputSelectFile2,
      ResellerFileInputLayout textInputSelectFile3, ResellerFileInputLayout textInputSelectFile4,
      ResellerFileInputLayout textInputSelectFile5, ResellerFileInputLayout textInputSelectFile6,
      TextView textSubtitle1, TextView textSubtitle2, TextView textSubtitle3, TextView textSubtitle4,
      TextView textSubtitle5, TextView textSubtitle6, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFileList = barrierFileList;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.groupFileForImageQuality = groupFileForImageQuality;
    this.groupFileForNotCutter = groupFileForNotCutter;
    this.groupFileForPrinterDown = groupFileForPrinterDown;
    this.imgAttachment = imgAttachment;
    this.linearBottom = linearBottom;
    this.recyclerFileList = recyclerFileList;
    this.textAttachment = textAttachment;
    this.textAttachmentSize = textAttachmentSize;
    this.textDesc = textDesc;
    this.textInputSelectFile1 = textInputSelectFile1;
    this.textInputSelectFile2 = textInputSelectFile2;
    this.textInputSelectFile3 = textInputSelectFile3;
    this.textInputSelectFile4 = textInputSelectFile4;
    this.textInputSelectFile5 = textInputSelectFile5;
    this.textInputSelectFile6 = textInputSelectFile6;
    this.textSubtitle1 = textSubtitle1;
    this.textSubtitle2 = textSubtitle2;
    this.textSubtitle3 = textSubtitle3;
    this.textSubtitle4 = textSubtitle4;
    this.textSubtitle5 = textSubtitle5;
    this.textSubtitle6 = textSubtitle6;
    this.textTitle = textTitle;
  }

  /**
   * The subclass stores the handler, flags the change and requests a rebind; setVariable takes the
   * same path when it receives the baseHandler id.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  /**
   * Resolves to the two-argument overload: the layout is inflated with no parent, is not attached,
   * and gets a null component.
   */
  @NonNull
  public static FragmentElevateCaseSupportFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * With a null root the inflated view gets no parent layout params; with attachToRoot true the
   * view is added to root.
   */
  @NonNull
  public static FragmentElevateCaseSupportFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseSupportFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentElevateCaseSupportFilesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elevate_case_support_files, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentElevateCaseSupportFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentElevateCaseSupportFilesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elevate_case_support_files, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from this layout.
   */
  public static FragmentElevateCaseSupportFilesBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentElevateCaseSupportFilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentElevateCaseSupportFilesBinding)bind(component, view, R.layout.fragment_elevate_case_support_files);
  }
}
