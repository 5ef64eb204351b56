/*
 * Declares four edit callbacks: three hand back an AddCustomerPrinterRequest, and the language
 * callback passes a plain String instead.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet;

import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest;

public interface BottomSheetEditListener {
    void editCustomerInfo(AddCustomerPrinterRequest request);
    void editPrinterInfo(AddCustomerPrinterRequest request);
    void editLanguageInfo(String language);
    void editCompanyInfo(AddCustomerPrinterRequest request);
}
