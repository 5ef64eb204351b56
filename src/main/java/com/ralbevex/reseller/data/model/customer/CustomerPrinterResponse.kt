package com.ralbevex.reseller.data.model.customer

import android.os.Parcel
import android.os.Parcelable
import com.ralbevex.reseller.data.model.printer.CustomerPrinterType
import com.ralbevex.reseller.data.model.printer.PrinterItem
import j7.b_2

class CustomerPrinterResponse() : Parcelable , CustomerPrinterType {

        @b_2("id")
        var id : String? = null

        @b_2(value = "site_name", alternate = arrayOf("site"))
        var name : String? = null

        @b_2("site_address")
        var siteAddress : String? = null

        @b_2("site_city")
        var siteCity : String? = null

        @b_2("site_unique_id")
        var siteUniqueId : String? = null

        /**
         * Starts as an empty list, never null.
         */
        @b_2("printers")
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
         * Always 2 for every site, whatever its fields hold.
         */
        override val customerPrinterType: Int
            get() = 2

        /**
         * Backed by siteHeaderTitle, so setCustomerHeaderTitle changes what this returns; it is
         * empty until set.
         */
        override val siteLabelText: String
            get() = siteHeaderTitle

        /**
         * Named like CustomerItem's setter, but it writes siteHeaderTitle because this class has
         * no customerHeaderTitle.
         */
        fun setCustomerHeaderTitle(title: String) {
            this.siteHeaderTitle = title
        }

}
