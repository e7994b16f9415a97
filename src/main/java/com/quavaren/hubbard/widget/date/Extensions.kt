package com.quavaren.hubbard.widget.date

import java.util.Calendar
import java.util.Date

fun Date?.dayOrdinal(): String {
    if (this == null) return ""
    val cal = Calendar.getInstance().apply {
        time = this@dayOrdinal
    }
    return when (val day = cal.get(Calendar.DAY_OF_MONTH)) {
        in listOf(11, 12, 13) -> "th"
        else -> when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
}

fun calendarInstance(timeInMillis: Long): Calendar =
    Calendar.getInstance().also { it.timeInMillis = timeInMillis }

/** The number of days between two calendars, comparing only the day of the year and ignoring the time of day */
fun Calendar.daysBetween(other: Calendar): Int {
    val startCalendar = clone() as Calendar
    val endCalendar = other.clone() as Calendar

    val startYear = startCalendar.get(Calendar.YEAR)
    val endYear = endCalendar.get(Calendar.YEAR)
    var totalDays: Int

    if (startYear == endYear) {
        // The 2 dates are in the same year
        totalDays = endCalendar.get(Calendar.DAY_OF_YEAR) - startCalendar.get(Calendar.DAY_OF_YEAR)
    } else if (endYear > startYear) {
        // The 2 dates are in different years, but endDate > startDate
        totalDays = endCalendar.get(Calendar.DAY_OF_YEAR)
        while (endCalendar.get(Calendar.YEAR) > startYear) {
            endCalendar.add(Calendar.YEAR, -1)
            totalDays += endCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        }
        totalDays -= startCalendar.get(Calendar.DAY_OF_YEAR)
    } else {
        // The 2 dates are in different years, but startDate > endDate
        totalDays = startCalendar.get(Calendar.DAY_OF_YEAR)
        while (startCalendar.get(Calendar.YEAR) > endYear) {
            startCalendar.add(Calendar.YEAR, -1)
            totalDays += startCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        }
        totalDays = endCalendar.get(Calendar.DAY_OF_YEAR) - totalDays
    }
    return totalDays
}

fun Date.isSameDay(other: Date?) = when {
    other == null -> false
    else -> {
        val thisCal = calendarInstance(this.time)
        val otherCal = calendarInstance(other.time)
        (thisCal.get(Calendar.DAY_OF_YEAR) == otherCal.get(Calendar.DAY_OF_YEAR)) &&
        (thisCal.get(Calendar.YEAR) == otherCal.get(Calendar.YEAR))
    }
}
