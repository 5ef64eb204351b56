/*
 * Maps the EOI details response from snake_case keys and writes it to and from a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. The nested
 * EoiDetails is written inline through its own writeToParcel and read back through
 * EoiDetails.CREATOR.
 */
package com.ralbevex.reseller.data.model.eoi

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * productNumber has no SerializedName name, so it is named differently from the snake_case response keys, and
 * it must never be null.
 */
data class EoiDetailsResponse(

	@SerializedName("total_steps")
	var totalSteps: Int? = null,

	@SerializedName("operators_training_checklist")
	var operatorsTrainingChecklist: String? = null,

	@SerializedName("form_type")
	var formType: String? = null,

	@SerializedName("eoi_details")
	var eoiDetails: EoiDetails? = null,

	@SerializedName("printer_survey_id")
	var printerSurveyId: Int? = null,

	@SerializedName("display_name")
	var displayName: String? = null,

	@SerializedName("is_rip_supported")
	var isRipSupported: Boolean = false,

	@SerializedName("is_accessories_supported")
	var isAccessorySupported: Boolean = false,

	@SerializedName("is_printcut_solution_supported")
	var isPrintCutSupported: Boolean = false,

	@SerializedName("is_obstacle_supported")
	var isObstaclesSupported: Boolean = false,

	var productNumber: String = ""

) : Parcelable {

	// Nullable values are written as a presence flag (0 or 1) followed by the value
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Copied to a local because a mutable property cannot be smart-cast to Int after the null
		// check.
		val totalSteps = this.totalSteps
		if (totalSteps == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(totalSteps)
		}
		// A null string written here comes back as null from readString(), so no presence flag is
		// needed.
		parcel.writeString(operatorsTrainingChecklist)
		parcel.writeString(formType)
		val eoiDetails = this.eoiDetails
		if (eoiDetails == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// There is no length prefix, so createFromParcel must read EoiDetails at exactly this
			// point, or every later field is misread.
			eoiDetails.writeToParcel(parcel, flags)
		}
		val printerSurveyId = this.printerSurveyId
		if (printerSurveyId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(printerSurveyId)
		}
		parcel.writeString(displayName)
		// Booleans are written as 1 or 0 and read back as readInt() != 0, so true becomes 1 and
		// then true again.
		parcel.writeInt(if (isRipSupported) 1 else 0)
		parcel.writeInt(if (isAccessorySupported) 1 else 0)
		parcel.writeInt(if (isPrintCutSupported) 1 else 0)
		parcel.writeInt(if (isObstaclesSupported) 1 else 0)
		// The property is a non-null String, so the matching readString() on the read side is
		// asserted with !!.
		parcel.writeString(productNumber)
	}

	/**
	 * Zero means the Parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<EoiDetailsResponse> {
		override fun createFromParcel(parcel: Parcel): EoiDetailsResponse {
			// Arguments are evaluated left to right, which keeps the reads in the write order. For
			// example, a null totalSteps uses one int (0), while a present one uses two (1 and the
			// value).
			return EoiDetailsResponse(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else EoiDetails.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readString()!!
			)
		}

		/**
		 * Creates an empty array that the Parcelable machinery fills.
		 */
		override fun newArray(size: Int): Array<EoiDetailsResponse?> {
			return arrayOfNulls(size)
		}
	}
}
