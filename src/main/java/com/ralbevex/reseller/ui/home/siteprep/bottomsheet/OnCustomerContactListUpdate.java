/*
 * Callback contract that hands over a single updated customer contact record.
 */
package com.ralbevex.reseller.ui.home.siteprep.bottomsheet;

import com.ralbevex.reseller.data.model.customer.CustomerInfo;

public interface OnCustomerContactListUpdate {
    void onCustomerContactUpdated(CustomerInfo contact);
}
