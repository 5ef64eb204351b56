/*
 * Declares typed handles for the views of the printer alert history layout and the static entry
 * points that produce a binding for it. Each field is final and filled once by the constructor
 * with views that the concrete binding found in the inflated tree. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_printer_alert_history, and both bind overloads end in
 * ViewDataBinding.bind with the same layout. Callers use inflate to create new views and bind for
 * a tree that already exists.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.HeaderLabelView;

public abstract class FragmentPrinterAlertHistoryBinding extends ViewDataBinding {
	
	@NonNull
	public final HeaderLabelView alertStickyHeader;

	@NonNull
	public final BarChart barChart;

	@NonNull
	public final AppCompatButton btnExportHistory;

	@NonNull
	public final ConstraintLayout constraintChart;

	@NonNull
	public final LinearLayout containerHeader;

	@NonNull
	public final AppCompatEditText editSearch;

	@NonNull
	public final Group groupLegend;

	@NonNull
	public final AppCompatImageView imageDownArrow;

	@NonNull
	public final FrameLayout parentChart;

	@NonNull
	public final FrameLayout parentRecycler;

	@NonNull
	public final RecyclerView rvAlertsHistory;

	@NonNull
	public final AppCompatTextView textChartNoData;

	@NonNull
	public final AppCompatTextView textErrorLegend;

	@NonNull
	public final AppCompatTextView textNoData;

	@NonNull
	public final AppCompatTextView textSelectedDate;

	@NonNull
	public final AppCompatTextView textWarningLegend;

	/**
	 * The parameter order is fixed and must match the order of the casts in the concrete binding.
	 * Several parameters share a type, so a swapped pair would compile and run yet point handles
	 * at the wrong views.
	 */
	@SuppressWarnings("unused")
	public FragmentPrinterAlertHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
		, HeaderLabelView alertStickyHeader
		, BarChart barChart
		, AppCompatButton btnExportHistory
		, ConstraintLayout constraintChart
		, LinearLayout containerHeader
		, AppCompatEditText editSearch
		, Group groupLegend
		, AppCompatImageView imageDownArrow
		, FrameLayout parentChart
		, FrameLayout parentRecycler
		, RecyclerView rvAlertsHistory
		, AppCompatTextView textChartNoData
		, AppCompatTextView textErrorLegend
		, AppCompatTextView textNoData
		, AppCompatTextView textSelectedDate
		, AppCompatTextView textWarningLegend
	) {
		// _localFieldCount sizes the superclass's table of observed fields; the concrete binding
		// passes 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.alertStickyHeader = alertStickyHeader;
		this.barChart = barChart;
		this.btnExportHistory = btnExportHistory;
		this.constraintChart = constraintChart;
		this.containerHeader = containerHeader;
		this.editSearch = editSearch;
		this.groupLegend = groupLegend;
		this.imageDownArrow = imageDownArrow;
		this.parentChart = parentChart;
		this.parentRecycler = parentRecycler;
		this.rvAlertsHistory = rvAlertsHistory;
		this.textChartNoData = textChartNoData;
		this.textErrorLegend = textErrorLegend;
		this.textNoData = textNoData;
		this.textSelectedDate = textSelectedDate;
		this.textWarningLegend = textWarningLegend;
	}

	@NonNull
	public static FragmentPrinterAlertHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// A null binding component selects the default one.
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static FragmentPrinterAlertHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the two-argument overload with a null component, so the view is inflated
		// without a parent and is not attached.
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static FragmentPrinterAlertHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The layout ID passed here chooses which concrete binding is built; the generic type
		// argument only casts the result.
		return ViewDataBinding.<FragmentPrinterAlertHistoryBinding>inflateInternal(inflater, R.layout.fragment_printer_alert_history, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static FragmentPrinterAlertHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return ViewDataBinding.<FragmentPrinterAlertHistoryBinding>inflateInternal(inflater, R.layout.fragment_printer_alert_history, null, false, bindingComponent);
	}

	public static FragmentPrinterAlertHistoryBinding bind(@NonNull View view) {
		return bind(view, null);
	}

	@Deprecated
	public static FragmentPrinterAlertHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes the view was inflated from this layout, since the binding is looked up
		// by that layout ID.
		return (FragmentPrinterAlertHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_printer_alert_history);
	}
}
