/*
 * Defines the case-detail model, which Gson fills from JSON by the keys in its annotations and
 * which can be passed through an Android Parcel. The Parcel path runs through writeToParcel and
 * the nested Creator. They keep one shared byte layout: writeToParcel emits the fields in a fixed
 * order and createFromParcel reads them back in that same order. Nullable values other than
 * strings carry a leading presence flag from writeNullableInt, and lists carry their size first.
 * Any field added, removed or moved must change in both methods at the same position, or every
 * later read is shifted.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel

/**
 * The case_alerts key also accepts hp_case_alert through the alternate names. Fields without an
 * annotation still take part in the Parcel round trip, because writeToParcel and createFromParcel
 * list them too.
 */
data class CaseDetail(
    @SerializedName("case_resolution")
    var caseResolution: String? = null,
    @SerializedName("case_status")
    var caseStatus: String? = null,
    @SerializedName("closed_on")
    var closedOn: String? = null,
    @SerializedName("created_on")
    var createdOn: String? = null,
    @SerializedName("company_name")
    var companyName: String? = null,
    @SerializedName("device_id")
    var deviceId: String? = null,
    @SerializedName("device_status")
    var deviceStatus: String? = null,
    @SerializedName("display_sc_id")
    var displayScId: String? = null,
    @SerializedName("elevated_info")
    var elevatedInfo: ElevatedInfo? = null,
    @SerializedName("elevation_id")
    var elevationId: String? = null,
    @SerializedName("error_code")
    var errorCode: List<String> = emptyList(),
    @SerializedName("file_attached")
    var fileAttached: List<CaseFileAttachment>? = null,
    @SerializedName("is_smart_alert")
    var isSmartAlert: Boolean? = null,
    @SerializedName("last_activity")
    var lastActivity: LastActivity? = null,
    @SerializedName("priority")
    var priority: String? = null,
    @SerializedName("resolution")
    var resolution: CaseResolution? = null,
    @SerializedName("service_type")
    var serviceType: String? = null,
    @SerializedName("case_details_subject")
    var caseDetailsSubject: String? = null,
    @SerializedName("case_details_description")
    var caseDetailsDescription: String? = null,
    @SerializedName("customer_contact_id")
    var customerContactId: String? = null,
    @SerializedName("customer_org_id")
    var customerOrganizationId: String? = null,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("troubleshooted_case")
    var troubleshootedCase: Boolean = false,
    @SerializedName("total_orders")
    var totalOrders: Int? = null,
    @SerializedName("supports_part_order")
    var supportsPartOrder: Boolean? = null,
    @SerializedName("owner_name")
    var ownerName: String? = null,
    @SerializedName("owner_info")
    var ownerInfo: OwnerInfo? = null,
    @SerializedName("elevated")
    var elevated: Boolean = false,
    @SerializedName("case_alerts", alternate = ["hp_case_alert"])
    var caseAlerts: OpenCaseAlert? = null,
    @SerializedName("psp_name")
    var pspName: String? = null,
    @SerializedName("printer_name")
    var printerName: String? = null,
    @SerializedName("display_name")
    var displayName: String? = null,
    @SerializedName("is_substrate_profile")
    var isSubstrateProfile: Boolean? = null,
    @SerializedName("serial_number")
    var serialNumber: String? = null,
    @SerializedName("product_number")
    var productNumber: String? = null,
    @SerializedName("psp_chat_count")
    var pspChatCount: Int = 0,
    @SerializedName("cdax_chat_count")
    var cdaxChatCount: Int = 0,
    @SerializedName("warranty")
    var warranty: String? = null,
    var solutionUrl: String? = null,
    var partsRequired: List<String>? = emptyList(),
    var additionInfoDescription: String? = null,
    var isElevationSupported: Boolean = false,
    var proactiveActionList: List<ProactiveActionModel> = emptyList(),
    @SerializedName("device_type")
    var deviceType: String? = null,
    @SerializedName("problem_location")
    var problemLocation: String? = null
) : Parcelable {

    // Returning 0 says the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int = 0

    // Write order is the contract with Creator.createFromParcel, and the two must match entry by
    // entry. For a nested object the flag is written first and the object body only when it is
    // non-null.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(caseResolution)
        writeString(caseStatus)
        writeString(closedOn)
        writeString(createdOn)
        writeString(companyName)
        writeString(deviceId)
        writeString(deviceStatus)
        writeString(displayScId)
        writeNullableInt(elevatedInfo)
        elevatedInfo?.let { it.writeToParcel(dest, flags) }
        writeString(elevationId)
        // errorCode is never null, so the reader's createStringArrayList() result is asserted
        // non-null with !!.
        writeStringList(errorCode)
        writeNullableInt(fileAttached)
        // Only when the list exists, its count goes before the items so the reader knows how many
        // attachments to parse.
        fileAttached?.let {
            writeInt(it.size)
            it.forEach { attachment -> attachment.writeToParcel(dest, flags) }
        }
        // A nullable Boolean becomes one or two ints: null writes just 0, false writes 1 then 0,
        // and true writes 1 then 1.
        writeNullableInt(isSmartAlert)
        isSmartAlert?.let { writeInt(if (it) 1 else 0) }
        writeNullableInt(lastActivity)
        lastActivity?.let { it.writeToParcel(dest, flags) }
        writeString(priority)
        writeNullableInt(resolution)
        resolution?.let { it.writeToParcel(dest, flags) }
        writeString(serviceType)
        writeString(caseDetailsSubject)
        writeString(caseDetailsDescription)
        writeString(customerContactId)
        writeString(customerOrganizationId)
        writeInt(id)
        writeInt(if (troubleshootedCase) 1 else 0)
        // A nullable Int follows the same pattern: 5 writes 1 then 5, while null writes only 0.
        writeNullableInt(totalOrders)
        totalOrders?.let { writeInt(it) }
        writeNullableInt(supportsPartOrder)
        supportsPartOrder?.let { writeInt(if (it) 1 else 0) }
        writeString(ownerName)
        writeNullableInt(ownerInfo)
        ownerInfo?.let { it.writeToParcel(dest, flags) }
        writeInt(if (elevated) 1 else 0)
        writeNullableInt(caseAlerts)
        caseAlerts?.let { it.writeToParcel(dest, flags) }
        writeString(pspName)
        writeString(printerName)
        writeString(displayName)
        writeNullableInt(isSubstrateProfile)
        isSubstrateProfile?.let { writeInt(if (it) 1 else 0) }
        writeString(serialNumber)
        writeString(productNumber)
        writeInt(pspChatCount)
        writeInt(cdaxChatCount)
        writeString(warranty)
        writeString(solutionUrl)
        // partsRequired may be null. Parcel.writeStringList writes a -1 length for null, and
        // createStringArrayList turns that back into null, so no separate flag is needed here.
        writeStringList(partsRequired)
        writeString(additionInfoDescription)
        writeInt(if (isElevationSupported) 1 else 0)
        // proactiveActionList is non-nullable, so it gets no presence flag, only its size followed
        // by each element.
        writeInt(proactiveActionList.size)
        proactiveActionList.forEach { action -> action.writeToParcel(dest, flags) }
        // These two are the last entries, so a new field appended here must also be read after
        // problemLocation.
        writeString(deviceType)
        writeString(problemLocation)
    }

    // Rebuilds a CaseDetail by reading the Parcel in exactly the order writeToParcel wrote it.
    class Creator : Parcelable.Creator<CaseDetail> {
        override fun createFromParcel(source: Parcel): CaseDetail = with(source) {
            // Kotlin evaluates named arguments in the order they are written. That is why this
            // argument list has to mirror the write order: each readInt() that tests a flag
            // consumes it before the value behind it is read.
            CaseDetail(
                caseResolution = readString(),
                caseStatus = readString(),
                closedOn = readString(),
                createdOn = readString(),
                companyName = readString(),
                deviceId = readString(),
                deviceStatus = readString(),
                displayScId = readString(),
                elevatedInfo = if (readInt() == 0) null else ElevatedInfo.CREATOR.createFromParcel(source),
                elevationId = readString(),
                errorCode = createStringArrayList()!!,
                fileAttached = if (readInt() == 0) {
                    // A 0 flag means the writer skipped both the size and the items, so nothing
                    // more is read for this field.
                    null
                } else {
                    // The count is read only after the flag, matching the writer's flag, then
                    // size, then items sequence.
                    val size = readInt()
                    // List(size) runs the lambda size times in index order, and each call consumes
                    // one attachment from the parcel.
                    List(size) { CaseFileAttachment.CREATOR.createFromParcel(source) }
                },
                isSmartAlert = if (readInt() == 0) null else readInt() != 0,
                lastActivity = if (readInt() == 0) null else LastActivity.CREATOR.createFromParcel(source),
                priority = readString(),
                resolution = if (readInt() == 0) null else CaseResolution.CREATOR.createFromParcel(source),
                serviceType = readString(),
                caseDetailsSubject = readString(),
                caseDetailsDescription = readString(),
                customerContactId = readString(),
                customerOrganizationId = readString(),
                id = readInt(),
                troubleshootedCase = readInt() != 0,
                totalOrders = if (readInt() == 0) null else readInt(),
                supportsPartOrder = if (readInt() == 0) null else readInt() != 0,
                ownerName = readString(),
                ownerInfo = if (readInt() == 0) null else OwnerInfo.CREATOR.createFromParcel(source),
                elevated = readInt() != 0,
                caseAlerts = if (readInt() == 0) null else OpenCaseAlert.CREATOR.createFromParcel(source),
                pspName = readString(),
                printerName = readString(),
                displayName = readString(),
                isSubstrateProfile = if (readInt() == 0) null else readInt() != 0,
                serialNumber = readString(),
                productNumber = readString(),
                pspChatCount = readInt(),
                cdaxChatCount = readInt(),
                warranty = readString(),
                solutionUrl = readString(),
                partsRequired = createStringArrayList(),
                additionInfoDescription = readString(),
                isElevationSupported = readInt() != 0,
                proactiveActionList = List(readInt()) {
                    // The count comes from the inline readInt() above, and each call reads one
                    // element.
                    ProactiveActionModel.CREATOR.createFromParcel(source)
                },
                deviceType = readString(),
                problemLocation = readString()
            )
        }

        /**
         * Creates an empty typed array, as Parcelable.Creator requires, for arrays of parcelables.
         */
        override fun newArray(size: Int): Array<CaseDetail?> = arrayOfNulls(size)
    }

    // Holds the CREATOR that Android looks up for this class, plus the flag helper shared by
    // writeToParcel.
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CaseDetail> = Creator()

        // Writes the presence flag that precedes a nullable value.
        private fun Parcel.writeNullableInt(value: Any?) {
            // Any non-null value writes 1, including false or 0. This lets the reader tell null
            // apart from a false or zero value that follows.
            writeInt(if (value == null) 0 else 1)
        }
    }
}
