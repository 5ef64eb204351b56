package com.ralbevex.reseller.data.model.customer

import android.os.Parcel
import android.os.Parcelable
import j7.b_2

class CustomerItem() : Parcelable , CustomerItemType {

        @b_2("organization_id")
        var id : String =""

        @b_2("name")
        var name : String =""

        @b_2("customer_type")
        var customerType : String = ""

        /**
         * Writable only through setCustomerHeaderTitle, so outside code sees it as read-only
         * through the interface.
         */
        override var customerHeaderTitle : String = ""
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
        /**
         * Always 0 for every instance, whatever customerType holds.
         */
        override val customerItemType: Int
            get() = 0

        fun setCustomerHeaderTitle(title: String) {
            this.customerHeaderTitle = title
        }

        companion object CREATOR : Parcelable.Creator<CustomerItem> {
            override fun createFromParcel(parcel: Parcel): CustomerItem {
                parcel.readInt()
                return CustomerItem()
            }

            override fun newArray(size: Int): Array<CustomerItem?> {
                return arrayOfNulls(size)
            }
        }
}
