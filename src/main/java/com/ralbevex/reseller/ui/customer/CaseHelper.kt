package com.ralbevex.reseller.ui.customer

import android.annotation.SuppressLint
import android.content.Context
import android.util.Pair

import com.ralbevex.reseller.R
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.capitalizeString

/**
 * Builds ordered maps from localized labels to fixed values. linkedMapOf keeps insertion order, so
 * iterating any map below yields entries in the order of its put calls.
 */
object CaseHelper {
        /**
         * Returns a colour resource id, not a resolved colour. A null status and any unrecognised
         * status get the same colour as "processing".
         */
        @SuppressLint("ResourceType")
        fun getFileNameColor(status: String?): Int {
                return when (status) {
                    "safe" -> {
                            R.color.color_hp_blue_6
                    }

                    "unsafe" -> {
                            R.color.red
                    }

                    "processing" -> {
                            R.color.color_black_4
                    }

                    else -> {
                            R.color.color_black_4
                    }
                }
        }

        /**
         * Output's map : key = value
         * Printer = printer, Printer and cutter = printer_and_cutter, Cutter = cutter
         */
        fun getDeviceTypeList(context: Context) = linkedMapOf<String, String>().apply{
                // Keys are translated labels. If two labels translate to the same text in a
                // locale, they collapse into one entry and the later value wins.
                put(context.getString(R.string.printer), "printer")
                put(context.getString(R.string.printer_and_cutter), "printer_and_cutter")
                put(context.getString(R.string.cutter), "cutter")
        }

        /**
         * Output's map : key = value
         * Printer and firmware = firmware, Other hardware = other,
         * Printed Image Quality = printed_image_quality, Printed Image Quality and firmware = printed_image_quality_and_firmware, Restricted Part Order = part_order
         */
        fun getIssueTypeList(context: Context) = linkedMapOf<String, String>().apply{
                // Only the values are locale-independent. The keys change with the device
                // language, while the values stay lowercase codes.
                put(context.getString(R.string.hardware_and_other),  "other")
                put(context.getString(R.string.printed_image_quality),  "printed_image_quality")
                put(context.getString(R.string.firmware), "firmware")
                put(context.getString(R.string.printed_image_quality_and_firmware), "printed_image_quality_and_firmware")
                put(context.getString(R.string.restricted_part_order),  "part_order")
        }

        /**
         * Output's map : key = value
         * Critical = critical, High = high, Medium = medium, Low = low
         */
        fun getIssueSeverity(context: Context) = linkedMapOf<String, String>().apply{
                put(context.getString(R.string.critical), "critical")
                put(context.getString(R.string.high), "high")
                put(context.getString(R.string.medium), "medium")
                put(context.getString(R.string.low), "low")
        }

        /**
         * Output's map : key = value
         * NO = No, EVERY TIME = Every time, FREQUENTLY = Frequently, SOMETIMES = Sometimes, NOT SURE = Not sure
         */
        fun getIssueReproducibilityList(context: Context) = linkedMapOf<String, String>().apply{
                // Unlike the severity map, these values are capitalised phrases with spaces, not
                // lowercase codes.
                put(context.getString(R.string.no), "No")
                put(context.getString(R.string.every_time), "Every time")
                put(context.getString(R.string.frequently), "Frequently")
                put(context.getString(R.string.sometimes), "Sometimes")
                put(context.getString(R.string.not_sure), "Not sure")
        }

        /**
         * Output's map : key = value
         * Hour = Hour, Day = Day, Week = Week, Month = Month, Year =Year
         */
        fun getIssueDurationList(context: Context) = linkedMapOf<String, String>().apply{
                put(context.getString(R.string.hour), "Hour")
                put(context.getString(R.string.day_cap), "Day")
                put(context.getString(R.string.week), "Week")
                put(context.getString(R.string.month_cap), "Month")
                put(context.getString(R.string.year), "Year")
        }

        /**
         * Reuses the high and medium labels from getIssueSeverity, but here the values are
         * capitalised, so "High" is returned rather than "high".
         */
        fun getCasePriorityTypes(context: Context) = linkedMapOf<String, String>().apply{
                put(context.getString(R.string.highest), "Highest")
                put(context.getString(R.string.high), "High")
                put(context.getString(R.string.medium), "Medium")
                put(context.getString(R.string.low), "Low")
                put(context.getString(R.string.lowest), "Lowest")
        }

