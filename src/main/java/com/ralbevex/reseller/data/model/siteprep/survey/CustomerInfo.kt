/*
 * Groups a customer contact and a list of operators, both held as ServiceEngineer, with a flag
 * that marks whether the customer details are filled. It is read by Gson and passed between
 * Android components as a Parcelable. The layout is a presence flag and the optional customer,
 * then a size-prefixed operator list, then the filled flag as an int. Each nested ServiceEngineer
 * is written and read through its own writeToParcel and CREATOR.
 */
package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CustomerInfo(
    @field:SerializedName("customer_info") var customerInfo: ServiceEngineer? = null,
    @field:SerializedName("operators") var operators: ArrayList<ServiceEngineer> = arrayListOf(),
    @field:SerializedName("is_customer_info_filled") var isCustomerInfoFilled: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerInfo> {
            override fun createFromParcel(parcel: Parcel) = CustomerInfo(
                customerInfo = if (parcel.readInt() == 0) null else ServiceEngineer.CREATOR.createFromParcel(parcel),
                operators = parcel.readInt().let { size ->
                    ArrayList<ServiceEngineer>(size).apply {
                        repeat(size) {
                            add(ServiceEngineer.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                isCustomerInfoFilled = (parcel.readInt() != 0)
            )

            override fun newArray(size: Int) = arrayOfNulls<CustomerInfo?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        customerInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // For example, a null customer and two operators gives the sequence 0, 2, operator one,
        // operator two, then the filled flag.
        out.writeInt(operators.size)
        operators.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(if (isCustomerInfoFilled) 1 else 0)
    }
}
