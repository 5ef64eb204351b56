/*
 * Gives typed handles to the twenty views of the activity_plan_detail layout. These are the
 * layouts for the trial, active and upcoming plan blocks and the product number block, the text
 * views inside them, a no-plans text view, a firmware-update text view and a plain View for the
 * tool bar. No variable accessors exist, so the binding only stores views; each field is final and
 * is set once by the constructor from the parameter of the same name. Static inflate overloads
 * create a tree from the layout, and bind overloads wrap a tree that is already inflated.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralbevex.reseller.R;

public abstract class ActivityPlanDetailBinding extends ViewDataBinding {
  /**
   * Parameters follow the field names in alphabetical order, not screen order. A subclass must
   * pass views in this order, because many of them share the AppCompatTextView type and a swap
   * would still compile.
   */
  public ActivityPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activePlanInfo, ConstraintLayout containerProductNumber,
      AppCompatTextView textActivePlan, AppCompatTextView textActivePlanEndDate,
      AppCompatTextView textActivePlanName, AppCompatTextView textActivePlanStartDate,
      AppCompatTextView textFirmwareUpdate, AppCompatTextView textNoPlans,
      AppCompatTextView textProductNumber, AppCompatTextView textProductNumberLabel,
      AppCompatTextView textTrialPlan, AppCompatTextView textTrialPlanEndDate,
      AppCompatTextView textTrialPlanName, AppCompatTextView textUpcomingPlan,
      AppCompatTextView textUpcomingPlanEndDate, AppCompatTextView textUpcomingPlanName,
      AppCompatTextView textUpcomingPlanStartDate, View toolBar, ConstraintLayout trialPlanInfo,
      ConstraintLayout upcomingPlanInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activePlanInfo = activePlanInfo;
    this.containerProductNumber = containerProductNumber;
    this.textActivePlan = textActivePlan;
    this.textActivePlanEndDate = textActivePlanEndDate;
    this.textActivePlanName = textActivePlanName;
    this.textActivePlanStartDate = textActivePlanStartDate;
    this.textFirmwareUpdate = textFirmwareUpdate;
    this.textNoPlans = textNoPlans;
    this.textProductNumber = textProductNumber;
    this.textProductNumberLabel = textProductNumberLabel;
    this.textTrialPlan = textTrialPlan;
    this.textTrialPlanEndDate = textTrialPlanEndDate;
    this.textTrialPlanName = textTrialPlanName;
    this.textUpcomingPlan = textUpcomingPlan;
    this.textUpcomingPlanEndDate = textUpcomingPlanEndDate;
    this.textUpcomingPlanName = textUpcomingPlanName;
    this.textUpcomingPlanStartDate = textUpcomingPlanStartDate;
    this.toolBar = toolBar;
    this.trialPlanInfo = trialPlanInfo;
    this.upcomingPlanInfo = upcomingPlanInfo;
  }

  public final ConstraintLayout activePlanInfo;

  public final ConstraintLayout containerProductNumber;

  public final AppCompatTextView textActivePlan;

  public final AppCompatTextView textActivePlanEndDate;

  public final AppCompatTextView textActivePlanName;

  public final AppCompatTextView textActivePlanStartDate;

  public final AppCompatTextView textFirmwareUpdate;

  public final AppCompatTextView textNoPlans;

  public final AppCompatTextView textProductNumber;

  public final AppCompatTextView textProductNumberLabel;

  public final AppCompatTextView textTrialPlan;

  public final AppCompatTextView textTrialPlanEndDate;

  public final AppCompatTextView textTrialPlanName;

  public final AppCompatTextView textUpcomingPlan;

  public final AppCompatTextView textUpcomingPlanEndDate;

  public final AppCompatTextView textUpcomingPlanName;

  public final AppCompatTextView textUpcomingPlanStartDate;

  /**
   * Held as a plain View, so toolbar-specific calls need a cast.
   */
  public final View toolBar;

  public final ConstraintLayout trialPlanInfo;

  public final ConstraintLayout upcomingPlanInfo;

  public static ActivityPlanDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Null, not the default component, is passed to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityPlanDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPlanDetailBinding>inflateInternal(inflater, R.layout.activity_plan_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is inflated detached and gets no layout params from a container.
   */
  public static ActivityPlanDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityPlanDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPlanDetailBinding>inflateInternal(inflater, R.layout.activity_plan_detail, null, false, component);
  }

  /**
   * Passes a null component on; the lookup and cast below are keyed to
   * R.layout.activity_plan_detail.
   */
  public static ActivityPlanDetailBinding bind(View view) {
    return bind(view, null);
  }

  /**
   * @deprecated use {@link ActivityPlanDetailBinding#bind(View)} instead
   */
  @Deprecated
  public static ActivityPlanDetailBinding bind(View view, Object component) {
    // The cast assumes that the binding found for this layout is an ActivityPlanDetailBinding; the
    // data binding mapper picks the concrete class, not this method.
    return (ActivityPlanDetailBinding)bind(component, view, R.layout.activity_plan_detail);
  }
}
