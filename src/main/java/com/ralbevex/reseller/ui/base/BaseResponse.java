/*
 * Gson-mapped response exposing only its message; the field starts empty, so the getter returns an
 * empty string when the JSON has no message key.
 */
package com.ralbevex.reseller.ui.base;

import com.google.gson.annotations.SerializedName;

public final class BaseResponse  {
    @SerializedName("message")
    private String mMessage = "";

    public BaseResponse() {
    }

    public final String getMMessage() {
        return mMessage;
    }
}
