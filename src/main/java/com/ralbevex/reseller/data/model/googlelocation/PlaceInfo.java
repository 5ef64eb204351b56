package com.ralbevex.reseller.data.model.googlelocation;

/**
 * Carries no SerializedName annotations, unlike its neighbours; both fields are null until set.
 */
public final class PlaceInfo {
    private String placeName;
    private String placeId;

    public final String getPlaceId() {
        return this.placeId;
    }

    public final String getPlaceName() {
        return this.placeName;
    }

    public final void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public final void setPlaceName(String placeName) {
        this.placeName = placeName;
    }



}
