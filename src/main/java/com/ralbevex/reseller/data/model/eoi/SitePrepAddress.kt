package com.ralbevex.reseller.data.model.eoi

import android.os.Parcelable

import io.realm.RealmObject

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The installation address of a pending EOI, stored with it in Realm.
 */
@Parcelize
open class SitePrepAddress(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("locality")
    var locality: String? = null,
    @SerializedName("region")
    var region: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("postalCode")
    var postalCode: String? = null
) : RealmObject(), Parcelable
