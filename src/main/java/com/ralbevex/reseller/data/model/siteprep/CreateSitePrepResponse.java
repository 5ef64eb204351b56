/*
 * Holds the reply to creating a site preparation, as Gson fills it from JSON: the customer id, the
 * id of the new record and the current list of site preparations.
 */
package com.ralbevex.reseller.data.model.siteprep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CreateSitePrepResponse {
    @SerializedName("customer_id")
    private String customerId;
    /**
     * Boxed Integer, so a reply without new_site_prep_id leaves it null rather than 0, and callers
     * must check for null before unboxing.
     */
    @SerializedName("new_site_prep_id")
    private Integer newSitePrepId;
    /**
     * Stays null, not empty, when the key is absent, and the getter hands back this same list
     * object.
     */
    @SerializedName("site_preparations")
    private List<SitePreparation> sitePreparations;

    public final String getCustomerId() {
        return this.customerId;
    }

    public final Integer getNewSitePrepId() {
        return this.newSitePrepId;
    }

    public final List<SitePreparation> getSitePreparations() {
        return this.sitePreparations;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public final void setNewSitePrepId(Integer newSitePrepId) {
        this.newSitePrepId = newSitePrepId;
    }

    public final void setSitePreparations(List<SitePreparation> sitePreparations) {
        this.sitePreparations = sitePreparations;
    }
}
