/*
 * Checks whether today lies within an inclusive range of "yyyy-MM-dd" dates. If both ends are
 * "0000-00-00", the range counts as unbounded and the check always passes.
 */
package com.store.shopifydemostore.fbt

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Both ends count as inside, so a range whose start and end are the same day still includes that
 * day.
 */
fun Date.isBetween(startDate: Date, endDate: Date): Boolean =
    this == startDate || this == endDate || this.after(startDate) && this.before(endDate)

fun Context.checkIsDateInBetween(startDate: String, endDate: String): Boolean {
    if (startDate == "0000-00-00" && endDate == "0000-00-00") {
        return true
    }

    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val startDateCheck: Date? = format.parse(startDate)
    val endDateCheck: Date? = format.parse(endDate)


    // Formatting and re-parsing the current time drops the time of day, so today compares at
    // midnight like the parsed bounds.
    val checkAnotherDate = format.parse(format.format(Calendar.getInstance().time))

    return checkAnotherDate!!.isBetween(startDateCheck!!, endDateCheck!!)
}
