/*
 * Gson response holding an updated case priority, read from case_priority as a string, which is
 * null when absent.
 */
package com.ralbevex.reseller.data.model.cases;

import com.google.gson.annotations.SerializedName;

public final class CasePriorityUpdateResponse {
    @SerializedName("case_priority")
    private String casePriority;



    public final String getCasePriority() {
        return this.casePriority;
    }

    public final void setCasePriority(String casePriority) {
        this.casePriority = casePriority;
    }
}
