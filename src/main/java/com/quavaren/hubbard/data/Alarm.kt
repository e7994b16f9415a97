/*
 * Stores an alarm in Room as an hour, a minute, a weekday bitmask and an enabled flag, and can
 * also be passed through a Parcel. The two extension functions at the bottom convert between
 * EnumSet<Day> and the Int bitmask, and `days` is decoded from `repeat` once, when the instance is
 * built. nextAlarmTime works out the next trigger in epoch millis from the current local time and
 * keeps it for the life of the instance. writeToParcel and Creator must handle the same five ints
 * in the same order.
 */
package com.quavaren.hubbard.data

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update
import java.util.Calendar
import java.util.EnumSet
import java.util.Locale

@Entity(tableName = "alarm")
data class Alarm(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val hour: Int,
    val minute: Int,
    @ColumnInfo(name = "day") val repeat: Int,
    val enabled: Boolean
) : Parcelable {

    constructor(hour: Int, minute: Int, days: EnumSet<Day>) : this(
        0,
        hour,
        minute,
        days.toInt(),
        true
    )

    /**
     * Returns the same instance when the flag is unchanged, so no new object is made.
     */
    fun withEnabled(enabled: Boolean): Alarm =
        if (this.enabled == enabled) this else Alarm(id, hour, minute, repeat, enabled)

    /**
     * Keeps the id and enabled state and replaces only the time and days.
     */
    fun withSetting(hour: Int, minute: Int, days: EnumSet<Day>) =
        Alarm(id, hour, minute, days.toInt(), enabled)

    fun repeatsOn(day: Day) = days.contains(day)

    @Transient
    private var _nextAlarmTime: Long? = null
    val nextAlarmTime: Long
        get() {
            // Once computed, the value is returned for every later read of this instance, even
            // after the clock moves past it.
            _nextAlarmTime?.let { return it }

            // We want the closest next alarm. Check this week, then next week.
            val cal = Calendar.getInstance()
            // Seconds and milliseconds are cleared so the result falls exactly on the alarm
            // minute.
            cal.set(Calendar.MILLISECOND, 0)
            cal.set(Calendar.SECOND, 0)
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives an index into DAYS.
            val day = cal.get(Calendar.DAY_OF_WEEK) - 1
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val minute = cal.get(Calendar.MINUTE)

            for (i in day until DAYS.size) {
                val alarmHour = this.hour
                if (days.contains(DAYS[i])) {
                    // Today counts only if the alarm is strictly later than now; an alarm set for
                    // the current minute is treated as passed. For example, on Wednesday at 10:30
                    // with a 9:00 Mon/Fri alarm, i=5 matches and 2 days are added, giving Friday
                    // at 9:00.
                    if (i != day || alarmHour > hour || alarmHour == hour && this.minute > minute) {
                        cal.add(Calendar.DATE, i - day)
                        cal.set(Calendar.HOUR_OF_DAY, this.hour)
                        cal.set(Calendar.MINUTE, this.minute)
                        return cal.timeInMillis.also { _nextAlarmTime = it }
                    }
                }
            }

            if (day >= 0) {
                // This wraps into next week and includes today, so a passed Monday-only alarm seen
                // on Wednesday adds 7+1-3 = 5 days.
                for (i in 0..day) {
                    if (days.contains(DAYS[i])) {
                        cal.add(Calendar.DATE, 7 + i - day)
                        cal.set(Calendar.HOUR_OF_DAY, this.hour)
                        cal.set(Calendar.MINUTE, this.minute)
                        return cal.timeInMillis.also { _nextAlarmTime = it }
                    }
                }
            }

            // Reached only when no day is set. This uses the same passed-time rule as
            // disableUsedAlarms.
            if (this.hour < hour || this.hour == hour && this.minute <= minute) {
                // If the alarm time has already passed today, the next alarm is tomorrow.
                cal.add(Calendar.DATE, 1)
            }
            cal.set(Calendar.HOUR_OF_DAY, this.hour)
            cal.set(Calendar.MINUTE, this.minute)
            return cal.timeInMillis.also { _nextAlarmTime = it }
        }

    @delegate:Ignore
    val timeString by lazy {
        when {
            // Midnight shows as 12 AM and 13:05 as "1:05 PM".
            hour == 0 -> String.format(Locale.US, "%1\$d:%2\$02d %3\$s", 12, minute, "AM")
            hour == 12 -> String.format(Locale.US, "%1\$d:%2\$02d %3\$s", 12, minute, "PM")
            hour > 12 -> String.format(Locale.US, "%1\$d:%2\$02d %3\$s", hour - 12, minute, "PM")
            else -> String.format(Locale.US, "%1\$d:%2\$02d %3\$s", hour, minute, "AM")
        }
    }

    /**
     * Each day has one bit; NONE has the value 0.
     */
    enum class Day(val flag: Int) {
        SUNDAY(1 shl 0),
        MONDAY(1 shl 1),
        TUESDAY(1 shl 2),
        WEDNESDAY(1 shl 3),
        THURSDAY(1 shl 4),
        FRIDAY(1 shl 5),
        SATURDAY(1 shl 6),
        NONE(0)
    }

    /**
     * The field is derived from `repeat`, so it always matches the stored column.
     */
    @Transient
    val days: EnumSet<Day> = repeat.toAlarmDays()

    @androidx.room.Dao
    interface Dao {

        @Query("select * from alarm order by hour, minute")
        fun getAlarms(): LiveData<List<Alarm>>

        @Query("select * from alarm where enabled = 1")
        suspend fun getEnabledAlarms(): List<Alarm>

        // An alarm with id 0 gets a generated id, and an existing id overwrites that row.
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertAlarms(vararg alarms: Alarm)

        @Update
        suspend fun updateAlarms(vararg alarms: Alarm)

        @Delete
        suspend fun deleteAlarms(vararg alarms: Alarm)

        // Only one-shot alarms (day = 0) at or before the given time are turned off.
        @Query("update alarm set enabled = 0 where day = 0 and (hour < :hour or (hour = :hour and minute <= :minute))")
        suspend fun disableUsedAlarms(hour: Int, minute: Int)
    }

    companion object {
        private val DAYS = listOf(
            Day.SUNDAY, Day.MONDAY, Day.TUESDAY, Day.WEDNESDAY, Day.THURSDAY, Day.FRIDAY, Day.SATURDAY
        )
        val EVERYDAY = EnumSet.of(
            Day.SUNDAY, Day.MONDAY, Day.TUESDAY, Day.WEDNESDAY, Day.THURSDAY, Day.FRIDAY, Day.SATURDAY
        ).toInt()
        val WEEKDAYS = EnumSet.of(
            Day.MONDAY, Day.TUESDAY, Day.WEDNESDAY, Day.THURSDAY, Day.FRIDAY
        ).toInt()
        val WEEKENDS = EnumSet.of(Day.SUNDAY, Day.SATURDAY).toInt()

        @JvmField
        val CREATOR: Parcelable.Creator<Alarm> = Creator()
    }

    class Creator : Parcelable.Creator<Alarm> {
        override fun newArray(size: Int): Array<Alarm?> = arrayOfNulls(size)

        /**
         * Fields are read in writeToParcel's order, and any nonzero int means enabled.
         */
        override fun createFromParcel(source: Parcel): Alarm = Alarm(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(hour)
        writeInt(minute)
        writeInt(repeat)
        writeInt(if (enabled) 1 else 0)
    }
}

/**
 * The flags are ORed together: {MONDAY, FRIDAY} gives 2|32 = 34, and WEEKENDS gives 1|64 = 65.
 */
fun EnumSet<Alarm.Day>.toInt(): Int {
    var ret = 0
    forEach { ret = ret or it.flag }
    return ret
}

fun Int.toAlarmDays(): EnumSet<Alarm.Day> = EnumSet.noneOf(Alarm.Day::class.java).apply {
    Alarm.Day.values().forEach {
        // NONE is skipped because its zero flag would match every mask.
        if (it != Alarm.Day.NONE && (it.flag and this@toAlarmDays) == it.flag) {
            add(it)
        }
    }
}
