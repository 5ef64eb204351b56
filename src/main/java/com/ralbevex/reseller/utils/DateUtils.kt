/*
 * Formats, parses and compares dates for the app, mostly with SimpleDateFormat in the locale from
 * AppUtils and with Joda-Time for day, hour and year arithmetic. Server timestamps are read as UTC
 * and then rendered or re-parsed in the device's default time zone. The region-dependent patterns
 * come from the user region in SharedPreferenceManager, which is looked up through Koin on each
 * call. Other helpers compare calendar days, order dates, turn a past time into "time ago" text
 * and build WarrantyPeriod values, and they share no mutable state.
 */
package com.ralbevex.reseller.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Pair
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.printer.WarrantyPeriod
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Minutes
import org.joda.time.ReadableInstant
import org.joda.time.Years
import org.koin.core.component.KoinComponent

/**
 * Utility for date operations
 *
 */
object DateUtils : KoinComponent {

    /**
     * Resolved on each region lookup, so the other methods work before Koin provides this
     * manager and the region read is the one the current Koin context stores.
     */
    private val sharedPreferenceManager: SharedPreferenceManager
        get() = getKoin().get<SharedPreferenceManager>()

    /**
     * Every SimpleDateFormat built here uses this locale, so month names and AM/PM markers follow
     * AppUtils rather than the pattern alone.
     */
    val defaultLocale: Locale
        get() = AppUtils.defaultLocale

    const val TIME_ZONE_UTC = "UTC"
    const val DD_MM_YYYY = "dd/MM/yyyy"
    const val DD_MM_YYYY_ = "dd-MM-yyyy"
    const val DD_MMM_YYYY = "dd MMM yyyy"
    const val DD_MMM_COMMA_YYYY = "dd MMM, yyyy"
    const val MMM_DD_COMMA_YYYY = "MMM dd, yyyy"
    const val DD_MM_YYYY_HYPHEN_HH_MM_A = "dd MMM, yyyy - hh:mm a"
    const val DD_MM_YYYY_HH_MM_A = "dd/MM/yyyy - hh:mm a"
    const val HH_MM = "HH:mm"
    const val HH_MM_A = "hh:mm a"
    const val MM_DD_YYYY = "MM/dd/yyyy"
    const val YYYY_MM_DD = "yyyy-MM-dd"
    const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
    const val YYYY_MM_DD_HH_MM_SS_SSS = "yyyy-MM-dd HH:mm:ss"
    const val YYYY_MM_DD_T_HH_MM_SS_SSS = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * The quoted Z is matched as literal text, so no offset is read; the zone comes from whatever
     * timeZone the formatter is given.
     */
    const val YYYY_MM_DD_T_HH_MM_SS_SS_Z = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val YYYY_MM_DD_T_HH_MM_SS_SSS_Z = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val YYYY_MM_DD_T_HH_MM_SS_SSS_ = "yyyy-MM-dd HH:mm:ss.SSS"
    const val DD_MMMM_YYYY = "dd MMMM yyyy"
    const val H_MM_SPACE_A = "h:mm a"
    const val H_MM_A = "h:mma"
    const val DD_MMM_YYYY_HH_MM_A = "dd MMM yyyy, HH:mm a"
    const val DD_MMM_YYYY_HH_MM = "dd MMM yyyy, HH:mm"

    const val DD_MMM_YYYY_hh_MM_A = "dd MMM yyyy, hh:mm a"

    const val DD_MMM_YYYY_HH_MM_AAA = "dd MMM yyyy, HH:mm aaa"

    /**
     * Both calendars use the default zone, so two instants count as the same day when their local
     * dates match, whatever their time of day.
     */
    fun isSameDay(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.setTime(date1)
        val cal2 = Calendar.getInstance()
        cal2.setTime(date2)
        return isSameDay(cal1, cal2)
    }

