/*
 * Mutable Gson request body with a single contact id, serialized as customer_contact_id. The id is
 * held as a string and stays null until setCustomerContactId is called.
 */
package com.ralbevex.reseller.data.model;

import com.google.gson.annotations.SerializedName;

public final class UpdateCustomerContactRequest {

    @SerializedName(value = "customer_contact_id")
    private String customerContactId;


    public final String getCustomerContactId() {
        return this.customerContactId;
    }

    public final void setCustomerContactId(String customerContactId) {
        this.customerContactId = customerContactId;
    }


}
