/*
 * Contract for customer list rows, typed as REGISTERED_CUSTOMER (0) or HEADER_LABEL (1).
 */
package com.ralbevex.reseller.data.model.customer;

public interface CustomerItemType {
    int REGISTERED_CUSTOMER = 0;
    int HEADER_LABEL = 1;


    int getCustomerItemType();
    String getCustomerHeaderTitle();

}
