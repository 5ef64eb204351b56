/*
 * Declares the typed view holder for the fragment_eoi_success layout: an OK button, a message text
 * and a bindable handler slot whose setter a subclass supplies. The static inflate and bind
 * methods end in the data binding library, which builds the concrete subclass and passes the two
 * views back through this constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentEoiSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEoiOk;

  @NonNull
  public final AppCompatTextView textSuccessMsg;

  /**
   * The subclass writes this only in setBaseHandler and reads it when the button is clicked, so it
   * stays null until that setter runs.
   */
  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * _localFieldCount is zero for this layout, since the subclass tracks no observable fields.
   */
  public FragmentEoiSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEoiOk, AppCompatTextView textSuccessMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEoiOk = btnEoiOk;
    this.textSuccessMsg = textSuccessMsg;
  }

  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentEoiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEoiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEoiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only if attachToRoot is true. When it does not attach, root still supplies
    // the layout params.
    return ViewDataBinding.<FragmentEoiSuccessBinding>inflateInternal(inflater, R.layout.fragment_eoi_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEoiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view gets no layout params from a container.
    return ViewDataBinding.<FragmentEoiSuccessBinding>inflateInternal(inflater, R.layout.fragment_eoi_success, null, false, component);
  }

  public static FragmentEoiSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEoiSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_eoi_success layout.
    return (FragmentEoiSuccessBinding)bind(component, view, R.layout.fragment_eoi_success);
  }
}
