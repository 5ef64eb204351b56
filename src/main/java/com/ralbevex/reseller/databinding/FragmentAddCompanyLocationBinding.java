/*
 * Holds typed references to the views of the company location layout and offers static factories
 * that either inflate that layout or attach to a view tree that was already inflated from it. Each
 * inflate overload that takes no component passes the library's default binding component to an
 * overload that calls inflateInternal with this layout's resource, so every inflate path ends in
 * the superclass building the concrete binding. The bind pair works the same way through the
 * superclass bind call. The view fields are final and set once by the constructor, so they are
 * ready as soon as inflate or bind returns.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.AddressAutoCompleteTextView;

public abstract class FragmentAddCompanyLocationBinding extends ViewDataBinding {
  /**
   * This class only exposes the views: it attaches no listeners and reads or writes no text, so
   * whoever holds the binding does all of that.
   */
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextInputLayout containerAddress;

  @NonNull
  public final TextInputLayout containerCity;

  @NonNull
  public final TextInputLayout containerCountry;

  @NonNull
  public final TextInputLayout containerPostalCode;

  @NonNull
  public final TextInputLayout containerSiteName;

  @NonNull
  public final TextInputLayout containerStateRegionProvince;

  /**
   * The address field uses the app's AddressAutoCompleteTextView type rather than
   * TextInputEditText, so callers get that widget's own methods without a cast, and the subclass
   * cast for this slot must name the same type.
   */
  @NonNull
  public final AddressAutoCompleteTextView etAddress;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCountry;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final TextInputEditText etSiteName;

  @NonNull
  public final TextInputEditText etStateRegionProvince;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView textCompanyLocation;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView titleCity;

  @NonNull
  public final TextView titleCountry;

  @NonNull
  public final TextView titlePostalCode;

  @NonNull
  public final TextView titleSiteName;

  @NonNull
  public final TextView titleStateRegionProvince;

  /**
   * The views must arrive in this exact parameter order; swapping two arguments of the same type,
   * such as two TextInputLayout slots, would still compile but store the wrong widget in a field.
   * _localFieldCount tells the superclass how many observable fields the subclass tracks.
   */
  public FragmentAddCompanyLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, AppCompatButton btnNext,
      TextInputLayout containerAddress, TextInputLayout containerCity,
      TextInputLayout containerCountry, TextInputLayout containerPostalCode,
      TextInputLayout containerSiteName, TextInputLayout containerStateRegionProvince,
      AddressAutoCompleteTextView etAddress, TextInputEditText etCity,
      TextInputEditText etCountry, TextInputEditText etPostalCode, TextInputEditText etSiteName,
      TextInputEditText etStateRegionProvince, LinearLayout linearBottom,
      TextView textCompanyLocation, TextView titleAddress, TextView titleCity,
      TextView titleCountry, TextView titlePostalCode, TextView titleSiteName,
      TextView titleStateRegionProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.containerAddress = containerAddress;
    this.containerCity = containerCity;
    this.containerCountry = containerCountry;
    this.containerPostalCode = containerPostalCode;
    this.containerSiteName = containerSiteName;
    this.containerStateRegionProvince = containerStateRegionProvince;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etPostalCode = etPostalCode;
    this.etSiteName = etSiteName;
    this.etStateRegionProvince = etStateRegionProvince;
    this.linearBottom = linearBottom;
    this.textCompanyLocation = textCompanyLocation;
    this.titleAddress = titleAddress;
    this.titleCity = titleCity;
    this.titleCountry = titleCountry;
    this.titlePostalCode = titlePostalCode;
    this.titleSiteName = titleSiteName;
    this.titleStateRegionProvince = titleStateRegionProvince;
  }

  /**
   * Inflates with no parent and no attach, so the returned root has no layout params from a
   * container and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentAddCompanyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root lets the inflater derive layout params from it; attachToRoot true also adds the
   * new view to root, while false leaves adding it to the caller.
   */
  @NonNull
  public static FragmentAddCompanyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic inflateInternal call inflates this layout's resource and returns the binding
   * already typed as this class, so no cast is needed here.
   */
  @Deprecated
  @NonNull
  public static FragmentAddCompanyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCompanyLocationBinding>inflateInternal(inflater, R.layout.fragment_add_company_location, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentAddCompanyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCompanyLocationBinding>inflateInternal(inflater, R.layout.fragment_add_company_location, null, false, component);
  }

  /**
   * Wraps a view that was inflated from this layout elsewhere, using the default component.
   */
  public static FragmentAddCompanyLocationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCompanyLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass creates the binding for this layout id; the cast relies on the view having
    // come from this same layout.
    return (FragmentAddCompanyLocationBinding)bind(component, view, R.layout.fragment_add_company_location);
  }
}
