/*
 * Abstract Room database type whose single accessor supplies the Alarm DAO.
 */
package com.quavaren.hubbard.repository

import androidx.room.RoomDatabase
import com.quavaren.hubbard.data.Alarm

abstract class AlarmDatabase : RoomDatabase() {
    abstract fun alarmDao(): Alarm.Dao
}
