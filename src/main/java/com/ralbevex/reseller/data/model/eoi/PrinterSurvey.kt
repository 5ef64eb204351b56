/*
 * The survey record is stored in Realm and passed between Android components as a Parcelable;
 * @Parcelize generates the parcel code, and @WriteWith sends each RealmList field through a custom
 * Parceler. String lists go through StringRealmListParceler, which calls readStringRealmList and
 * writeStringRealmList. Lists of Realm models go through RealmListParceler implementations, which
 * only supply the element class that readRealmList and writeRealmList need. Both formats write an
 * int flag and then, for a non-null list, the size and the items, so each reader must consume
 * exactly what its writer wrote, in the same order.
 */
package com.ralbevex.reseller.data.model.eoi

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralbevex.reseller.data.model.eoi.offline.CustomerContactOffline
import com.ralbevex.reseller.data.model.eoi.offline.JobTitleOffline
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * The survey part of a pending EOI, kept in Realm while a survey is filled offline. saveOffline
 * marks a survey saved offline ("offline_save_full" or "offline_save_partial"). Every constructor
 * parameter has a default, which gives the no-argument constructor Realm needs.
 */
@Parcelize
open class PrinterSurvey(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("save_offline") var saveOffline: String? = null,
    @SerializedName("customer_survey_completed") var customerSurveyCompleted: Boolean? = null,
    @SerializedName("service_survey_completed") var serviceSurveyCompleted: Boolean? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("country_name") var countryName: String? = null,
    @SerializedName("new_final_installation_date") var newFinalInstallationDate: String? = null,
    @SerializedName("rip_id") var ripId: Int? = null,
    @SerializedName("other_rip_used") var otherRipUsed: String? = null,
    @SerializedName("printcut_solution_id") var printcutSolutionId: Int? = null,
    @SerializedName("success") var success: String? = null,
    @SerializedName("obstacle_category") var obstacleCategory: String? = null,
    @SerializedName("obstacle_description") var obstacleDescription: String? = null,
    @SerializedName("obstacle_category1_id") var obstacleCategory1Id: Int? = null,
    @SerializedName("obstacle_category2_id") var obstacleCategory2Id: Int? = null,
    @SerializedName("obstacle_category3_id") var obstacleCategory3Id: Int? = null,
    @SerializedName("obstacle_description1") var obstacleDescription1: String? = null,
    @SerializedName("obstacle_description2") var obstacleDescription2: String? = null,
    @SerializedName("obstacle_description3") var obstacleDescription3: String? = null,
    @SerializedName("obstacle_image_name1") var obstacleImageName1: String? = null,
    @SerializedName("obstacle_image_name2") var obstacleImageName2: String? = null,
    @SerializedName("obstacle_image_name3") var obstacleImageName3: String? = null,
    @SerializedName("parts") var parts: String? = null,
    @SerializedName("part_numbers")
    var partNumbers: @WriteWith<StringRealmListParceler> RealmList<String> = RealmList(),
    @SerializedName("feedback") var feedback: String? = null,
    @SerializedName("comments") var comments: String? = null,
    @SerializedName("acknowledge") var acknowledge: String? = null,
    @SerializedName("customer_info") var customerInfo: String? = null,
    @SerializedName("contact_preference") var contactPreference: Boolean? = null,
    @SerializedName("customer_contact_id") var customerContactId: String? = null,
    @SerializedName("customer_first_name") var customerFirstName: String? = null,
    @SerializedName("customer_contacts")
    var customerContacts: @WriteWith<CustomerContactRealmListParceler> RealmList<CustomerContactOffline>? = null,
    @SerializedName("operator_id_list")
    var operatorIdList: @WriteWith<StringRealmListParceler> RealmList<String> = RealmList(),
    @SerializedName("partner_info") var partnerInfo: String? = null,
    @SerializedName("partner_last_name") var partnerLastName: String? = null,
    @SerializedName("partner_company") var partnerCompany: String? = null,
    @SerializedName("partner_email") var partnerEmail: String? = null,
    @SerializedName("partner_phone_number") var partnerPhoneNumber: String? = null
) : RealmObject(), Parcelable {

    /**
     * Parcels a RealmList of strings in the flag-size-items layout; a null list reads back empty.
     */
    object StringRealmListParceler : Parceler<RealmList<String>> {
        /**
         * A null result (flag 0) becomes an empty list, so the non-null field type holds: a null
         * list and an empty list both read back as empty.
         */
        override fun create(parcel: Parcel): RealmList<String> {
            return parcel.readStringRealmList() ?: RealmList()
        }

        /**
         * Written as an extension on the list because Parceler's write signature requires it. The
         * flags argument is not passed on.
         */
        override fun RealmList<String>.write(parcel: Parcel, flags: Int) {
            parcel.writeStringRealmList(this)
        }
    }

    // Supplies JobTitleOffline's class, so the inherited create and write can load elements with
    // that class's loader.
    object JobTitleRealmListParceler : RealmListParceler<JobTitleOffline> {
        override val clazz: Class<JobTitleOffline>
            get() = JobTitleOffline::class.java
    }

    // Backs customerContacts. Because the parceler type is nullable, a null list stays null after
    // a round trip instead of turning into an empty list.
    object CustomerContactRealmListParceler : RealmListParceler<CustomerContactOffline> {
        override val clazz: Class<CustomerContactOffline>
            get() = CustomerContactOffline::class.java
    }
}

/**
 * Reads the layout that writeRealmList produces. Flag 0 returns null. A positive flag means a size
 * follows, then that many Parcelables, each read with clazz's class loader. For example, a list of
 * two contacts arrives as the ints 1 and 2, followed by two parcelled objects.
 */
fun <T : RealmModel> Parcel.readRealmList(clazz: Class<T>): RealmList<T>? where T : Parcelable {
    var realmList: RealmList<T>? = null
    if (readInt() > 0) {
        realmList = RealmList()
        val realmListSize = readInt()
        for (i in 0 until realmListSize) {
            realmList.add(readParcelable(clazz.classLoader))
        }
    }
    return realmList
}

/**
 * The string counterpart of readRealmList. ["A","B"] was written as the ints 1 and 2 and then the
 * two strings, and it reads back in that order. A leading 0 returns null.
 */
fun Parcel.readStringRealmList(): RealmList<String>? {
    var realmList: RealmList<String>? = null
    if (readInt() > 0) {
        realmList = RealmList()
        val realmListSize = readInt()
        for (i in 0 until realmListSize) {
            realmList.add(readString())
        }
    }
    return realmList
}

/**
 * Writes the flag and, for a non-null list, the size and every element through writeParcelable
 * with flags 0. readRealmList must read these fields in this same order.
 */
fun <T : RealmModel> Parcel.writeRealmList(realmList: RealmList<T>?, clazz: Class<T>) where T : Parcelable {
    // Leading flag: 0 for a null list, 1 when size and items follow
    writeInt(if (realmList == null) 0 else 1)
    realmList?.let {
        writeInt(it.size)
        // Inside forEach, "it" is the current element, which shadows the list bound by let.
        realmList.forEach { writeParcelable(it, 0) }
    }
}

/**
 * Each element goes through writeString, so a null entry inside the list comes back as null at the
 * same position.
 */
fun Parcel.writeStringRealmList(realmList: RealmList<String>?) {
    writeInt(if (realmList == null) 0 else 1)
    realmList?.let {
        writeInt(it.size)
        realmList.forEach { writeString(it) }
    }
}
