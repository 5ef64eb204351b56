/*
 * Accessory record used three ways: Gson fills it from JSON, Realm stores it keyed by id, and
 * Parcelize passes it between Android components.
 */
package com.ralbevex.reseller.data.model.eoi

import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.RealmList

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * Realm needs the class open and every parameter defaulted. isSelected and supportedModels have no
 * SerializedName, so Gson maps them only from keys spelled exactly like the field names.
 * supportedList names a custom parceler for its RealmList.
 */
@Parcelize
open class Accessory(

        @SerializedName("id")
        @PrimaryKey var id: Int? = null,

        @SerializedName("accessory_id")
        var accessoryId: Int? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("part_number")
        var partNumber: String? = null,

        @SerializedName("is_sn_required")
        var isSnRequired: Boolean = false,

        var isSelected: Boolean = false,

        @SerializedName("created_at")
        var createdAt: String? = null,

        @SerializedName("updated_at")
        var updatedAt: String? = null,

        @SerializedName("serial_number")
        var serialNumber: String? = null,

        // RealmList is parcelled through the shared string list parceler
        @SerializedName("supported_models")
        var supportedList: @WriteWith<PrinterSurvey.StringRealmListParceler> RealmList<String> = RealmList<String>(),

        var supportedModels: String? = null
) : RealmObject(), Parcelable
