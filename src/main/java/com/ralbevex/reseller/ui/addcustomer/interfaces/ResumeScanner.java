/*
 * Single-method callback interface whose implementers receive onResumeScanner, which takes no
 * arguments and returns nothing.
 */
package com.ralbevex.reseller.ui.addcustomer.interfaces;

public interface ResumeScanner {
    void onResumeScanner();
}
