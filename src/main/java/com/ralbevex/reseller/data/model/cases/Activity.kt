/*
 * Holds one case activity record, which Gson fills from snake_case JSON keys, and lets Android
 * pass it between components through a Parcel. writeToParcel flattens the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back by position in that same order. Because of this,
 * the two must change together: adding, removing or reordering a property in one but not the other
 * shifts every later read. Attachments are written after a count, one Serializable object per
 * element.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Activity (
    @field:SerializedName("id")
    var id: Int? = null,
    @field:SerializedName("activity_type")
    var activityType: String? = null,
    @field:SerializedName("note")
    var note: String? = null,
    @field:SerializedName("description")
    var description: String? = null,
    @field:SerializedName("description_attachment_file_name")
    var descriptionAttachmentFileName: String? = null,
    @field:SerializedName("description_attachment_content_type")
    var descriptionAttachmentContentType: String? = null,
    @field:SerializedName("description_attachment_file_size")
    var descriptionAttachmentFileSize: String? = null,
    @field:SerializedName("description_attachment_updated_at")
    var descriptionAttachmentUpdatedAt: String? = null,
    @field:SerializedName("visible_for_customers")
    var visibleForCustomers: Boolean? = null,
    @field:SerializedName("activity_date")
    var activityDate: String? = null,
    @field:SerializedName("source")
    var source: String? = null,
    @field:SerializedName("created_at")
    var createdAt: String? = null,
    @field:SerializedName("updated_at")
    var updatedAt: String? = null,
    @field:SerializedName("hp_case_id")
    var hpCaseId: Int? = null,
    @field:SerializedName("duration")
    var duration: String? = null,
    @field:SerializedName("user_id")
    var userId: String? = null,
    @field:SerializedName("hp_case_attachment")
    var hpCaseAttachment: List<CaseFile>? = ArrayList(),

) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets Kotlin smart-cast it to non-null, which it cannot do
        // for a mutable property.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no presence flag, because writeString stores null itself and readString
        // returns it.
        parcel.writeString(activityType)
        parcel.writeString(note)
        parcel.writeString(description)
        parcel.writeString(descriptionAttachmentFileName)
        parcel.writeString(descriptionAttachmentContentType)
        parcel.writeString(descriptionAttachmentFileSize)
        parcel.writeString(descriptionAttachmentUpdatedAt)
        val visibleForCustomers = this.visibleForCustomers
        if (visibleForCustomers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean goes as a second Int, 1 for true and 0 for false. For example, false is
            // written as 1 then 0, while null is written as just 0.
            parcel.writeInt(if (visibleForCustomers) 1 else 0)
        }
        parcel.writeString(activityDate)
        parcel.writeString(source)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        val hpCaseId = this.hpCaseId
        if (hpCaseId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hpCaseId)
        }
        parcel.writeString(duration)
        parcel.writeString(userId)
        val hpCaseAttachment = this.hpCaseAttachment
        if (hpCaseAttachment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many to read. A list of
            // two files writes 1, 2, then the two objects, and an empty list writes 1, 0.
            parcel.writeInt(hpCaseAttachment.size)
            for (attachment in hpCaseAttachment) {
                // writeSerializable requires CaseFile to be Serializable, and each element is
                // written and read back as a separate object.
                parcel.writeSerializable(attachment)
            }
        }
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Activity> {
        override fun createFromParcel(parcel: Parcel): Activity {
            // The constructor arguments are positional and are read in exactly the order
            // writeToParcel wrote them. Each Int or Boolean expression reads the flag first and
            // reads the value only when the flag is non-zero.
            return Activity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<CaseFile>(size).apply {
                        // Each element is cast back to CaseFile, so anything else at that position
                        // in the stream throws ClassCastException.
                        repeat(size) { add(parcel.readSerializable() as CaseFile) }
                    }
                }
            )
        }

        /**
         * Lets the framework allocate arrays of Activity when unparcelling them.
         */
        override fun newArray(size: Int): Array<Activity?> {
            return arrayOfNulls(size)
        }
    }
}
