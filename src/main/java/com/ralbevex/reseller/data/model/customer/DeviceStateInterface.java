/*
 * Empty marker interface; it declares no methods or constants.
 */
package com.ralbevex.reseller.data.model.customer;

public interface DeviceStateInterface {
}
