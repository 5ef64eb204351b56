/*
 * Gson response for a resent invitation. It holds a result string, a message string and an integer
 * processor id, each with a plain getter and setter.
 */
package com.ralbevex.reseller.data.model.invites;

import com.google.gson.annotations.SerializedName;

public final class ResendInvitationResponse {

    @SerializedName("result")
    private String result;

    @SerializedName("message")
    private String message;

    /**
     * The processor id is a primitive int, so a missing processor_id key reads as 0 rather than
     * null.
     */
    @SerializedName("processor_id")
    private int processorId;


    public final String getMessage() {
        return this.message;
    }

    public final int getProcessorId() {
        return this.processorId;
    }

    public final String getResult() {
        return this.result;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setProcessorId(int processorId) {
        this.processorId = processorId;
    }

    public final void setResult(String result) {
        this.result = result;
    }


}
