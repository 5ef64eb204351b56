/*
 * Defines seven case type strings with capitalized words; ERROR holds Break & Fix, a value unlike
 * its name, so search by that text when tracing it.
 */
package com.ralbevex.reseller.application;

public final class CaseType {
  public static final String FIRMWARE_UPDATE = "Firmware Update";
  public static final String ERROR = "Break & Fix";
  public static final String MAINTENANCE = "Maintenance";
  public static final String RIP = "Rip";
  public static final String TARGETED_ACTIONS = "Targeted Actions";
  public static final String CUTTER_ACCURACY = "Cutter accuracy";

  public static final String OTHER = "Other";

  public static final CaseType INSTANCE = new CaseType();

  private CaseType() {
  }
}
