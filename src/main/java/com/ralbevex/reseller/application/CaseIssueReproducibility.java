/*
 * Defines seven answers for how often a case issue can be reproduced, as capitalized strings with
 * spaces.
 */
package com.ralbevex.reseller.application;

import org.jetbrains.annotations.NotNull;

public final class CaseIssueReproducibility {
  @NotNull
  public static final String ALWAYS = "Always";
  @NotNull
  public static final String TRIED_BUT_FAILED = "Tried but failed";
  @NotNull
  public static final String DID_NOT_TRY = "Did not try";
  @NotNull
  public static final String CANNOT = "Can not be reproduced";
  @NotNull
  public static final String SINGLE_OCCURRENCE = "Single occurrence";
  @NotNull
  public static final String INTERMITTENT = "Intermittent";
  /**
   * FREQUENTLY has the same text as CaseIssueReproducibilityNew.FREQUENTLY, so the two sets cannot
   * be told apart by that value alone.
   */
  @NotNull
  public static final String FREQUENTLY = "Frequently";

  public static final CaseIssueReproducibility INSTANCE = new CaseIssueReproducibility();

  private CaseIssueReproducibility() {
  }
}
