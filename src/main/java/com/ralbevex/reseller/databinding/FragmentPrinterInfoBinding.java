/*
 * Declares typed handles for the views of the printer info layout and the static entry points that
 * produce a binding for it. The handles cover image views, LinearLayout containers, one
 * RecyclerView and many AppCompatTextView fields. The constructor stores each view it receives
 * from a concrete binding into a final field exactly once, so the handles never change for the
 * life of the binding. The inflate overloads resolve to inflateInternal with
 * R.layout.fragment_printer_info, and the bind overloads resolve to ViewDataBinding.bind with the
 * same layout, so callers can either create the tree or attach to one that exists.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;

public abstract class FragmentPrinterInfoBinding extends ViewDataBinding {
	
	@NonNull
	public final AppCompatImageView imgPrinter;

	@NonNull
	public final AppCompatImageView imgWarranty;

	@NonNull
	public final LinearLayout linearCases;

	@NonNull
	public final LinearLayout linearMaintenance;

	@NonNull
	public final LinearLayout linearPrinter;

	@NonNull
	public final LinearLayout linearRecommendedAction;

	@NonNull
	public final LinearLayout linearServiceMaintenance;

	@NonNull
	public final LinearLayout linearServicePlan;

	@NonNull
	public final LinearLayout linearUpsellingActiveCases;

	@NonNull
	public final LinearLayout linearUpsellingProactiveAlerts;

	@NonNull
	public final LinearLayout linearUpsellingUsage;

	@NonNull
	public final LinearLayout linearUsage;

	@NonNull
	public final LinearLayout linearUserMaintenance;

	/**
	 * rvAlerts is the only list view here; this class gives the handle only and sets no adapter.
	 */
	@NonNull
	public final RecyclerView rvAlerts;

	@NonNull
	public final AppCompatTextView textActivePlanName;

	@NonNull
	public final AppCompatTextView textActivePlansSubtitle;

	@NonNull
	public final AppCompatTextView textCoverageInfo;

	@NonNull
	public final AppCompatTextView textDeviceName;

	@NonNull
	public final AppCompatTextView textElavtedCases;

	@NonNull
	public final AppCompatTextView textIntVolume;

	@NonNull
	public final AppCompatTextView textNoAlerts;

	@NonNull
	public final AppCompatTextView textNoCases;

	@NonNull
	public final AppCompatTextView textNoPlans;

	@NonNull
	public final AppCompatTextView textPrintVolume;

	@NonNull
	public final AppCompatTextView textProductNumber;

	@NonNull
	public final AppCompatTextView textRecommendedAction;

	@NonNull
	public final AppCompatTextView textRecommendedActionAboutToDueMaintenanceCount;

	@NonNull
	public final AppCompatTextView textRecommendedActionDueMaintenanceCount;

	@NonNull
	public final AppCompatTextView textSerialNumber;

	@NonNull
	public final AppCompatTextView textService;

	@NonNull
	public final AppCompatTextView textStatus;

	@NonNull
	public final AppCompatTextView textTotalCases;

	@NonNull
	public final AppCompatTextView textTrialPlanName;

	@NonNull
	public final AppCompatTextView textUpcomingPlanName;

	@NonNull
	public final AppCompatTextView textUser;

	/**
	 * Parameters are listed in a fixed order that the concrete binding must follow exactly. Most
	 * share the AppCompatTextView or LinearLayout type, so a swapped pair would compile and run
	 * while attaching handles to the wrong views.
	 */
	@SuppressWarnings("unused")
	public FragmentPrinterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AppCompatImageView imgPrinter
		, AppCompatImageView imgWarranty
		, LinearLayout linearCases
		, LinearLayout linearMaintenance
		, LinearLayout linearPrinter
		, LinearLayout linearRecommendedAction
		, LinearLayout linearServiceMaintenance
		, LinearLayout linearServicePlan
		, LinearLayout linearUpsellingActiveCases
		, LinearLayout linearUpsellingProactiveAlerts
		, LinearLayout linearUpsellingUsage
		, LinearLayout linearUsage
		, LinearLayout linearUserMaintenance
		, RecyclerView rvAlerts
		, AppCompatTextView textActivePlanName
		, AppCompatTextView textActivePlansSubtitle
		, AppCompatTextView textCoverageInfo
		, AppCompatTextView textDeviceName
		, AppCompatTextView textElavtedCases
		, AppCompatTextView textIntVolume
		, AppCompatTextView textNoAlerts
		, AppCompatTextView textNoCases
		, AppCompatTextView textNoPlans
		, AppCompatTextView textPrintVolume
		, AppCompatTextView textProductNumber
		, AppCompatTextView textRecommendedAction
		, AppCompatTextView textRecommendedActionAboutToDueMaintenanceCount
		, AppCompatTextView textRecommendedActionDueMaintenanceCount
		, AppCompatTextView textSerialNumber
		, AppCompatTextView textService
		, AppCompatTextView textStatus
		, AppCompatTextView textTotalCases
		, AppCompatTextView textTrialPlanName
		, AppCompatTextView textUpcomingPlanName
		, AppCompatTextView textUser
	) {
		// Java requires the superclass call first; it records the root and the count of observed
		// fields before any handle is set.
		super(_bindingComponent, _root, _localFieldCount);
		// Plain assignments with no checks: whatever the subclass passes, including null, is
		// stored as given.
		this.imgPrinter = imgPrinter;
		this.imgWarranty = imgWarranty;
		this.linearCases = linearCases;
		this.linearMaintenance = linearMaintenance;
		this.linearPrinter = linearPrinter;
		this.linearRecommendedAction = linearRecommendedAction;
		this.linearServiceMaintenance = linearServiceMaintenance;
		this.linearServicePlan = linearServicePlan;
		this.linearUpsellingActiveCases = linearUpsellingActiveCases;
		this.linearUpsellingProactiveAlerts = linearUpsellingProactiveAlerts;
		this.linearUpsellingUsage = linearUpsellingUsage;
		this.linearUsage = linearUsage;
		this.linearUserMaintenance = linearUserMaintenance;
		this.rvAlerts = rvAlerts;
		this.textActivePlanName = textActivePlanName;
		this.textActivePlansSubtitle = textActivePlansSubtitle;
		this.textCoverageInfo = textCoverageInfo;
		this.textDeviceName = textDeviceName;
		this.textElavtedCases = textElavtedCases;
		this.textIntVolume = textIntVolume;
		this.textNoAlerts = textNoAlerts;
		this.textNoCases = textNoCases;
		this.textNoPlans = textNoPlans;
		this.textPrintVolume = textPrintVolume;
		this.textProductNumber = textProductNumber;
		this.textRecommendedAction = textRecommendedAction;
		this.textRecommendedActionAboutToDueMaintenanceCount = textRecommendedActionAboutToDueMaintenanceCount;
		this.textRecommendedActionDueMaintenanceCount = textRecommendedActionDueMaintenanceCount;
		this.textSerialNumber = textSerialNumber;
		this.textService = textService;
		this.textStatus = textStatus;
		this.textTotalCases = textTotalCases;
		this.textTrialPlanName = textTrialPlanName;
		this.textUpcomingPlanName = textUpcomingPlanName;
		this.textUser = textUser;
	}

	@NonNull
	public static FragmentPrinterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passes a null binding component to the four-argument overload, which then uses the
		// default one.
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static FragmentPrinterInfoBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent and no attachment: the two-argument overload supplies a null root and false.
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static FragmentPrinterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The layout ID selects the concrete binding built from the inflated tree; the type
		// argument only shapes the return type.
		return ViewDataBinding.<FragmentPrinterInfoBinding>inflateInternal(inflater, R.layout.fragment_printer_info, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static FragmentPrinterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Same as the four-argument form with root fixed to null and attachToRoot fixed to false.
		return ViewDataBinding.<FragmentPrinterInfoBinding>inflateInternal(inflater, R.layout.fragment_printer_info, null, false, bindingComponent);
	}

	public static FragmentPrinterInfoBinding bind(@NonNull View view) {
		// For a view tree that was already inflated; a null component selects the default one.
		return bind(view, null);
	}

	@Deprecated
	public static FragmentPrinterInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast depends on the lookup returning the binding for R.layout.fragment_printer_info
		// for this view.
		return (FragmentPrinterInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_printer_info);
	}
}
