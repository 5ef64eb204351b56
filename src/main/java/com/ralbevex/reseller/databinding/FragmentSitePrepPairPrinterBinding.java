/*
 * Holds fixed references to the six named views of the fragment_site_prep_pair_printer layout: a
 * pair button, a search field, a RecyclerView and three text views. It also holds one bindable
 * BaseHandler whose setter a subclass supplies. Each static factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. Where no component is given, DataBindingUtil's
 * default component is used. The constructor only stores views already found in the inflated tree.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class FragmentSitePrepPairPrinterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPair;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView textError;

  @NonNull
  public final AppCompatTextView textPairToPrinterDescription;

  @NonNull
  public final AppCompatTextView textSelectPrinter;

  @Bindable
  protected BaseHandler mBaseHandler;

  /**
   * Each view argument must be the matching view from this layout. _localFieldCount is how many
   * observable fields the subclass watches.
   */
  public FragmentSitePrepPairPrinterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPair, AppCompatEditText etSearch,
      RecyclerView recyclerview, AppCompatTextView textError,
      AppCompatTextView textPairToPrinterDescription, AppCompatTextView textSelectPrinter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPair = btnPair;
    this.etSearch = etSearch;
    this.recyclerview = recyclerview;
    this.textError = textError;
    this.textPairToPrinterDescription = textPairToPrinterDescription;
    this.textSelectPrinter = textSelectPrinter;
  }

  /**
   * Left abstract so the implementation can flag the change and request a rebind along with
   * storing the reference.
   */
  public abstract void setBaseHandler(@Nullable BaseHandler baseHandler);

  @Nullable
  public BaseHandler getBaseHandler() {
    return mBaseHandler;
  }

  @NonNull
  public static FragmentSitePrepPairPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload so the default component is chosen in one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSitePrepPairPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and does not receive the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepPairPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because inflateInternal builds the binding class registered for this
    // layout id.
    return (FragmentSitePrepPairPrinterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_site_prep_pair_printer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSitePrepPairPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: the root view gets no layout params from a container and is not
    // attached.
    return (FragmentSitePrepPairPrinterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_site_prep_pair_printer, null, false, component);
  }

  public static FragmentSitePrepPairPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSitePrepPairPrinterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that is already inflated; it must come from
    // fragment_site_prep_pair_printer, or the cast fails.
    return (FragmentSitePrepPairPrinterBinding)bind(component, view, R.layout.fragment_site_prep_pair_printer);
  }
}
