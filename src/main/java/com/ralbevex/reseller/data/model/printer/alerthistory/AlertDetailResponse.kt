/*
 * Carries the details of one printer alert as Gson reads them from JSON, and moves them through an
 * Android Parcel. A Parcel stores no field names, so writeToParcel and the Parcel constructor must
 * handle the same fields in the same order. Android uses the CREATOR companion to rebuild
 * instances and arrays from a Parcel.
 */
package com.ralbevex.reseller.data.model.printer.alerthistory

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AlertDetailResponse : Parcelable {

    @SerializedName("solution")
    var mSolution: String? = null

    @SerializedName("additional_description")
    var mAdditionalDescription: String? = null

    @SerializedName("solution_id")
    var mSolutionId: String? = null

    /**
     * The JSON key description is stored in mInternalServerMessage, not in a field named after
     * description.
     */
    @SerializedName("description")
    var mInternalServerMessage: String? = null

    @SerializedName("possible_cause")
    var mCause: String? = null

    /**
     * Starts as an empty list, so it stays empty rather than null when the JSON has no
     * parts_requested key.
     */
    @SerializedName("parts_requested")
    var mPartsRequested: MutableList<String> = ArrayList()

    @SerializedName("corrective_action")
    var mCorrectiveAction: String? = null

    @SerializedName("severity")
    var mSeverity: String? = null

    @SerializedName("error_description")
    var mErrorDescription: String? = null

    @SerializedName("solution_url")
    var mSolutionUrl: String? = null

    @SerializedName("action_name")
    var mActionName: String? = null


    /**
     * Leaves every field at its declared default; Gson can build instances through this
     * no-argument constructor before it fills the fields.
     */
    constructor() {
        // No op
    }


    override fun describeContents(): Int {
        // A value of 0 means no parcelled field is a file descriptor.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mSolution)
        parcel.writeString(mAdditionalDescription)
        parcel.writeString(mSolutionId)
        parcel.writeString(mInternalServerMessage)
        parcel.writeString(mCause)
        parcel.writeStringList(mPartsRequested)
        parcel.writeString(mCorrectiveAction)
        parcel.writeString(mSeverity)
        parcel.writeString(mErrorDescription)
        parcel.writeString(mSolutionUrl)
        parcel.writeString(mActionName)
    }

    //Parcelling part
    constructor(parcel: Parcel) {
        // Reads must follow the write order exactly; if one is moved, every later field gets the
        // wrong value.
        mSolution = parcel.readString()
        mAdditionalDescription = parcel.readString()
        mSolutionId = parcel.readString()
        mInternalServerMessage = parcel.readString()
        mCause = parcel.readString()
        // Rebuilds the list written by writeStringList as a new ArrayList; the !! throws if a null
        // list had been written.
        mPartsRequested = parcel.createStringArrayList()!!
        mCorrectiveAction = parcel.readString()
        mSeverity = parcel.readString()
        mErrorDescription = parcel.readString()
        mSolutionUrl = parcel.readString()
        mActionName = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<AlertDetailResponse> {
        override fun createFromParcel(parcel: Parcel): AlertDetailResponse {
            return AlertDetailResponse(parcel)
        }

        /**
         * Android calls this for typed arrays of this class; every slot starts null.
         */
        override fun newArray(size: Int): Array<AlertDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

}
