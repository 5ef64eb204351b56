/*
 * Gives typed access to the fifteen views of the fragment_add_printer_location_bottom_sheet
 * layout: an add button, a cancel text view, a title, six TextInputLayout containers, five
 * TextInputEditText fields and one AddressAutoCompleteTextView. Instances come from the static
 * inflate overloads, which create the views from the layout, or from the bind overloads, which
 * wrap a view already inflated from it. The base class builds the concrete subclass, which passes
 * the views to the protected constructor in declaration order.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.AddressAutoCompleteTextView;

/**
 * Views of fragment_add_printer_location_bottom_sheet.
 */
public abstract class FragmentAddPrinterLocationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatTextView cancel;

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
   * Typed as the app's own AddressAutoCompleteTextView rather than TextInputEditText, so callers
   * get that widget's methods without a cast.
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
  public final AppCompatTextView title;

  /**
   * Fifteen positional parameters, several of the same type: the six containers share
   * TextInputLayout and five edit fields share TextInputEditText, so passing two of them in
   * swapped order still compiles but wires the wrong fields.
   */
  protected FragmentAddPrinterLocationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd,
      AppCompatTextView cancel,
      TextInputLayout containerAddress,
      TextInputLayout containerCity,
      TextInputLayout containerCountry,
      TextInputLayout containerPostalCode,
      TextInputLayout containerSiteName,
      TextInputLayout containerStateRegionProvince,
      AddressAutoCompleteTextView etAddress,
      TextInputEditText etCity,
      TextInputEditText etCountry,
      TextInputEditText etPostalCode,
      TextInputEditText etSiteName,
      TextInputEditText etStateRegionProvince,
      AppCompatTextView title) {
    // The base constructor runs before any field is set; the assignments below then copy each
    // argument into its final field once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.cancel = cancel;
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
    this.title = title;
  }

  @NonNull
  public static FragmentAddPrinterLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPrinterLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_add_printer_location_bottom_sheet, builds its concrete binding
    // and adds the views to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAddPrinterLocationBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_add_printer_location_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPrinterLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload; the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPrinterLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the caller must attach the root, for example as the bottom sheet's
    // content.
    return ViewDataBinding.<FragmentAddPrinterLocationBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_add_printer_location_bottom_sheet, null, false, component);
  }

  public static FragmentAddPrinterLocationBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPrinterLocationBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast narrows the
    // general result to this type.
    return (FragmentAddPrinterLocationBottomSheetBinding)bind(component, view, R.layout.fragment_add_printer_location_bottom_sheet);
  }
}
