package com.mobile.support.core

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateHelperR {

    // day Name, day number
    // 2/Jun/19
    @Suppress("MemberVisibilityCanBePrivate")
    const val DF_SIMPLE_DAY_DATE = "E d/MMM/yy"
    const val DF_SIMPLE_HOUR_MINUTE = "HH:mm"
    const val DF_SIMPLE_HOUR_MINUTE_A = "HH:mm a"
    /**
     * Default pattern used by dateNow, asDateString and asString(date, locale).
     */
    const val DF_SIMPLE_STRING = "yyyy-MM-dd HH:mm:ss"
    @Suppress("MemberVisibilityCanBePrivate")
    const val DF_SIMPLE_STRING_2 = "dd/MM/yyyy HH:mm a"
    const val DF_SIMPLE_STRING_3 = "dd/MM/yyyy HH:mm"
    @Suppress("MemberVisibilityCanBePrivate")
    const val DF_SIMPLE_MONTH = "MMMM"

    fun dateNow(): String {
        return asString(Date())
    }

    fun timestamp(): Long {
        return System.currentTimeMillis()
    }

    /**
     * make a dateFormat from the string specified by format parameter
     */
    fun dateParse(dateString: String, format: String): Date? {
        // A new formatter per call, since SimpleDateFormat is not thread-safe and this object is
        // shared.
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        return try {
            // Parsing is lenient by default and may stop before the end of the string, so partly
            // matching input can still yield a Date.
            dateFormat.parse(dateString)
        } catch (e: ParseException) {
            // Only ParseException becomes null; an invalid pattern still throws
            // IllegalArgumentException.
            null
        }
    }

    /**
     * return the date of the timestamp as a string in the format of the secondo parameter
     */
    fun dateParse(timestamp: Long, format: String): String {
        // Formats in the device default time zone and locale, so the same timestamp can render
        // differently per device.
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        val date = Date(timestamp)
        return simpleDateFormat.format(date)
    }

    /**
     * returns the string version from a date.
     * @param date date to make String
     * @param df a user made DateFormat to make the string
     * @return the string version from a date.
     */
    fun asString(date: Date, df: DateFormat): String = df.format(date)

    /**
     * returns the string version from a date.
     * @param date date to make String
     * @param format the format that the user want (e.g. "yyyy-MM-dd HH:mm:ss")
     * @return the string version from a date.
     */
    fun asString(date: Date, format: String, locale: Locale = Locale.getDefault()): String = asString(date, SimpleDateFormat(format, locale))

    /**
     * returns the string version from a date.
     * @param date date to make String
     * @param locale to set a different locale than the default whatchout!
     * @return the string version from a date.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun asString(date: Date, locale: Locale = Locale.getDefault()): String = SimpleDateFormat(DF_SIMPLE_STRING, locale).format(date)

    fun asDateString(timestampInMillis: Long) = asString(Date(timestampInMillis))


    /**
     * Splits a number of minutes into hours and minutes
     *
     * @param minutes The total number of minutes
     * @return the hours and the remaining minutes
     */
    fun getHoursAndMinutes(minutes: Int): DateHelperHoursAndMinutes {
        // Integer division truncates toward zero: 135 gives 2 h 15 min; -75 gives -1 h -15 min.
        val hours = minutes / 60 //since both are ints, you get an int
        val mins = minutes % 60
        return DateHelperHoursAndMinutes(hours, mins)
    }

    /**
     * Splits a number of seconds into hours, minutes and seconds
     *
     * @param sec The total number of seconds
     * @return the hours, the remaining minutes and the remaining seconds
     */
    fun getHourAndMinAndSec(sec: Int): DateHelperHoursAndMinutes {
        // 3725 sec gives 1 h, leaving 125 sec for minutes and seconds.
        val hours = sec / 3600 //since both are ints, you get an int
        val secHours:Int = sec - (hours * 3600)
        val mins = secHours / 60 //since both are ints, you get an int
        // From 125 sec: 2 min and 5 sec, so the result is (1, 2, 5).
        val outSec =  secHours - (mins * 60)
        return DateHelperHoursAndMinutes(hours, mins, outSec)
    }
}
