/*
 * Holds one print head's history entry as mutable fields, filled either through the nested Builder
 * or by unparceling. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, because Parcel values carry no names and a mismatch shifts every later read. The
 * Builder keeps values in its own private fields, and build() copies them onto a fresh item, so
 * one builder can produce several items.
 */
package com.ralbevex.reseller.data.model.printer.printheadhistory

import android.os.Parcel
import android.os.Parcelable
import com.ralbevex.reseller.ui.widget.ColorBox

class PrintHeadHistoryItem() : Parcelable {
    var order: String? = null
    var pen: String? = null
    var color: String? = null
    var serialNumber: String? = null
    var usageTime: String? = null
    var inkUsed: String? = null
    var inWarranty: Boolean = false
    var warrantyStatus: String? = null
    /**
     * Non-null with an empty default, which lets the Parcel constructor assert non-null on read.
     */
    var warrantyDateRange = ""
    var expirationCause: String? = null
    var taskList: List<PrintHeadHistoryBottomListItem> = ArrayList()
    /**
     * Neither written to nor read from the parcel, so an item created through CREATOR keeps this
     * empty default.
     */
    var mPrinHeadEventList: List<Any> = ArrayList()
    var boxColors: IntArray? = null
    var mMaxProgressValue: Int = 0
    var mBoxModel: ColorBox.BoxModel? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. The field initializers run
     * first through this(), so taskList is already an empty ArrayList when readList appends to it.
     */
    constructor(parcel: Parcel) : this() {
        order = parcel.readString()
        pen = parcel.readString()
        color = parcel.readString()
        serialNumber = parcel.readString()
        usageTime = parcel.readString()
        inkUsed = parcel.readString()
        // The flag travels as a byte, 1 for true and 0 for false, and any non-zero byte reads back
        // as true.
        inWarranty = parcel.readByte() != 0.toByte()
        warrantyStatus = parcel.readString()
        warrantyDateRange = parcel.readString()!!
        expirationCause = parcel.readString()
        // createIntArray returns null when writeIntArray was given null, so boxColors keeps its
        // nullability across the round trip.
        boxColors = parcel.createIntArray()
        mMaxProgressValue = parcel.readInt()
        parcel.readList(this.taskList,PrintHeadHistoryBottomListItem::class.java.classLoader)
        mBoxModel = parcel.readParcelable(ColorBox.BoxModel::class.java.classLoader)
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order)
        parcel.writeString(pen)
        parcel.writeString(color)
        parcel.writeString(serialNumber)
        parcel.writeString(usageTime)
        parcel.writeString(inkUsed)
        parcel.writeByte(if (inWarranty) 1 else 0)
        parcel.writeString(warrantyStatus)
        parcel.writeString(warrantyDateRange)
        parcel.writeString(expirationCause)
        parcel.writeIntArray(boxColors)
        parcel.writeInt(mMaxProgressValue)
        parcel.writeList(taskList)
        // Must stay in step with the Parcel constructor; a new parceled field needs its matching
        // read at the same position there.
        parcel.writeParcelable(mBoxModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the static CREATOR field that Parcelable requires;
     * it only delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<PrintHeadHistoryItem> {
        override fun createFromParcel(parcel: Parcel): PrintHeadHistoryItem {
            return PrintHeadHistoryItem(parcel)
        }

        override fun newArray(size: Int): Array<PrintHeadHistoryItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Setters built with apply return the builder for chaining. The Void-suffixed setters,
     * setMMaxProgressValue and setMPrinHeadEventList return Unit and cannot be chained, and the
     * getters expose what has been set so far.
     */
    class Builder {
        private var order: String? = null
        private var pen: String? = null
        private var color: String? = null
        private var serialNumber: String? = null
        private var usageTime: String? = null
        private var inkUsed: String? = null
        private var inWarranty: Boolean = false
        private var warrantyStatus: String? = null
        private var warrantyDateRange = ""
        private var taskList: List<PrintHeadHistoryBottomListItem> = ArrayList()
        private var boxColors: IntArray? = null
        private var mMaxProgressValue: Int = 0
        private var expirationCause: String? = null
        private var mBoxModel: ColorBox.BoxModel? = null
        private var mPrinHeadEventList: List<Any> = ArrayList()


        fun setOrder(order: String?) = apply { this.order = order }

        fun setPen(pen: String?) = apply { this.pen = pen }

        fun setColor(color: String?) = apply { this.color = color }

        fun setSerialNumber(serialNumber: String?) = apply { this.serialNumber = serialNumber }

        fun setUsageTime(usageTime: String?) = apply { this.usageTime = usageTime }

        fun setInkUsed(inkUsed: String?) = apply { this.inkUsed = inkUsed }

        fun setInWarranty(inWarranty: Boolean) = apply { this.inWarranty = inWarranty }

        fun setWarrantyStatus(warrantyStatus: String?) = apply { this.warrantyStatus = warrantyStatus }

        fun setWarrantyDateRange(warrantyDateRange: String) = apply { this.warrantyDateRange = warrantyDateRange }
        fun setExpirationCause(expirationCause: String?) = apply { this.expirationCause = expirationCause }

        fun setTaskList(taskList: List<PrintHeadHistoryBottomListItem>) = apply { this.taskList = taskList }

        fun setBoxColors(boxColors: IntArray) = apply { this.boxColors = boxColors }
        fun setBoxModel(bModel: ColorBox.BoxModel?) = apply { this.mBoxModel = bModel }
        fun setPenVoid(pen: String?) { this.pen = pen }
        fun setOrderVoid(order: String?) { this.order = order }
        fun getPen() = pen
        fun getOrder() = order
        fun setMMaxProgressValue(maxValue: Int) { this.mMaxProgressValue = maxValue }
        fun getMMaxProgressValue() = mMaxProgressValue
        fun setPrinHeadEventList(mPrinHeadEventList: List<Any>) = apply { this.mPrinHeadEventList = mPrinHeadEventList }
        fun setMPrinHeadEventList(mPrinHeadEventList: List<Any>) { this.mPrinHeadEventList = mPrinHeadEventList }
        fun getMPrinHeadEventList() = mPrinHeadEventList

        /**
         * Each call creates a new item. The lists and boxColors are assigned by reference, so the
         * item and the builder share the same instances until one of them is reassigned.
         */
        fun build() = PrintHeadHistoryItem().apply {
            this.order = this@Builder.order
            this.pen = this@Builder.pen
            this.color = this@Builder.color
            this.serialNumber = this@Builder.serialNumber
            this.usageTime = this@Builder.usageTime
            this.inkUsed = this@Builder.inkUsed
            this.inWarranty = this@Builder.inWarranty
            this.warrantyDateRange = this@Builder.warrantyDateRange
            this.expirationCause = this@Builder.expirationCause
            this.taskList = this@Builder.taskList
            this.boxColors = this@Builder.boxColors
            this.mMaxProgressValue = this@Builder.mMaxProgressValue
            this.warrantyStatus = this@Builder.warrantyStatus
            this.mBoxModel = this@Builder.mBoxModel
            this.mPrinHeadEventList = this@Builder.mPrinHeadEventList
        }

    }
}
