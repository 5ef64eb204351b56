/*
 * Defines ten lowercase case status strings; ALL uses all_cases with an underscore, while
 * PENDING_ACTION and AWAITING_CUSTOMER use spaces.
 */
package com.ralbevex.reseller.application;

public final class CaseStatus {
  public static final String ACTIVE = "active";
  public static final String ALL = "all_cases";
  public static final String CLOSED = "closed";
  /**
   * CANCEL and CANCELLED are distinct values, so matching one does not match the other.
   */
  public static final String CANCEL = "cancel";
  public static final String CANCELLED = "cancelled";
  public static final String NEW = "new";
  public static final String PENDING_ACTION = "pending action";
  public static final String ELEVATED = "elevated";
  public static final String MONITORING = "monitoring";
  public static final String AWAITING_CUSTOMER = "awaiting customer";

  public static final CaseStatus INSTANCE = new CaseStatus();

  private CaseStatus() {
  }
}
