/*
 * Exposes typed references to the five views of the file_input_layout layout: a container, an edit
 * text, a label, a file list and helper text. Static inflate and bind factories hand off to the
 * data binding library, which builds the concrete subclass. The view fields are final, so they are
 * set once in the constructor and never change. The shorter factory overloads chain down to the
 * deprecated ones, passing null for the binding component.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;

public abstract class FileInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerFileInput;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final RecyclerView recyclerFileList;

  @NonNull
  public final AppCompatTextView textHelper;

  /**
   * Receives views that the subclass has already located and cast; the local field count goes
   * unchanged to ViewDataBinding.
   */
  public FileInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerFileInput, AppCompatEditText editText, AppCompatTextView label,
      RecyclerView recyclerFileList, AppCompatTextView textHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFileInput = containerFileInput;
    this.editText = editText;
    this.label = label;
    this.recyclerFileList = recyclerFileList;
    this.textHelper = textHelper;
  }

  /**
   * The call with a bare null resolves to the two-argument overload, so the layout is inflated
   * with no parent, is not attached, and gets a null component.
   */
  @NonNull
  public static FileInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * With a null root the inflated view gets no layout params from a parent; attachToRoot is
   * forwarded as given.
   */
  @NonNull
  public static FileInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FileInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
    return (FileInputLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.file_input_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FileInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    return (FileInputLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.file_input_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the cast assumes the
   * view came from file_input_layout.
   */
  public static FileInputLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FileInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileInputLayoutBinding)bind(component, view, R.layout.file_input_layout);
  }
}
