/*
 * Gson response holding the elevated case id as a boxed Integer.
 */
package com.ralbevex.reseller.data.model.cases;

import com.google.gson.annotations.SerializedName;

public final class ElevateCaseToHpResponse{

    /**
     * The id defaults to 0 when the key is absent; a JSON null overwrites it with null.
     */
    @SerializedName("elevated_case_id")
    private Integer elevatedCaseId = 0;

    public final Integer getElevatedCaseId() {
        return this.elevatedCaseId;
    }

    public final void setElevatedCaseId(Integer elevatedCaseId) {
        this.elevatedCaseId = elevatedCaseId;
    }
}
