package com.ralbevex.reseller.data.model.customer

import android.os.Parcelable
import androidx.annotation.Keep

import com.ralbevex.reseller.data.model.CustomerSites
import com.ralbevex.reseller.data.model.PrimaryContact

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class CustomerDetailResponse : Parcelable {

    @SerializedName("id")
    var id: Int = 0
        /**
         * Private setters leave these writable only through Gson's reflection, so other code can
         * only read them.
         */
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    /**
     * Either key fills this field; if a response carries both, the one read last wins.
     */
    @SerializedName(value = "company_email", alternate = ["email"])
    var companyEmail: String? = null
        private set

    @SerializedName(value = "company_phone", alternate = ["phone"])
    var companyPhone: String? = null
        private set

    @SerializedName("origin")
    var origin: String? = null
        private set

    @SerializedName("registration_number")
    var registrationNumber: String? = null
        private set

    @SerializedName("customer_type")
    var customerType: String? = null
        private set

    @SerializedName("invitation_status")
    var invitationStatus: String? = null
        private set

    @SerializedName("devices_count")
    var devicesCount: Int = 0
        private set

    /**
     * There is no setter, but callers can still add to or clear the list.
     */
    @SerializedName("sites")
    val sites: ArrayList<CustomerSites> = ArrayList()

    @SerializedName("primary_contact")
    var primaryContact: PrimaryContact? = null
        private set
}
