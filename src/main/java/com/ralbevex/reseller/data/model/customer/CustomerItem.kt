/*
 * Models a registered customer that Gson reads from organization_id, name and customer_type. A
 * header title is set separately for display. Parceling carries only a marker int.
 */
package com.ralbevex.reseller.data.model.customer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CustomerItem() : Parcelable , CustomerItemType {

        @SerializedName("organization_id")
        var id : String =""

        @SerializedName("name")
        var name : String =""

        @SerializedName("customer_type")
        var customerType : String = ""

        /**
         * Has no JSON key annotation. It stays empty until setCustomerHeaderTitle fills it, and
         * getCustomerHeaderTitle returns it.
         */
        private var mCustomerHeaderTitle : String = ""

        override fun getCustomerHeaderTitle(): String = mCustomerHeaderTitle

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
        /**
         * Always returns REGISTERED_CUSTOMER, whatever customerType holds.
         */
        override fun getCustomerItemType(): Int = CustomerItemType.REGISTERED_CUSTOMER

        fun setCustomerHeaderTitle(title: String) {
            this.mCustomerHeaderTitle = title
        }

        companion object CREATOR : Parcelable.Creator<CustomerItem> {
            override fun createFromParcel(parcel: Parcel): CustomerItem {
                // Consumes the single int that writeToParcel wrote, then returns a default
                // instance.
                parcel.readInt()
                return CustomerItem()
            }

            override fun newArray(size: Int): Array<CustomerItem?> {
                return arrayOfNulls(size)
            }
        }
}
