/*
 * Models one printer alert as Gson reads it from JSON, plus local state: the printer id, product
 * and serial numbers, whether the row is expanded, an attached AlertDetailResponse and a header
 * title. As an AlertItem that reports ALERT_DETAIL, it can share one list with header and divider
 * rows. The Parcel constructor and writeToParcel handle the same fields in the same order, but the
 * header title is never parcelled. updateAlertHistory copies another alert into this instance, and
 * the companion comparator orders alerts by their parsed dates.
 */
package com.ralbevex.reseller.data.model.printer.alerthistory

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.ralbevex.reseller.utils.DateUtils

import com.google.gson.annotations.SerializedName

import java.util.Comparator

/**
 * Suppresses lint's check for a missing CREATOR; this class's companion object holds only the
 * comparator.
 */
@SuppressLint("ParcelCreator")
class AlertHistory() : Parcelable, AlertItem {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("status")
    var status: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("event_name")
    var eventName: String? = null

    @SerializedName("source")
    var source: String? = null

    /**
     * This field and those below have no SerializedName, so Gson matches them by their field
     * names.
     */
    var mPrinterId: Int = 0

    var productNumber: String? = null

    var serialNumber: String? = null

    var mIsExpanded: Boolean = false

    var mAlertDetail: AlertDetailResponse? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        status = parcel.readString()
        type = parcel.readString()
        code = parcel.readString()
        date = parcel.readString()
        description = parcel.readString()
        eventName = parcel.readString()
        source = parcel.readString()
        mPrinterId = parcel.readInt()
        productNumber = parcel.readString()
        serialNumber = parcel.readString()
        // Any byte other than zero reads back as true.
        mIsExpanded = parcel.readByte() != 0.toByte()
        // The class loader lets Android find AlertDetailResponse's CREATOR; a null written by
        // writeParcelable reads back as null.
        mAlertDetail = parcel.readParcelable(AlertDetailResponse::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getAlertHistoryItemType(): Int {
        return AlertItem.ALERT_DETAIL
    }

    /**
     * This title is not parcelled, so a copy rebuilt from a Parcel has an empty title.
     */
    private var mHeaderTitle: String = ""

    override fun getHeaderTitle(): String {
        return mHeaderTitle
    }

    fun setHeaderTitle(headerTitle: String) {
        mHeaderTitle = headerTitle
    }

    /**
     * Changes this instance in place, so any holder of this reference sees the new values.
     * productNumber and serialNumber are not copied and keep their current values, and the detail
     * object is shared by reference.
     */
    fun updateAlertHistory(alertHistory: AlertHistory) {
        id = alertHistory.id
        status = alertHistory.status
        type = alertHistory.type
        code = alertHistory.code
        date = alertHistory.date
        eventName = alertHistory.eventName
        source = alertHistory.source
        description = alertHistory.description
        mHeaderTitle = alertHistory.getHeaderTitle()
        mPrinterId = alertHistory.mPrinterId
        mIsExpanded = alertHistory.mIsExpanded
        mAlertDetail = alertHistory.mAlertDetail
    }

    companion object {
        val ALERT_HISTORY_COMPARATOR_TIME_IN_MILLI: Comparator<AlertHistory> = Comparator { o1, o2 -> compareTimeInMilli(o1, o2) }

        /**
         * The order is: null alerts first, then empty dates, then dates that could not be parsed,
         * then newest first. For example, if alert1 parses to 2000 ms and alert2 to 1000 ms, the
         * result is 1000.compareTo(2000) = -1, so alert1 comes first.
         */
        private fun compareTimeInMilli(alert1: AlertHistory?, alert2: AlertHistory?): Int {
            // Null alerts sort first.
            if (alert1 == null) {
                return if (alert2 == null) 0 else -1
            }
            if (alert2 == null) {
                return 1
            }
            // Then compare the dates, newest first.
            val alert1Date = alert1.date
            val alert2Date = alert2.date
            if (TextUtils.isEmpty(alert1Date)) {
                return if (TextUtils.isEmpty(alert2Date)) 0 else -1
            }
            if (TextUtils.isEmpty(alert2Date)) {
                return 1
            }
            // A null result from parsing is treated like an empty date and sorts ahead of dates
            // that parsed.
            val alert1RequestDate = DateUtils.getDateForCurrentTimeZone(alert1Date)
            val alert2RequestDate = DateUtils.getDateForCurrentTimeZone(alert2Date)
            if (alert1RequestDate == null) {
                return if (alert2RequestDate == null) 0 else -1
            }
            if (alert2RequestDate == null) {
                return 1
            }
            // The arguments are reversed, which makes the larger timestamp, the newer alert, sort
            // first.
            return alert2RequestDate.time.compareTo(alert1RequestDate.time)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(status)
        dest.writeString(type)
        dest.writeString(code)
        dest.writeString(date)
        dest.writeString(description)
        dest.writeString(eventName)
        dest.writeString(source)
        dest.writeInt(mPrinterId)
        dest.writeString(productNumber)
        dest.writeString(serialNumber)
        dest.writeByte(if (mIsExpanded) 1 else 0)
        // writeParcelable also records the class name, which the reading constructor resolves with
        // AlertDetailResponse's class loader.
        dest.writeParcelable(mAlertDetail, flags)
    }
}
