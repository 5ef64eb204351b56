/*
 * Holds a pending EOI record that Realm stores, Gson fills from JSON and Android passes between
 * components as a Parcelable. writeToParcel writes the fields in a fixed sequence, and
 * Creator.createFromParcel reads them back into the constructor in that same sequence, so the two
 * must always be changed together. The four support flags, the checklist, isSaveOffline and the
 * four offline step counters have no SerializedName, so Gson matches them by their property names.
 */
package com.ralbevex.reseller.data.model.eoi

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm needs, and printerSurveyId as the primary key identifies the stored row.
 */
open class PendingEOI(
    @field:SerializedName("printer_survey_id")
    @PrimaryKey var printerSurveyId: Int? = null,
    @field:SerializedName("registration_id")
    var registrationId: Int? = null,
    @field:SerializedName("customer_organization_id")
    var customerOrganizationId: String? = null,
    @field:SerializedName("company_name")
    var companyName: String? = null,
    @field:SerializedName("phone_number")
    var phoneNumber: String? = null,
    @field:SerializedName("email")
    var email: String? = null,
    @field:SerializedName("address")
    var address: SitePrepAddress? = null,
    @field:SerializedName("country_name")
    var countryName: String? = null,
    @field:SerializedName("model_type_name")
    var modelTypeName: String? = null,
    @field:SerializedName("serial_number")
    var serialNumber: String? = null,
    @field:SerializedName("created_at")
    var createdAt: String? = null,
    @field:SerializedName("model")
    var model: String? = null,
    @field:SerializedName("printer_survey")
    var printerSurvey: PrinterSurvey? = null,
    var isRipSupported: Boolean = false,
    var isAccessorySupported: Boolean = false,
    var isPrintCutSupported: Boolean = false,
    var isObstaclesSupported: Boolean = false,
    var operatorsTrainingChecklist: String? = null,
    var isSaveOffline: String? = null,
    var initialOfflineSEStep: Int = 0,
    var finalOfflineSEStep: Int = 0,
    var initialOfflineCustomerStep: Int = 0,
    var finalOfflineCustomerStep: Int = 0
) : RealmObject(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (printerSurveyId == null) {
            // For example, a null id writes the single int 0, while id 42 writes 1 and then 42, so
            // the reader must check the flag before reading a second int.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(printerSurveyId!!)
        }
        if (registrationId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(registrationId!!)
        }
        out.writeString(customerOrganizationId)
        out.writeString(companyName)
        out.writeString(phoneNumber)
        out.writeString(email)
        // Nested objects go through writeParcelable, so SitePrepAddress and PrinterSurvey must
        // themselves be Parcelable for this to work.
        out.writeParcelable(address, flags)
        out.writeString(countryName)
        out.writeString(modelTypeName)
        out.writeString(serialNumber)
        out.writeString(createdAt)
        out.writeString(model)
        out.writeParcelable(printerSurvey, flags)
        // Booleans are stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        out.writeInt(if (isRipSupported) 1 else 0)
        out.writeInt(if (isAccessorySupported) 1 else 0)
        out.writeInt(if (isPrintCutSupported) 1 else 0)
        out.writeInt(if (isObstaclesSupported) 1 else 0)
        out.writeString(operatorsTrainingChecklist)
        out.writeString(isSaveOffline)
        // The step counters are non-null ints, so they are written directly with no presence flag.
        out.writeInt(initialOfflineSEStep)
        out.writeInt(finalOfflineSEStep)
        out.writeInt(initialOfflineCustomerStep)
        out.writeInt(finalOfflineCustomerStep)
    }

    // Returns 0 because none of the written fields carry file descriptors.
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PendingEOI> {
        override fun createFromParcel(parcel: Parcel): PendingEOI {
            // Arguments are positional and match writeToParcel exactly, and swapping two
            // readString calls would still compile but would silently put values into the wrong
            // fields.
            return PendingEOI(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(PendingEOI::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(PendingEOI::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills when it
         * unparcels arrays.
         */
        override fun newArray(size: Int): Array<PendingEOI?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingEOI> = Creator()
    }
}
