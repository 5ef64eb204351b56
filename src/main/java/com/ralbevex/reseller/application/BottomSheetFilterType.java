/*
 * Defines string constants naming filter and selection types, grouped as issue categories, case
 * fields, location and device fields, an error type, an assignee type, and printer function and
 * survey levels. Each value is literal text with its own case and separators, so any String.equals
 * comparison must match it exactly.
 */
package com.ralbevex.reseller.application;

import org.jetbrains.annotations.NotNull;

public final class BottomSheetFilterType {
  /**
   * Issue categories mix forms: CHOOSE_ISSUE is upper case with a space, FIRMWARE_UPGRADE and
   * TARGETED_ACTION are capitalized, and the rest are lowercase.
   */
  @NotNull
  public static final String CHOOSE_ISSUE = "CHOOSE ISSUE";
  @NotNull
  public static final String PROACTIVE_FILTER = "proactive filter";
  @NotNull
  public static final String FIRMWARE_UPGRADE = "Firmware upgrade";
  @NotNull
  public static final String MAINTENANCE = "maintenance";
  @NotNull
  public static final String PARTS = "parts";
  @NotNull
  public static final String OBSTACLES = "obstacles";
  @NotNull
  public static final String ONSITE_VISIT = "onsite_visit";
  @NotNull
  public static final String TARGETED_ACTION = "Targeted action";

  @NotNull
  public static final String CASE_INFO = "case_info";
  @NotNull
  public static final String CASE_TYPE = "case_type";
  @NotNull
  public static final String ISSUE_SEVERITY = "issue_severity";
  @NotNull
  public static final String CASE_ITEM = "case_item";
  /**
   * CASE_PRIORITY and CASE_STATUS hold bare words with no case_ prefix, unlike the case field
   * constants above them.
   */
  @NotNull
  public static final String CASE_PRIORITY = "priority";
  @NotNull
  public static final String CASE_ACTIVITY_CATEGORY = "activity_category";
  @NotNull
  public static final String CASE_ACTIVITY_DURATION = "activity_duartion";
  @NotNull
  public static final String CASE_STATUS = "status";
  @NotNull
  public static final String JOB_TITLE = "job_title";

  @NotNull
  public static final String COVERAGE_AREA = "coverage_area";
  @NotNull
  public static final String COUNTRY = "country";
  @NotNull
  public static final String STATE = "state";
  @NotNull
  public static final String DEVICE = "device";
  @NotNull
  public static final String SITE = "site";
  @NotNull
  public static final String LANGUAGE = "language";

  @NotNull
  public static final String ERROR = "error";

  @NotNull
  public static final String ASSIGNEE = "assignee";

  @NotNull
  public static final String PRINTER_FUNCTION = "function";
  @NotNull
  public static final String SATISFACTION_LEVEL = "satisfaction level";
  @NotNull
  public static final String CONFIDENT_LEVEL = "confidence level";

  /**
   * INSTANCE is the only object, since the constructor is private.
   */
  public static final BottomSheetFilterType INSTANCE = new BottomSheetFilterType();

  private BottomSheetFilterType() {
  }

}