    /**
     * A null date fails the non-null assertion and throws rather than returning false.
     */
    fun isToday(date: Date?): Boolean {
        return isSameDay(date!!, Calendar.getInstance().time)
    }

    /**
     * Subtracting one DATE rolls over month and year boundaries, so the first day of a year
     * compares against the last day of the previous year.
     */
    fun isYesterday(date: Date?): Boolean {
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DATE, -1)
        return isSameDay(date!!, yesterday.time)
    }

    /**
     * sorted in descending order
     */
    val DATE_COMPARATOR_NEWEST_TO_OLDEST = Comparator<Date> { date1, date2 ->
        when {
            // A null first argument is checked first, so it ranks ahead of any date; a null second
            // argument ranks after.
            date1 == null -> -1
            date2 == null -> 1
            // The larger millisecond value ranks first: with 2000 ms and 1000 ms the first gets
            // -1, the second 1, giving newest first.
            date1.time < date2.time -> 1
            date1.time > date2.time -> -1
            else -> 0
        }
    }

    /**
     * sorted in ascending order
     */
    val DATE_COMPARATOR_OLDEST_TO_NEWEST = Comparator<Date> { date1, date2 ->
        when {
            // Same null ordering as the newest-first comparator; only the sign for non-null dates
            // is flipped.
            date1 == null -> -1
            date2 == null -> 1
            date1.time < date2.time -> -1
            date1.time > date2.time -> 1
            else -> 0
        }
    }

    /**
     * Era, year and day of year are read from each calendar in its own time zone, so both should
     * share a zone for a meaningful result.
     */
    fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        return if (cal1 == null || cal2 == null) {
            throw IllegalArgumentException("The dates must not be null")
        } else cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * True only for instants from local midnight today up to but not including now; future times
     * and earlier days give false.
     */
    fun inBetweenTodayDate(date: Date?): Boolean {
        if (date == null) {
            throw IllegalArgumentException("The dates must not be null")
        }
        val cal = Calendar.getInstance()
        cal.time = date
        // Starts from the current time and clears the time fields, leaving today's date at
        // 00:00:00.000 in the default zone.
        val startOfDay = Calendar.getInstance()
        startOfDay.set(Calendar.HOUR_OF_DAY, 0)
        startOfDay.set(Calendar.MINUTE, 0)
        startOfDay.set(Calendar.SECOND, 0)
        startOfDay.set(Calendar.MILLISECOND, 0)
        val now = Calendar.getInstance()
        return !cal.time.before(startOfDay.time) &&
                cal.time.before(now.time)
    }

    /**
     * Returns a Date whose default-zone wall-clock fields equal the given instant's wall clock in
     * timezone; for example 12:00 UTC asked for UTC on a UTC+2 device yields a Date that prints
     * 12:00 locally. A null date returns null.
     */
    @Suppress("SameParameterValue")
    fun getDateForTimezone(date: Date?, timezone: TimeZone?): Date? {
        var date = date
        if (date == null) {
            return null
        }
        val local = DateTime(date)
        val dateTimeZone = DateTimeZone.forTimeZone(timezone)
        var localChronology = local.getChronology()
        // Rebinds the chronology to the target zone; a new DateTime is built only when this
        // changes it, otherwise the original is reused.
        localChronology = DateTimeUtils.getChronology(localChronology.withZone(dateTimeZone))
        val tz = if (localChronology !== local.getChronology()) DateTime(local.getMillis(), localChronology) else local
        // convert from ISO to java.util.date
        val dt = LocalDateTime(tz.getMillis(), tz.getChronology())
        // The deprecated constructor takes the year minus 1900 and a zero-based month and reads
        // the fields in the default zone.
        date = Date(
            dt.year - 1900,
            dt.monthOfYear - 1,
            dt.dayOfMonth,
            dt.hourOfDay,
            dt.minuteOfHour,
            dt.secondOfMinute
        )
        // The constructor has no millisecond argument, so the milliseconds are added afterwards.
        date.setTime(date.getTime() + dt.millisOfSecond)
        // Calendar in the default time zone, stepped over daylight saving gaps and overlaps
        val myTimezone = TimeZone.getDefault()
        val myCal = Calendar.getInstance(myTimezone)
        myCal.setTime(date)
        var myInst = LocalDateTime.fromCalendarFields(myCal)
        // Reading back a wall time earlier than wanted means the fields fell in a daylight saving
        // gap; stepping forward by minutes, back by seconds until before, then one second forward
        // lands on the first second not before the wanted time, so 02:30 in a gap from 02:00 to
        // 03:00 becomes 03:00.
        if (myInst.isBefore(dt)) {
            while (myInst.isBefore(dt)) {
                myCal.setTimeInMillis(myCal.timeInMillis + 60000)
                myInst = LocalDateTime.fromCalendarFields(myCal)
            }
            while (!myInst.isBefore(dt)) {
                myCal.setTimeInMillis(myCal.timeInMillis - 1000)
                myInst = LocalDateTime.fromCalendarFields(myCal)
            }
            myCal.setTimeInMillis(myCal.timeInMillis + 1000)
        } else if (myInst == dt) {
            val backOneHourCal = Calendar.getInstance(myTimezone)
            backOneHourCal.setTimeInMillis(myCal.timeInMillis - myTimezone.dstSavings)
            val backInst = LocalDateTime.fromCalendarFields(backOneHourCal)
            if (backInst == dt) {
                myCal.setTimeInMillis(backOneHourCal.timeInMillis)
            }
        }
        return myCal.getTime()

    }


    /**
     * True when the date is later than exactly five years from now; null gives false.
     */
    fun isYearExceeding5(date: Date?): Boolean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, 5)
        val validDate = calendar.getTime()
        return date?.after(validDate) ?: false
    }


    fun DateToCalendar(mDate: Date?): Calendar {
        val cal = Calendar.getInstance()
        cal.time = mDate
        return cal
    }

    /**
     * Parses a yyyy-MM-dd start and returns its first anniversary not before now: a start three
     * years and two months ago gets three years added, lands two months ago, then gains one more
     * year, giving ten months from now.
     */
    fun getEndDateFromStartDate(mDate: String?, resultFormat: String = "dd/MM/yyyy"): String {
        val date = parseDate(mDate, YYYY_MM_DD)
        val cal = Calendar.getInstance()
        cal.time = date
        val y = getYearDifference(date, Calendar.getInstance().time)
        cal.add(Calendar.YEAR, y)
        while (cal.before(Calendar.getInstance())) {
            cal.add(Calendar.YEAR, 1)
        }
        return formatDate(cal, resultFormat)
    }

    /**
     * Counts whole years between the local calendar dates of the two instants, ignoring time of
     * day.
     */
    private fun getYearDifference(start: Date?, end: Date?): Int {
        val dateGrid = DateTime(start)
        val dateCurrent = DateTime(end)
        val gridStartDate = LocalDate(dateGrid.getMillis(), dateGrid.getChronology())
        val currentEndDate = LocalDate(dateCurrent.getMillis(), dateCurrent.getChronology())
        return Years.yearsBetween(gridStartDate, currentEndDate).years
    }

    /**
     * Converts the given date into a relative "time ago" text.
     *
     * @param context:   Context used to resolve the strings.
     * @param inputDate: Local time in the ISO pattern with a literal 'Z', as getProactiveAlertDate
     *                   builds it from a time already moved to the device zone; read in that zone.
     */

    fun convertToTimeAgo(context: Context, inputDate: String): String {
        var timeToDisplay: String
        val simpleDateFormat = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS_SSS_Z, defaultLocale)
        val pasTime = simpleDateFormat.parse(inputDate)?.time ?: 0L
        val nowTime = Calendar.getInstance().timeInMillis
        val dateDiff = (nowTime - pasTime) / 1000

        if (dateDiff < 120) {
            timeToDisplay = context.getString(R.string.a_minute_ago)
        } else if (dateDiff < 60 * 60) {
            timeToDisplay = context.getString(R.string.minutes_ago, dateDiff / 60)
        } else if (dateDiff < 2 * 60 * 60) {
            timeToDisplay = context.getString(R.string.a_hour_ago)
        } else if (dateDiff < 24 * 60 * 60) {
            timeToDisplay = context.getString(R.string.hours_ago, dateDiff / 60 / 60)
        } else if (dateDiff < 2 * 24 * 60 * 60) {
            timeToDisplay = context.getString(R.string.a_day_ago)
        } else if (dateDiff < 7 * 24 * 60 * 60) {
            timeToDisplay = context.getString(R.string.days_ago, dateDiff / 60 / 60 / 24)
        } else if (dateDiff < 14 * 24 * 60 * 60 && dateDiff > (7 * 24 * 60 * 60)) {
            timeToDisplay = context.getString(R.string.a_week_ago)
        } else if (dateDiff < 28 * 24 * 60 * 60) {
            timeToDisplay = context.getString(R.string.weeks_ago, dateDiff / 60 / 60 / 24 / 7)
        } else if (dateDiff < 2 * 30 * 24 * 60 * 60) {
            timeToDisplay = context.getString(R.string.a_month_ago)
        } else if (dateDiff < 12 * 30 * 24 * 60 * 60) {
            timeToDisplay = context.getString(R.string.months_ago, dateDiff / 60 / 60 / 24 / 30)
        } else if (dateDiff >= 2 * 12 * 30 * 24 * 60 * 60) {
            timeToDisplay = context.getString(R.string.years_ago, dateDiff / 60 / 60 / 24 / 30 / 12)
        } else {
            timeToDisplay = context.getString(R.string.a_year_ago)
        }
        return timeToDisplay
    }

    /**
     * Format the Date Passed with respective source format and returns into required format
     *
     * @param date             required date to format
     * @param sourceDateFormat format of the date got from results
     * @param formatRequired   format to get from the source date
     * @return String after format to the required.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: String?, sourceDateFormat: String?, formatRequired: String?): String {
        // An empty or unparseable source string gives an empty result; a null source pattern
        // throws.
        val dateToBeFormatted = parseDate(date, sourceDateFormat!!)
        return if (dateToBeFormatted != null) {
            val format = SimpleDateFormat(formatRequired, defaultLocale)
            format.format(dateToBeFormatted)
        } else {
            ""
        }
    }

    /**
     * method to get the format based on region
     */
    fun getFormatBasedOnRegion(): String {
        // A missing region is treated as empty, so only AMS gets the month-first pattern and every
        // other region gets day-first.
        val userRegion = sharedPreferenceManager.getUserRegion() ?: ""
        return if (userRegion == REGION_AMS) MM_DD_YY else DD_MM_YY
    }

    // Callers also read the same format as the property formatBasedOnRegion.
    @get:JvmName("formatBasedOnRegion") val formatBasedOnRegion: String get() = getFormatBasedOnRegion()

    /**
     * Same region rule as getFormatBasedOnRegion, but the patterns add a 12-hour time with AM/PM.
     */
    private fun getFormatBasedOnRegionWithTime(): String {
        val userRegion = sharedPreferenceManager.getUserRegion() ?: ""
        return if (userRegion == REGION_AMS) MM_DD_YY_hh_MM_A else DD_MM_YY_hh_MM_A
    }

    /**
     * Formats the time of the calendar with the given pattern
     *
     * @param calendar calendar holding the time to format
     * @param format   date pattern
     * @return String after format to the required.
     */
    fun formatDate(calendar: Calendar, format: String?): String {
        // A null pattern makes the SimpleDateFormat constructor throw NullPointerException.
        return SimpleDateFormat(format, defaultLocale).format(calendar.time)

    }

    /**
     * Wraps the date in a default-zone Calendar and formats through the Calendar overload.
     */
    fun formatDate(date: Date?, format: String?): String {
        val cal = DateToCalendar(date)
        return formatDate(cal, format)
    }

    /**
     * Uses the region-dependent date-and-time pattern with a two-digit year.
     */
    fun formatDateBasedOnRegion(date: Date?): String {
        val format: String = getFormatBasedOnRegionWithTime()
        val cal = DateToCalendar(date)
        return formatDate(cal, format)
    }

    /**
     * Returns the parsed date based on the format sent
     *
     * @param dateString       Date in string
     * @param sourceDateFormat Date Format
     * @return The parsed date, null in case of error
     */
    @SuppressLint("SimpleDateFormat")
    fun parseDate(dateString: String?, sourceDateFormat: String): Date? {
        // SimpleDateFormat is lenient by default and parse reads from the start of the string, so
        // trailing text is ignored; empty input or a ParseException gives null.
        val sdf = SimpleDateFormat(sourceDateFormat, defaultLocale)
        return if (!TextUtils.isEmpty(dateString)) {
            try {
                sdf.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        } else null
    }

    /**
     * Parses the string as UTC, formats it in the device zone with dateFormatRequired and parses
     * that text back, so the instant keeps only that pattern's precision: with yyyy-MM-dd
     * HH:mm:ss, 10:15:30.500 UTC loses its 500 ms. Any failure returns null.
     */
    @SuppressLint("SimpleDateFormat")
    fun getConvertedTimeZoneDate(date: String?, sourceDateFormat: String, dateFormatRequired: String): Date? {
        var convertedToCurrentTimeZoneDate: Date? = null
        if (!TextUtils.isEmpty(date)) {
            val f = SimpleDateFormat(sourceDateFormat, defaultLocale)
            f.timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)
            var dateToBeConverted: Date? = null
            try {
                dateToBeConverted = f.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            if (dateToBeConverted != null) {
                val sdf = SimpleDateFormat(dateFormatRequired, defaultLocale)
                sdf.timeZone = TimeZone.getDefault()
                var requiredDate = sdf.format(dateToBeConverted)
                try {
                    convertedToCurrentTimeZoneDate = sdf.parse(requiredDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            }
        }
        return convertedToCurrentTimeZoneDate
    }

    /**
     * Expects the plain yyyy-MM-dd HH:mm:ss server form, read as UTC, and returns the instant at
     * whole-second precision.
     */
    fun getDateForCurrentTimeZone(date: String?): Date? {
        return getConvertedTimeZoneDate(date, YYYY_MM_DD_HH_MM_SS)
    }

    /**
     * Reads the ISO form with milliseconds and literal Z; a null target pattern throws.
     */
    fun getConvertedTimeZoneDate(date: String?, finalDateFormat: String?): Date? {
        return getConvertedTimeZoneDate(date, YYYY_MM_DD_T_HH_MM_SS_SSS_Z, finalDateFormat!!)
    }

    /**
     * Same ISO UTC source as the Date overload, but returns the text in the device zone instead of
     * re-parsing it.
     */
    fun getConvertedTimeZoneDateString(date: String?, requiredFormat: String?): String {
        return getConvertedTimeZoneDateString(date, YYYY_MM_DD_T_HH_MM_SS_SSS_Z, requiredFormat)
    }

    /**
     * Empty input, a null source pattern or a failed parse all give an empty string; no parse step
     * follows, so full precision of the target pattern is kept.
     */
    fun getConvertedTimeZoneDateString(date: String?, serverGivenFormat: String?, requiredFormat: String?): String {
        var requiredDate = ""
        if (!TextUtils.isEmpty(date) && serverGivenFormat != null) {
            val f = SimpleDateFormat(serverGivenFormat, defaultLocale)
            f.timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)
            var dateToBeConverted: Date? = null
            try {
                dateToBeConverted = f.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            if (dateToBeConverted != null) {
                val sdf = SimpleDateFormat(requiredFormat, defaultLocale)
                sdf.timeZone = TimeZone.getDefault()
                requiredDate = sdf.format(dateToBeConverted)
            }
        }
        return requiredDate
    }

    /**
     * Reads an arbitrary source pattern as UTC; a null pattern throws.
     */
    fun getCustomerDateForCurrentTimeZone(date: String?, sourceDateFormat: String?): Date? {
        return getConvertedTimeZoneDate(date, sourceDateFormat!!, YYYY_MM_DD_HH_MM_SS)
    }

    /**
     * Produces text such as 3:05 PM in the device zone, or an empty string when the date cannot be
     * converted.
     */
    fun getAlertAmPmTime(date: String?): String {
        val requiredDate = getDateForCurrentTimeZone(date)
        return if (requiredDate != null) {
            SimpleDateFormat(H_MM_SPACE_A, defaultLocale).format(requiredDate)
        } else ""
    }

    /**
     * Gives toDate minus fromDate in milliseconds, negative when toDate is earlier; converting
     * between identical units leaves the value unchanged.
     */
    fun getDifferenceInMilliSecondsBetweenDates(fromDate: Date, toDate: Date): Long {
        val different: Long = toDate.time - fromDate.time
        return TimeUnit.MILLISECONDS.convert(different, TimeUnit.MILLISECONDS)
    }

    /**
     * Joda counts whole elapsed days between instants, so 23:00 to 01:00 the next day gives 0; a
     * null argument is taken by Joda as now.
     */
    fun getDifferenceBetweenDays(start: Date?, end: Date?): Int {
        val gridStartDate: ReadableInstant = DateTime(start)
        val currentEndDate: ReadableInstant = DateTime(end)
        return Days.daysBetween(gridStartDate, currentEndDate).days
    }

    /**
     * Compares local calendar dates instead, so the same 23:00 to 01:00 span gives 1.
     */
    fun getDateDifference(start: Date?, end: Date?): Int {
        val gridStartDate: ReadableInstant = DateTime(start)
        val currentEndDate: ReadableInstant = DateTime(end)

        val gridLocalDate = LocalDate(gridStartDate.millis, gridStartDate.chronology)
        val currentLocalDate = LocalDate(currentEndDate.millis, currentEndDate.chronology)
        return Days.daysBetween(gridLocalDate, currentLocalDate).days
    }

    /**
     * A warranty ending today gives 0 days and is still in warranty; only past end dates set
     * outOfWarranty. The period text is the end date as MMM dd, yyyy.
     */
    fun getWarrantyRemainingTime(context: Context, date: Date?): WarrantyPeriod {
        val remainingTime = WarrantyPeriod()
        val days = Days.daysBetween(LocalDate(), LocalDate(date)).days
        val warrantyPeriod = StringBuilder().append(formatDate(date, MMM_DD_COMMA_YYYY))
        val isOutOfWarranty = days < 0
        remainingTime.warrantyPeriod = warrantyPeriod.toString()
        remainingTime.outOfWarranty = isOutOfWarranty
        return remainingTime
    }

    /**
     * Returns whole hours plus leftover minutes: 150 minutes gives 2 and 30. A reversed span gives
     * negative values for both.
     */
    fun getHourAndMinuteBetweenDates(fromDate: Date, toDate: Date): Pair<Int, Int> {
        val gridStartDate: ReadableInstant = DateTime(fromDate.time)
        val currentEndDate: ReadableInstant = DateTime(toDate.time)

        val minutes =
            Minutes.minutesBetween(gridStartDate, currentEndDate)
        val hours =
            Hours.hoursBetween(gridStartDate, currentEndDate)

        val hour = hours.hours
        // minutes left over after the whole hours
        val minute = minutes.minutes - hours.toStandardMinutes().minutes
        return Pair(hour, minute)
    }

    /**
     * Returns null when parsing fails, after printing the stack trace.
     */
    fun getDateFromString(inputString: String, inputDateFormat: String): Date? {
        val sdf = SimpleDateFormat(inputDateFormat, defaultLocale)
        var date: Date? = null
        try {
            date = sdf.parse(inputString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    /**
     * Empty input and "-" both return "-". With isMinuteRequired set, toFormat is ignored and only
     * hh:mm a is produced; a failed parse returns the input unchanged.
     */
    fun stringToDate(
        startDateString: String,
        fromFormat: String,
        toFormat: String,
        isMinuteRequired: Boolean
    ): String {
        if (startDateString.isEmpty() || startDateString == "-") {
            return "-"
        } else {
            val inputFormat = SimpleDateFormat(fromFormat, defaultLocale)
            val outputFormat = SimpleDateFormat(toFormat, defaultLocale)

            val inputText = startDateString
            var date: Date? = null
            try {
                date = inputFormat.parse(inputText)
                return if (isMinuteRequired) {
                    val sdf = SimpleDateFormat("hh:mm a", defaultLocale)
                    val strTime = sdf.format(date)
                    strTime
                } else {
                    val strTime = outputFormat.format(date)
                    strTime
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return startDateString
        }

    }

    /**
     * Orders by era, then year, then day of year; the same day gives false.
     */
    fun isBeforeDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        if (cal1 == null || cal2 == null) {
            throw IllegalArgumentException("The dates must not be null")
        }
        if (cal1.get(Calendar.ERA) < cal2.get(Calendar.ERA)) return true
        if (cal1.get(Calendar.ERA) > cal2.get(Calendar.ERA)) return false
        if (cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)) return true
        if (cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR)) return false
        return cal1.get(Calendar.DAY_OF_YEAR) < cal2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * After era and earlier years are ruled out, the result is true when cal1's year is later or,
     * in the same year, its day of year is greater; the same day gives false.
     */
    fun isAfterDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        if (cal1 == null || cal2 == null) {
            throw IllegalArgumentException("The dates must not be null")
        }
        if (cal1.get(Calendar.ERA) < cal2.get(Calendar.ERA)) return false
        if (cal1.get(Calendar.ERA) > cal2.get(Calendar.ERA)) return true
        if (cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)) return false
        return if (cal1.get(Calendar.YEAR) <= cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) <= cal2.get(Calendar.DAY_OF_YEAR)) false else true
    }

    /**
     * Compares era, year and month, so the same month in different years gives false.
     */
    fun isSameMonth(cal1: Calendar?, cal2: Calendar?): Boolean {
        return if (cal1 == null || cal2 == null) {
            throw IllegalArgumentException("The dates must not be null")
        } else cal1.get(java.util.Calendar.ERA) == cal2.get(java.util.Calendar.ERA) && cal1.get(java.util.Calendar.YEAR) == cal2.get(
            java.util.Calendar.YEAR
        ) && cal1.get(
            java.util.Calendar.MONTH
        ) == cal2.get(java.util.Calendar.MONTH)
    }

    fun isValidEndDate(endDate: String?): Boolean {
        // If enddate is 2099-01-01 then it is not a valid end date
        return endDate != "2099-01-01"
    }

    /**
     * Two-digit-year patterns read only by the region lookups above.
     */
    private const val DD_MM_YY_hh_MM_A = "dd/MM/yy, hh:mm a"
    private const val MM_DD_YY_hh_MM_A = "MM/dd/yy, hh:mm a"

    private const val DD_MM_YY = "dd/MM/yy"
    private const val MM_DD_YY = "MM/dd/yy"

    private const val REGION_APJ = "APJ"
    private const val REGION_EMEA = "EMEA"
    private const val REGION_AMS = "AMS"
}
