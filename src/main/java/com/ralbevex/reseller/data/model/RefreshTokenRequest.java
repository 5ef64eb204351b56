package com.ralbevex.reseller.data.model;

import j7.b_2;

/**
 * guuidToken has no default and stays null until setGuuidToken runs.
 */
public final class RefreshTokenRequest {
    @b_2("guuid_token")
    private String guuidToken;


    public final String getGuuidToken() {
        return this.guuidToken;
    }

    public final void setGuuidToken(String guuidToken) {
        this.guuidToken = guuidToken;
    }
}
