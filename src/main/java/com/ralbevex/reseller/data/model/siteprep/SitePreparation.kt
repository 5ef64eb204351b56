/*
 * Holds one site preparation as Gson reads it from the server and as screens pass it in parcels,
 * which Parcelize builds from the constructor fields. As a SitePreparationType it can sit in one
 * list with other entry kinds: getSitePrepType tells this kind apart and getHeaderLabel supplies
 * its grouping text. SitePreparationStatus pairs each known status with the exact text the server
 * puts in status.
 */
package com.ralbevex.reseller.data.model.siteprep

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One site preparation: a list card (type [SitePreparationType.TYPE_SITE_PREP]) and the detail
 * screens' model. Every field defaults to null; sitePrepHeaderLabel is set while the list is
 * grouped under its status header.
 */
@Parcelize
data class SitePreparation(
    @SerializedName("site_prep_id") var sitePrepId: Int? = null,
    @SerializedName("customer_id") var customerId: String? = null,
    @SerializedName("customer_name") var customerName: String? = null,
    @SerializedName("customer_contact_id") var customerContactId: String? = null,
    @SerializedName("company_name") var companyName: String? = null,
    @SerializedName("company_location_id") var companyLocationId: String? = null,
    @SerializedName("site") var site: String? = null,
    @SerializedName("site_id") var siteId: String? = null,
    @SerializedName("site_name") var siteName: String? = null,
    @SerializedName("site_address") var siteAddress: String? = null,
    @SerializedName("site_locality") var siteLocality: String? = null,
    @SerializedName("site_region") var siteRegion: String? = null,
    @SerializedName("site_country") var siteCountry: String? = null,
    @SerializedName("site_postal_code") var sitePostalCode: String? = null,
    @SerializedName("site_phone") var sitePhone: String? = null,
    @SerializedName("site_source") var siteSource: String? = null,
    @SerializedName("model") var model: String? = null,
    @SerializedName("model_name") var modelName: String? = null,
    @SerializedName("serial_number") var serialNumber: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("language") var langauge: String? = null,
    @SerializedName("printcut_solution") var printcutSolution: Boolean? = null,
    @SerializedName("is_new_customer") var isNewCustomer: Boolean? = null,
    @SerializedName("can_be_linked") var canBeLinked: Boolean? = null,
    @SerializedName("report_url") var reportUrl: String? = null,
    @SerializedName("report_file_name") var reportFileName: String? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("informed_date") var informedDate: String? = null,
    @SerializedName("verification_start_date") var verificationStartDate: String? = null,
    @SerializedName("completed_date") var completedDate: String? = null,
    @SerializedName("installed_date") var installedDate: String? = null,
    @SerializedName("company_info") var companyInfo: SitePrepCompanyInfo? = null,
    @SerializedName("customer_info") var customerInfo: SitePreparationCustomerDetail? = null,
    var sitePrepHeaderLabel: String = ""
) : SitePreparationType, Parcelable {

    // Returns whatever sitePrepHeaderLabel holds, which is the empty string until something
    // assigns it, so an entry that was never grouped yields an empty label and never null.
    override fun getHeaderLabel(): String = sitePrepHeaderLabel

    // Answers with TYPE_SITE_PREP for every instance whatever its fields hold, so code walking a
    // mixed list of SitePreparationType items can compare against that constant to recognise a
    // site preparation.
    override fun getSitePrepType(): Int = SitePreparationType.TYPE_SITE_PREP

    /**
     * The status values the server sends; [value] is the text in [status].
     */
    enum class SitePreparationStatus(val value: String) {
        /**
         * The value strings are lower case while the enum names are upper case, so a status has to
         * be compared with value and not with name; "informed" equals INFORMED.value but not
         * INFORMED.name.
         */
        INFORMED("informed"),
        VERIFYING("verifying"),
        READY("ready")
    }
}
