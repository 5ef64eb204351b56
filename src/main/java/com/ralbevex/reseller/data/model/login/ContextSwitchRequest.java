package com.ralbevex.reseller.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * The account (reseller context) to switch to; id stays null until setId runs.
 */
public final class ContextSwitchRequest {
    @SerializedName("id")
    private String id;

    public final void setId(String id) {
        this.id = id;
    }
}
