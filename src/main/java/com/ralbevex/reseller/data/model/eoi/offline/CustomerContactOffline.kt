/*
 * Holds one customer contact for offline use as a Realm object that can also be passed in a
 * Parcel. Gson maps its snake_case JSON keys, and its job titles are stored as linked
 * JobTitleOffline rows.
 */
package com.ralbevex.reseller.data.model.eoi.offline

import android.os.Parcelable
import com.ralbevex.reseller.data.model.eoi.PrinterSurvey
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * The Int id is the Realm primary key, while customerContactId is a separate string taken from the
 * JSON. jobTitles is written to the Parcel through PrinterSurvey.JobTitleRealmListParceler rather
 * than the default list handling.
 */
@Parcelize
open class CustomerContactOffline (
    @SerializedName("id")
    @PrimaryKey var id: Int? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("customer_contact_id")
    var customerContactId: String? = null,
    @SerializedName("job_titles")
    var jobTitles: @WriteWith<PrinterSurvey.JobTitleRealmListParceler> RealmList<JobTitleOffline> = RealmList()
) : RealmObject(), Parcelable {
}
