/*
 * Names five case priority levels as capitalized strings; they are declared with High first, not
 * in rank order from Highest to Lowest.
 */
package com.ralbevex.reseller.application;

public final class CasePriority {

  public static final String HIGH = "High";
  public static final String HIGHEST = "Highest";
  public static final String MEDIUM = "Medium";
  public static final String LOW = "Low";
  public static final String LOWEST = "Lowest";

  public static final CasePriority INSTANCE = new CasePriority();

  private CasePriority() {

  }
}