        fun getCaseStatusTypes(context: Context) = linkedMapOf<String, String>().apply{
                // Each value is a lowercase phrase run through capitalizeString. The !! throws
                // NullPointerException if that call returns null.
                put(context.getString(R.string.new_), "new".capitalizeString()!!)
                put(context.getString(R.string.active), "active".capitalizeString()!!)
                put(context.getString(R.string.pending_action), "pending action".capitalizeString()!!)
                put(context.getString(R.string.awaiting_customer), "awaiting customer".capitalizeString()!!)
                put(context.getString(R.string.elevated), "elevated".capitalizeString()!!)
                put(context.getString(R.string.monitoring), "monitoring".capitalizeString()!!)
                put(context.getString(R.string.cancelled), "cancelled".capitalizeString()!!)
                put(context.getString(R.string.closed), "closed".capitalizeString()!!)
        }

        /**
         * R.string.other is also a key in getCutterCaseType and getPrinterCaseType, and it always
         * maps to "Other".
         */
        fun getCaseActivityTypes(context: Context) = linkedMapOf<String, String>().apply{
                put(context.getString(R.string.email), "Email")
                put(context.getString(R.string.phone_call), "Phone call")
                put(context.getString(R.string.onsite_visit), "Onsite visit")
                put(context.getString(R.string.parts_order), "Parts order")
                put(context.getString(R.string.return_parts), "Return parts")
                put(context.getString(R.string.warranty_update), "Warranty update")
                put(context.getString(R.string.other), "Other")
        }

        /**
         * Output's map : key = value
         * Printer = printer, Cutter = cutter
         */
        fun getCaseProblemLocation(context: Context) = linkedMapOf<String, String>().apply{
                // Holds the same printer and cutter entries as getDeviceTypeList, without the
                // combined printer_and_cutter choice.
                put(context.getString(R.string.printer), "printer")
                put(context.getString(R.string.cutter), "cutter")
        }

        /**
         * Output's map : key = value
         * Cutting = Cutting, Cutting with difficulties = Cutting with difficulties,
         * Cutter is Down = Cutter is down
         */
        fun getCutterFunctionList(context: Context) = linkedMapOf<String, String>().apply{
                put(context.getString(R.string.cutting), "Cutting")
                put(context.getString(R.string.cutting_with_difficulties), "Cutting with difficulties")
                put(context.getString(R.string.cutter_is_down), "Cutter is down")
        }

        /**
         * Output's map : key = value
         * Cutter accuracy = Cutter accuracy, Rip = Rip,
         * Other = Other
         */
        fun getCutterCaseType(context: Context) = linkedMapOf<String, String>().apply{
                put(context.getString(R.string.cutter_accuracy), "Cutter accuracy")
                put(context.getString(R.string.rip_small_case), "Rip")
                put(context.getString(R.string.other), "Other")
        }

        /**
         * Output's map : key = value
         * Printing = Printing, Printing with difficulties = Printing with difficulties,
         * Printer is Down = Printer is down
         */
        fun getPrinterFunctionList(context: Context) = linkedMapOf<String, String>().apply{
                put(context.getString(R.string.printing), "Printing")
                // The label resource printing_with carries the value "Printing with difficulties".
                put(context.getString(R.string.printing_with), "Printing with difficulties")
                put(context.getString(R.string.printer_is_down), "Printer is down")
        }

        /**
         * Output's map : key = value
         * Break & Fix = Break & Fix,
         * Maintenance = Maintenance, Firmware Update = Firmware Update,
         * Targeted Actions = Targeted Actions
         * Other = Other
         */
        fun getPrinterCaseType(context: Context) = linkedMapOf<String, String>().apply{
                // Each value is the literal string, ampersand and title case included, so any
                // respelling changes what callers receive.
                put(context.getString(R.string.break_amp_fix), "Break & Fix")
                put(context.getString(R.string.maintenance), "Maintenance")
                put(context.getString(R.string.firmware_update), "Firmware Update")
                put(context.getString(R.string.targeted_action), "Targeted Actions")
                put(context.getString(R.string.other), "Other")
        }

        /**
         * Returns the status label resource and its selector colour or drawable resource for the given case status
         */
        fun getCaseStatusWithSelectorState(status: String)
                = when (status.lowercase(AppUtils.defaultLocale)) {
                "active" -> Pair(R.string.active, R.color.color_active)
                "new" -> Pair(R.string.new_, R.color.color_new)
                "awaiting customer" -> Pair(R.string.awaiting_customer, R.color.color_pending)
                "elevated" -> Pair(R.string.elevated, R.color.color_elevated)
                "cancel", "cancelled" -> Pair(R.string.cancel, R.color.color_cancelled)
                "closed" -> Pair(R.string.closed, R.drawable.drawable_rounded_border_5dp)
                "pending action" -> Pair(R.string.pending_action, R.color.color_pending_action)
                "monitoring" -> Pair(R.string.monitoring, R.color.color_monitoring)
                else -> Pair(R.string.hiphen, R.color.color_white)
            }

}
