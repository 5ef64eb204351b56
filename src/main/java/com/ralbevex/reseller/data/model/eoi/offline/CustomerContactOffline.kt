package com.ralbevex.reseller.data.model.eoi.offline

import android.os.Parcelable
import com.ralbevex.reseller.data.model.eoi.PrinterSurvey
import io.realm.RealmList
import io.realm.RealmObject
import j7.b_2
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * jobTitles is parcelled through PrinterSurvey.JobTitleRealmListParceler because Parcelize has no
 * built-in handling for RealmList; every other field is nullable and defaults to null.
 */
@Parcelize
open class CustomerContactOffline (
    @b_2("id")
    var id: Int? = null,
    @b_2("first_name")
    var firstName: String? = null,
    @b_2("last_name")
    var lastName: String? = null,
    @b_2("phone")
    var phone: String? = null,
    @b_2("email")
    var email: String? = null,
    @b_2("customer_contact_id")
    var customerContactId: String? = null,
    @b_2("job_titles")
    var jobTitles: @WriteWith<PrinterSurvey.JobTitleRealmListParceler> RealmList<JobTitleOffline> = RealmList()
) : RealmObject(), Parcelable {
}
