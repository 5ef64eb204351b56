package com.ralbevex.reseller.ui.customer.activity;

/**
 * Callbacks for adding a printer or opening a new case.
 */
public interface CustomerDetailListener {
    void addPrinter();
    void openNewCase();
}
