package com.ralbevex.reseller.data.model;

import j7.b_2;

/**
 * Country entry whose code and name are final, so they can only be set when the object is built.
 */
public final class CountriesList {

    @b_2("code")
    private final String code;


    @b_2("id")
    private int id;

    @b_2("country_name")
    private final String countryName;

    /**
     * Code and name start as empty strings, so their getters do not return null; id stays 0.
     */
    public CountriesList() {
        this.countryName = "";
        this.code = "";
    }



    public final String getCode() {
        return this.code;
    }



    public final String getCountryName() {
        return this.countryName;
    }

    public final int getId() {
        return this.id;
    }
}
