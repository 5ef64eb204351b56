/*
 * Describes one customer site and its printers as read by Gson, and also acts as a site label row
 * through CustomerPrinterType. The label text comes from siteHeaderTitle, which
 * setCustomerHeaderTitle or direct assignment fills. Parceling writes and reads one int and keeps
 * no field values.
 */
package com.ralbevex.reseller.data.model.customer

import android.os.Parcel
import android.os.Parcelable
import com.ralbevex.reseller.data.model.printer.CustomerPrinterType
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.google.gson.annotations.SerializedName

class CustomerPrinterResponse() : Parcelable , CustomerPrinterType {

        @SerializedName("id")
        var id : String? = null

        /**
         * Gson fills this from site_name or, instead, from site; if both keys appear, the one
         * parsed last wins.
         */
        @SerializedName(value = "site_name", alternate = arrayOf("site"))
        var name : String? = null

        @SerializedName("site_address")
        var siteAddress : String? = null

        @SerializedName("site_city")
        var siteCity : String? = null

        @SerializedName("site_unique_id")
        var siteUniqueId : String? = null

        /**
         * Starts as an empty list when the printers key is absent.
         */
        @SerializedName("printers")
        var printer : ArrayList<PrinterItem> = ArrayList()

        var siteHeaderTitle : String = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<CustomerPrinterResponse> {
            override fun createFromParcel(parcel: Parcel): CustomerPrinterResponse {
                parcel.readInt()
                return CustomerPrinterResponse()
            }

            override fun newArray(size: Int): Array<CustomerPrinterResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Always reports TYPE_SITE_LABEL, so every instance is typed as a site label whatever its
         * fields hold.
         */
        override fun getCustomerPrinterType(): Int = CustomerPrinterType.TYPE_SITE_LABEL

        override fun getSiteLabelText(): String = siteHeaderTitle

        fun setCustomerHeaderTitle(title: String) {
            this.siteHeaderTitle = title
        }

}
