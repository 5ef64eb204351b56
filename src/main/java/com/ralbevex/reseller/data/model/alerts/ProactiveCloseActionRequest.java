/*
 * Mutable Gson request body holding a status string and a reason string under the keys status and
 * reason. Each is null until its setter runs, and neither setter checks its value.
 */
package com.ralbevex.reseller.data.model.alerts;

import com.google.gson.annotations.SerializedName;

public final class ProactiveCloseActionRequest{

    @SerializedName("status")
    private String status;

    @SerializedName("reason")
    private String reason;



    public final String getReason() {
        return this.reason;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public final void setStatus(String status) {
        this.status = status;

    }




}
