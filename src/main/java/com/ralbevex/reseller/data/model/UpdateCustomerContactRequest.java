package com.ralbevex.reseller.data.model;

import j7.b_2;

/**
 * The contact id is held as a String and stays null unless set.
 */
public final class UpdateCustomerContactRequest {

    @b_2(value = "customer_contact_id")
    private String customerContactId;


    public final String getCustomerContactId() {
        return this.customerContactId;
    }

    public final void setCustomerContactId(String customerContactId) {
        this.customerContactId = customerContactId;
    }


}
