package com.ralbevex.reseller.ui.base;

import j7.b_2;

public final class BaseResponse  {
    @b_2("message")
    private final String mMessage = "";

    public BaseResponse() {
    }

    /**
     * Returns the field as it stands. This class itself never assigns it after its declaration.
     */
    public final String getMMessage() {
        return mMessage;
    }
}
