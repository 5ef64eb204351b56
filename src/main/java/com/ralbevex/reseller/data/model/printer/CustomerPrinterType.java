/*
 * Contract for customer printer rows, typed as TYPE_PRINTER (1) or TYPE_SITE_LABEL (2).
 */
package com.ralbevex.reseller.data.model.printer;

public interface CustomerPrinterType {
    int TYPE_PRINTER = 1;
    int TYPE_SITE_LABEL = 2;

    int getCustomerPrinterType();
    String getSiteLabelText();
}
