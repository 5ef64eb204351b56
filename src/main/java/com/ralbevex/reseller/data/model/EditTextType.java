/*
 * Enumerates six kinds of input a text field can be classified as.
 */
package com.ralbevex.reseller.data.model;

public enum EditTextType {
    EMAIL,
    PHONE,
    OTHER,
    SERIAL_NUMBER,
    URL,
    POSTAL_CODE;
}
