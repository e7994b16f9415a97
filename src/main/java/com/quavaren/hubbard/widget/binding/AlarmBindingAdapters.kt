/*
 * Formats an alarm's repeat days into a TextView through a data-binding adapter, and supplies a
 * helper that takes the first two elements of any iterable. The adapter checks the whole day set
 * against the every-day, weekday and weekend constants first. It lists day names only when none of
 * them match, and the helper serves its two-day case.
 */
package com.quavaren.hubbard.widget.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.toInt
import java.util.NoSuchElementException
import kotlin.Pair

@BindingAdapter("alarmRepeat")
fun TextView.bindAlarmRepeat(alarm: Alarm?) {
    // Reset first so that a view hidden by an earlier binding shows again.
    visibility = View.VISIBLE
    val days = alarm?.days?.toInt()
    when {
        days == null || days == 0 -> visibility = View.GONE
        days == Alarm.EVERYDAY -> text = context.getString(R.string.alarm_repeat_format, context.getString(R.string.alarm_every_day))
        days == Alarm.WEEKDAYS -> text = context.getString(R.string.alarm_repeat_format, context.getString(R.string.alarm_weekdays))
        days == Alarm.WEEKENDS -> text = context.getString(R.string.alarm_repeat_format, context.getString(R.string.alarm_weekends))
        else -> {
            val dayNames = context.resources.getStringArray(R.array.alarm_days_of_week)
            // Reaching here means days was non-null, so alarm is non-null too.
            text = when (alarm!!.days.size) {
                0 -> context.getString(R.string.alarm_repeat_format, context.getString(R.string.alarm_never))
                1 -> context.getString(R.string.alarm_repeat_format, dayNames[alarm.days.first().ordinal])
                2 -> alarm.days.firstAndSecond().let { (first, second) ->
                    context.getString(R.string.alarm_repeat_format, context.getString(R.string.alarm_two_days_format,
                        dayNames[first.ordinal],
                        dayNames[second.ordinal]))
                }
                else -> context.getString(R.string.alarm_repeat_format, alarm.days.map { dayNames[it.ordinal].substring(0, 3) }.joinToString())
            }
        }
    }
}

fun <T> Iterable<T>.firstAndSecond(): Pair<T, T> {
    if (this is List<T>) return Pair(this[0], this[1])
    val iterator = iterator()
    if (!iterator.hasNext()) throw NoSuchElementException("Collection is empty.")
    val first = iterator.next()
    if (!iterator.hasNext()) throw NoSuchElementException("Collection only has one item.")
    val second = iterator.next()
    return Pair(first, second)
}
