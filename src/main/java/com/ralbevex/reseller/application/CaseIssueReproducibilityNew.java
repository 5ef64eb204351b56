/*
 * Defines five reproducibility answers, from Every time down to No and Not sure; only Frequently
 * overlaps with the values in CaseIssueReproducibility.
 */
package com.ralbevex.reseller.application;

import org.jetbrains.annotations.NotNull;

public final class CaseIssueReproducibilityNew {
  @NotNull
  public static final String EVERYTIME = "Every time";
  @NotNull
  public static final String FREQUENTLY = "Frequently";
  @NotNull
  public static final String SOMETIMES = "Sometimes";
  @NotNull
  public static final String NO = "No";
  @NotNull
  public static final String NOTSURE = "Not sure";
  public static final CaseIssueReproducibilityNew INSTANCE = new CaseIssueReproducibilityNew();

  private CaseIssueReproducibilityNew() {
  }
}
