/*
 * Holds one activity entry of a case, filled by Gson from the JSON keys named in each
 * @SerializedName, and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a pair that must stay in step. Every field is written and read in
 * the same fixed order, with booleans stored as ints, the nullable case id behind a presence flag,
 * and the attachment list as a count followed by serialized items. Adding, removing or reordering
 * a field means changing both methods together, or every later value is read into the wrong slot.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

    data class CaseActivity (
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("activity_type")
        var activityType: String? = null,
        @SerializedName("note")
        var note: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("description_attachment_file_name")
        var descriptionAttachmentFileName: String? = null,
        @SerializedName("description_attachment_content_type")
        var descriptionAttachmentContentType: String? = null,
        @SerializedName("description_attachment_file_size")
        var descriptionAttachmentFileSize: String? = null,
        @SerializedName("description_attachment_updated_at")
        var descriptionAttachmentUpdatedAt: String? = null,
        @SerializedName("visible_for_customers")
        var visibleForCustomers: Boolean = false,
        @SerializedName("activity_date")
        var activityDate: String? = null,
        @SerializedName("source")
        var source: String? = null,
        @SerializedName("created_at")
        var createdAt: String? = null,
        @SerializedName("updated_at")
        var updatedAt: String? = null,
        @SerializedName("hp_case_id")
        var hpCaseId: Int? = null,
        @SerializedName("duration")
        var duration: String? = null,
        @SerializedName("user_id")
        var userId: String? = null,
        @SerializedName("user_name")
        var userName: String? = null,
        @SerializedName("hp_case_attachment")
        var hpCaseAttachment: List<CaseFile> = ArrayList(),
        @SerializedName("update_shared_with_psp")
        var updateSharedWithPsp: Boolean = false,
        @SerializedName("update_shared_with_cdax")
        var updateSharedWithCdax: Boolean = false,
        var isSelected : Boolean = false
        ) : Parcelable {

        // Returns 0 because nothing special, such as a file descriptor, is written into the
        // parcel.
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(activityType)
            dest.writeString(note)
            dest.writeString(description)
            dest.writeString(descriptionAttachmentFileName)
            dest.writeString(descriptionAttachmentContentType)
            dest.writeString(descriptionAttachmentFileSize)
            dest.writeString(descriptionAttachmentUpdatedAt)

            // A Parcel has no boolean slot here, so true becomes 1 and false becomes 0, taking
            // exactly one int.
            dest.writeInt(if (visibleForCustomers) 1 else 0)
            dest.writeString(activityDate)
            dest.writeString(source)
            dest.writeString(createdAt)
            dest.writeString(updatedAt)
            // presence flag, then the value if present
            if (hpCaseId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(hpCaseId!!)
            }
            dest.writeString(duration)
            dest.writeString(userId)
            dest.writeString(userName)

            // The count goes first so the reader knows how many items follow; an empty list writes
            // only 0. writeSerializable accepts only Serializable values, so each CaseFile travels
            // through Java serialization rather than as a Parcelable.
            dest.writeInt(hpCaseAttachment.size)
            hpCaseAttachment.forEach {
                dest.writeSerializable(it)
            }

            dest.writeInt(if (updateSharedWithPsp) 1 else 0)
            dest.writeInt(if (updateSharedWithCdax) 1 else 0)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<CaseActivity> {
            override fun createFromParcel(parcel: Parcel): CaseActivity {

                val id = parcel.readInt()
                val activityType = parcel.readString()
                val note = parcel.readString()
                val description = parcel.readString()
                val descriptionAttachmentFileName = parcel.readString()
                val descriptionAttachmentContentType = parcel.readString()
                val descriptionAttachmentFileSize = parcel.readString()
                val descriptionAttachmentUpdatedAt = parcel.readString()

                val visibleForCustomers = parcel.readInt() != 0
                val activityDate = parcel.readString()
                val source = parcel.readString()
                val createdAt = parcel.readString()
                val updatedAt = parcel.readString()
                // A flag of 0 yields null without consuming another int. A null id therefore takes
                // one int, while an id of 42 takes two (1 then 42), and the strings after it are
                // read from the matching position.
                val hpCaseId = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val duration = parcel.readString()
                val userId = parcel.readString()
                val userName = parcel.readString()

                // The count controls repeat, so 0 gives an empty list. The cast to CaseFile throws
                // if the value at this position is something else, which happens when the write
                // and read orders drift apart.
                val size = parcel.readInt()
                var items = ArrayList<CaseFile>()
                repeat(size) {
                    items.add(parcel.readSerializable() as CaseFile)
                }

                val updateSharedWithPsp = parcel.readInt() != 0
                val updateSharedWithCdax = parcel.readInt() != 0
                val isSelected = parcel.readInt() != 0

                // Arguments are positional, so this order must match the constructor's parameter
                // list as well as the order in which the values were read.
                return CaseActivity(id,
                        activityType,
                        note,
                        description,
                        descriptionAttachmentFileName,
                        descriptionAttachmentContentType,
                        descriptionAttachmentFileSize,
                        descriptionAttachmentUpdatedAt,
                        visibleForCustomers,
                        activityDate,
                        source,
                        createdAt,
                        updatedAt,
                        hpCaseId,
                        duration,
                        userId,
                        userName,
                        items,
                        updateSharedWithPsp,
                        updateSharedWithCdax,
                        isSelected
                        )
            }

            /**
             * The platform calls this to build arrays of this type, for example when a list or
             * array of activities is unparcelled; every slot starts as null.
             */
            override fun newArray(size: Int): Array<CaseActivity?> {
                return arrayOfNulls(size)
            }
        }

    }
