/*
 * Declares the typed view holder for the part-order address layout. It has public final fields for
 * the back and next buttons, the company-location text, and six address rows, each with a title, a
 * TextInputLayout container and an input field. Unlike the issue-frequency binding, it has no
 * bindable variable and no handler, so it attaches no listeners and fills no text itself. Every
 * inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.fragment_elevate_case_part_order_address, and bind wraps a view already inflated from
 * that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.AddressAutoCompleteTextView;

public abstract class FragmentElevateCasePartOrderAddressBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final TextInputLayout containerAddressLine1;

    @NonNull
    public final TextInputLayout containerAddressLine2;

    @NonNull
    public final TextInputLayout containerCity;

    @NonNull
    public final TextInputLayout containerCountry;

    @NonNull
    public final TextInputLayout containerPostalCode;

    @NonNull
    public final TextInputLayout containerStateRegionProvince;

    /**
     * The first address line is an AddressAutoCompleteTextView, while the other five inputs are
     * TextInputEditText. Code that handles all six inputs cannot assume they share the same type.
     */
    @NonNull
    public final AddressAutoCompleteTextView etAddressLine1;

    @NonNull
    public final TextInputEditText etAddressLine2;

    @NonNull
    public final TextInputEditText etCity;

    @NonNull
    public final TextInputEditText etCountry;

    @NonNull
    public final TextInputEditText etPostalCode;

    @NonNull
    public final TextInputEditText etStateRegionProvince;

    @NonNull
    public final LinearLayout linearBottom;

    @NonNull
    public final TextView textCompanyLocation;

    @NonNull
    public final TextView titleAddressLine1;

    @NonNull
    public final TextView titleAddressLine2;

    @NonNull
    public final TextView titleCity;

    @NonNull
    public final TextView titleCountry;

    @NonNull
    public final TextView titlePostalCode;

    @NonNull
    public final TextView titleStateRegionProvince;

    public FragmentElevateCasePartOrderAddressBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnBack, AppCompatButton btnNext,
        TextInputLayout containerAddressLine1, TextInputLayout containerAddressLine2,
        TextInputLayout containerCity, TextInputLayout containerCountry,
        TextInputLayout containerPostalCode, TextInputLayout containerStateRegionProvince,
        AddressAutoCompleteTextView etAddressLine1, TextInputEditText etAddressLine2,
        TextInputEditText etCity, TextInputEditText etCountry, TextInputEditText etPostalCode,
        TextInputEditText etStateRegionProvince, LinearLayout linearBottom,
        TextView textCompanyLocation, TextView titleAddressLine1, TextView titleAddressLine2,
        TextView titleCity, TextView titleCountry, TextView titlePostalCode,
        TextView titleStateRegionProvince) {
        // _localFieldCount is the number of observable fields; the subclass passes 0 because it
        // observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.containerAddressLine1 = containerAddressLine1;
        this.containerAddressLine2 = containerAddressLine2;
        this.containerCity = containerCity;
        this.containerCountry = containerCountry;
        this.containerPostalCode = containerPostalCode;
        this.containerStateRegionProvince = containerStateRegionProvince;
        this.etAddressLine1 = etAddressLine1;
        this.etAddressLine2 = etAddressLine2;
        this.etCity = etCity;
        this.etCountry = etCountry;
        this.etPostalCode = etPostalCode;
        this.etStateRegionProvince = etStateRegionProvince;
        this.linearBottom = linearBottom;
        this.textCompanyLocation = textCompanyLocation;
        this.titleAddressLine1 = titleAddressLine1;
        this.titleAddressLine2 = titleAddressLine2;
        this.titleCity = titleCity;
        this.titleCountry = titleCountry;
        this.titlePostalCode = titlePostalCode;
        this.titleStateRegionProvince = titleStateRegionProvince;
    }

    @NonNull
    public static FragmentElevateCasePartOrderAddressBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, a null parent and no attaching, so the caller
        // must add the returned root to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentElevateCasePartOrderAddressBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentElevateCasePartOrderAddressBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Every public inflate overload ends either here or in the next method, always with this
        // layout id.
        return ViewDataBinding.<FragmentElevateCasePartOrderAddressBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_part_order_address, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentElevateCasePartOrderAddressBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentElevateCasePartOrderAddressBinding>inflateInternal(inflater, R.layout.fragment_elevate_case_part_order_address, null, false, component);
    }

    public static FragmentElevateCasePartOrderAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentElevateCasePartOrderAddressBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the library which binding to build for view, and the result is cast
        // to this type, so view should be the root of this layout.
        return (FragmentElevateCasePartOrderAddressBinding)bind(component, view, R.layout.fragment_elevate_case_part_order_address);
    }
}
