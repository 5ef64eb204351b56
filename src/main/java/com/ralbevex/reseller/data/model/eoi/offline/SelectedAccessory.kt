/*
 * Holds one accessory record that Realm stores, Gson maps from JSON and Android passes in a
 * Parcel. writeToParcel writes the ten properties in a fixed order, and Creator reads them back in
 * that same order, so adding or moving a property means changing both. Nullable Ints use the
 * flag-then-value form of writeValueCompat, and Booleans travel as 0 or 1 ints.
 */
package com.ralbevex.reseller.data.model.eoi.offline

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SelectedAccessory(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("accessory_id") var accessoryId: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("part_number") var partNumber: String? = null,
    @SerializedName("is_sn_required") var isSnRequired: Boolean = false,
    var isSelected: Boolean = false,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("serial_number") var serialNumber: String? = null,
    var printerSurveyId: Int? = null
) : RealmObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValueCompat(id)
        parcel.writeValueCompat(accessoryId)
        parcel.writeString(name)
        parcel.writeString(partNumber)
        parcel.writeInt(if (isSnRequired) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(serialNumber)
        parcel.writeValueCompat(printerSurveyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Writes a presence flag (0 = null, 1 = present) followed by the value.
    private fun Parcel.writeValueCompat(value: Int?) {
        if (value == null) writeInt(0) else writeInt(1).also { writeInt(value) }
    }

    class Creator : Parcelable.Creator<SelectedAccessory> {
        override fun createFromParcel(parcel: Parcel): SelectedAccessory {
            // The arguments are evaluated left to right, which matches the write order. Each
            // nullable Int reads its flag and reads a value only when the flag is nonzero, so [1,
            // 7] gives 7, while [0] gives null and uses up only one int.
            return SelectedAccessory(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SelectedAccessory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedAccessory> = Creator()
    }
}
