/*
 * Stores one job title as a Realm row keyed by id, and it can be passed in a Parcel.
 */
package com.ralbevex.reseller.data.model.eoi.offline

import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults on every field give the no-argument constructor that Realm and Gson instantiate.
 */
@Parcelize
open class JobTitleOffline(
    @SerializedName("id")
    @PrimaryKey var id: Int? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("name")
    var name: String? = null
) : RealmObject(), Parcelable {
}
