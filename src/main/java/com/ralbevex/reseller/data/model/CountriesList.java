/*
 * Gson-mapped country entry holding a code, a numeric id and a display name. The no-argument
 * constructor sets code and name to empty strings and leaves id at 0.
 */
package com.ralbevex.reseller.data.model;

import com.google.gson.annotations.SerializedName;

public final class CountriesList {

    @SerializedName("code")
    private final String code;


    @SerializedName("id")
    private int id;

    @SerializedName("country_name")
    private final String countryName;

    /**
     * The empty strings remain only when Gson finds no "code" or "country_name" key, since it then
     * never touches those fields.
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
