/*
 * Assigns fixed int ids 0 through 5 to six named entries, with _all holding 0.
 */
package com.ralbevex.reseller;

public class BR {
  public static final int _all = 0;

  public static final int baseHandler = 1;

  public static final int handler = 2;

  public static final int loader = 3;

  public static final int mainNavViewModel = 4;

  public static final int sitePrepViewModel = 5;
}
