/*
 * Mutable Gson request body carrying one token string under the JSON key guuid_token; the token is
 * null until set.
 */
package com.ralbevex.reseller.data.model;

import com.google.gson.annotations.SerializedName;

public final class RefreshTokenRequest {
    @SerializedName("guuid_token")
    private String guuidToken;


    public final String getGuuidToken() {
        return this.guuidToken;
    }

    public final void setGuuidToken(String guuidToken) {
        this.guuidToken = guuidToken;
    }
}
