/*
 * Mutable Gson request body pairing a case id with a priority string.
 */
package com.ralbevex.reseller.data.model.cases;

import com.google.gson.annotations.SerializedName;

public final class UpdateCasePriorityRequest {
    /**
     * The id is a primitive int, so an unset id is sent as 0 rather than left out.
     */
    @SerializedName("case_id")
    private int caseId;

    /**
     * The Java name differs from the JSON key: casePriority is sent as priority.
     */
    @SerializedName("priority")
    private String casePriority;

    public final int getCaseId() {
        return this.caseId;
    }

    public final String getCasePriority() {
        return this.casePriority;
    }

    public final void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public final void setCasePriority(String casePriority) {
        this.casePriority = casePriority;
    }
}
