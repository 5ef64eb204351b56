/*
 * Represents one case in a list, filled by Gson from JSON, with a local selection flag that
 * setSelected and isSelected toggle.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CasesItem() : Parcelable {
    @SerializedName("printer_name")
    var printerName: String? = null

    /**
     * Gson reads either case_id or display_sc_id into caseId but always writes case_id; if both
     * keys appear, the one processed last wins.
     */
    @SerializedName(value = "case_id", alternate = ["display_sc_id"])
    var caseId: String = ""

    /**
     * Because the class has a no-argument constructor, Gson runs these initializers, so a missing
     * key leaves the empty string.
     */
    @SerializedName("id")
    var id = ""

    @SerializedName("case_status")
    var caseStatus: String = ""

    @SerializedName("case_details_subject")
    var caseDetailsSubject: String = ""

    /**
     * modelTypeDisplayName and createdAt follow the same alternate-key rule as caseId.
     */
    @SerializedName(value = "model_type_display_name", alternate = ["display_name"])
    var modelTypeDisplayName: String = ""

    @SerializedName(value = "created_at", alternate = ["opening_date"])
    var createdAt: String = ""
    private var isSelected = false

    fun isSelected(): Boolean = isSelected

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CasesItem> {
        override fun createFromParcel(parcel: Parcel): CasesItem {
            parcel.readInt()
            return CasesItem()
        }

        override fun newArray(size: Int): Array<CasesItem?> {
            return arrayOfNulls(size)
        }
    }
}
