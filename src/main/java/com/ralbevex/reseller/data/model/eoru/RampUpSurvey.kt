/*
 * Stores one ramp-up survey as a Realm object keyed by rampupChecklistId, with Gson names for each
 * field, and lets it pass through Android Parcels. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order. Nullable numbers and booleans go out as a 0/1
 * presence flag followed by the value. Strings use writeString, and both RealmLists go through the
 * nested RealmListParceler objects. The primary constructor rebuilds the object from values read
 * back in that order, and the no-argument constructor gives Realm the form it needs.
 */
package com.ralbevex.reseller.data.model.eoru

import android.os.Parcel
import android.os.Parcelable

import com.ralbevex.reseller.data.model.eoi.RealmListParceler

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName

open class RampUpSurvey(


    @SerializedName("rampup_checklist_id")
    @PrimaryKey var rampupChecklistId: Int? = null,
    @SerializedName("engineer_phone_number")
    var engineerPhoneNumber: String? = null,

    @SerializedName("any_obstacles")
    var anyObstacles: Boolean? = null,

    @SerializedName("rampup_survey_obstacles")
    var rampUpSurveyObstacles: RealmList<RampUpSurveyObstacle> = RealmList<RampUpSurveyObstacle>(),

    @SerializedName("engineer_feedback")
    var engineerFeedback: String? = null,

    @SerializedName("operator_id")
    var operatorId: String? = null,

    @SerializedName("satisfaction_level")
    var satisfactionLevel: Int? = null,

    @SerializedName("confidence_level")
    var confidenceLevel: Int? = null,

    @SerializedName("customer_feedback")
    var customerFeedback: String? = null,

    @SerializedName("rampup_date")
    var rampupDate: String? = null,

    @SerializedName("hp_privacy_checked")
    var hpPrivacyChecked: Boolean? = null,

    @SerializedName("service_survey_completed")
    var serviceSurveyCompleted: Boolean? = null,

    @SerializedName("customer_survey_completed")
    var customerSurveyCompleted: Boolean? = null,

    @SerializedName("obstacles")
    var obstacles: RealmList<RampUpObstacle>? = RealmList<RampUpObstacle>(),

    @SerializedName("engineer_rampup_duration")
    var engineerRampUpDuration: String? = null,


    @SerializedName("customer_rampup_duration")
    var customerRampUpDuration: String? = null,

    var isSaveOffline: String? = null

) : RealmObject(), Parcelable {

    // Sets rampupChecklistId to 0 rather than null and starts both lists empty; the last three
    // fields keep their null defaults.
    constructor() : this(0, null, null, RealmList(), null, null, null, null, null, null, null, null, null, RealmList())

    // Supplies the element class to RealmListParceler so that its write extension and create can
    // handle rampUpSurveyObstacles.
    object RampUpSurveyObstacleRealmListParceler : RealmListParceler<RampUpSurveyObstacle> {
        override val clazz: Class<RampUpSurveyObstacle>
            get() = RampUpSurveyObstacle::class.java
    }

    // Does the same job as the parceler above, for the obstacles list.
    object RampUpObstacleRealmListParceler : RealmListParceler<RampUpObstacle> {
        override val clazz: Class<RampUpObstacle>
            get() = RampUpObstacle::class.java
    }

    // Returns 0 because the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes in the order createFromParcel reads; if a field is added, moved or dropped here,
    // every later read shifts and gets the wrong values.
    override fun writeToParcel(out: Parcel, flags: Int) {

        // Copies the mutable property to a local val so Kotlin can smart-cast it to Int after the
        // null check.
        val rampupChecklistIdValue = rampupChecklistId;
        // Writes a presence flag first. For example, 42 is written as 1 then 42, while null is
        // written as a single 0 and no value follows.
        if (rampupChecklistIdValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rampupChecklistIdValue)
        }

        out.writeString(engineerPhoneNumber)
        val anyObstaclesValue = anyObstacles;
        if (anyObstaclesValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stores true as 1 and false as 0; the read side turns any non-zero value back into
            // true.
            out.writeInt(if (anyObstaclesValue == true) 1 else 0)
        }

        // with() puts the parceler's write extension in scope for the RealmList.
        with(RampUpSurveyObstacleRealmListParceler) { rampUpSurveyObstacles.write(out, flags) }
        out.writeString(engineerFeedback)
        out.writeString(operatorId)
        val satisfactionLevelValue = satisfactionLevel;
        if (satisfactionLevelValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(satisfactionLevelValue)
        }

        val confidenceLevelValue = confidenceLevel;
        if (confidenceLevelValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(confidenceLevelValue)
        }

        out.writeString(customerFeedback)
        out.writeString(rampupDate)
        val hpPrivacyCheckedValue = hpPrivacyChecked;
        if (hpPrivacyCheckedValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hpPrivacyCheckedValue == true) 1 else 0)
        }

        val serviceSurveyCompletedValue = serviceSurveyCompleted;
        if (serviceSurveyCompletedValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (serviceSurveyCompletedValue == true) 1 else 0)
        }

        val customerSurveyCompletedValue = customerSurveyCompleted;
        if (customerSurveyCompletedValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (customerSurveyCompletedValue == true) 1 else 0)
        }

        // obstacles is nullable here, and createFromParcel passes its result on without !!, unlike
        // rampUpSurveyObstacles.
        with(RampUpObstacleRealmListParceler) { obstacles.write(out, flags) }
        out.writeString(engineerRampUpDuration)
        out.writeString(customerRampUpDuration)
        out.writeString(isSaveOffline)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RampUpSurvey> {
            override fun createFromParcel(parcel: Parcel): RampUpSurvey {
                // Kotlin evaluates these arguments left to right, so each flag-then-value pair is
                // read in the order writeToParcel wrote it.
                return RampUpSurvey(
                    if (parcel.readInt() == 0) null else parcel.readInt(), //rampupChecklistId
                    parcel.readString(), //engineerPhoneNumber
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0, //anyObstacles
                    RampUpSurveyObstacleRealmListParceler.create(parcel)!!, //rampUpSurveyObstacles
                    parcel.readString(), //engineerFeedback
                    parcel.readString(), //operatorId
                    if (parcel.readInt() == 0) null else parcel.readInt(), //satisfactionLevel
                    if (parcel.readInt() == 0) null else parcel.readInt(), //confidenceLevel
                    parcel.readString(), //customerFeedback
                    parcel.readString(), //rampupDate
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0, //hpPrivacyChecked
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0, //serviceSurveyCompleted
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0, //customerSurveyCompleted
                    RampUpObstacleRealmListParceler.create(parcel), //obstacles
                    parcel.readString(), //engineerRampUpDuration
                    parcel.readString(), //customerRampUpDuration
                    parcel.readString() //isSaveOffline
                )

            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<RampUpSurvey?> {
                return arrayOfNulls(size)
            }
        }
    }

}
