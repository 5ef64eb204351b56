/*
 * Serializable Gson model of a site address. It holds a country, a first address line, a locality,
 * a name, a postal code and a region, all strings with plain getters and setters. Because it
 * implements Serializable, an instance can be written with Java object serialization as well as
 * mapped to and from JSON by Gson.
 */
package com.ralbevex.reseller.data.model.eoi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or renaming
 * members changes that id, and older serialized forms then cannot be read back.
 */
public final class SiteEOI implements Serializable {

    @SerializedName("country")
    private String country;

    /**
     * The spelling adressline1 is the exact JSON key. Changing the annotation value would stop it
     * matching incoming data.
     */
    @SerializedName("adressline1")
    private String adressline1;


    @SerializedName("locality")
    private String locality;

    @SerializedName("name")
    private String name;

    /**
     * The postal code is text, not a number, so letters and leading zeros are kept.
     */
    @SerializedName("postal_code")
    private String postalCode;


    @SerializedName("region")
    private String region;

    public final String getAdressline1() {
        return this.adressline1;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getLocality() {
        return this.locality;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getRegion() {
        return this.region;
    }

    public final void setAdressline1(String adressline1) {
        this.adressline1 = adressline1;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setLocality(String locality) {
        this.locality = locality;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setRegion(String region) {
        this.region = region;
    }
}
