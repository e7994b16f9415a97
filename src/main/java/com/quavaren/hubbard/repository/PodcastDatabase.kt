/*
 * Declares the Room database for podcast episodes and listen records, plus the schema migrations
 * for the listenrecords table. All three migrations build the same columns and composite primary
 * key. They differ only in whether endSeconds allows null. Version 2 allows it and version 3
 * forbids it, so the 2-to-3 step rebuilds the table rather than altering it.
 */
package com.quavaren.hubbard.repository

import android.util.Log

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.hll.PodcastListenRecord

abstract class PodcastDatabase : RoomDatabase() {
    /**
     * Room generates the implementations of these abstract DAO getters, which is why the class
     * itself is abstract.
     */
    abstract fun episodeDao(): PodcastEpisode.Dao
    abstract fun listenRecordDao(): PodcastListenRecord.Dao

    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.d("PodcastDatabase", "Running migration 1 -> 2")
                // In this version endSeconds may be null, so a record can exist before its end
                // time is known; the primary key allows one row per podcast, episode and start
                // date string.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `listenrecords` (" +
                            "`podcastId` INTEGER NOT NULL, " +
                            "`episodeId` INTEGER NOT NULL, " +
                            "`isStreaming` INTEGER NOT NULL, " +
                            "`startSeconds` INTEGER NOT NULL, " +
                            "`startDateString` TEXT NOT NULL, " +
                            "`endSeconds` INTEGER, " +
                            "`endDateString` TEXT, " +
                            "PRIMARY KEY(`podcastId`, `episodeId`, `startDateString`)" +
                            ")"
                )
            }
        }

        /**
         * Jumps straight to the version 3 schema, with endSeconds NOT NULL, so Room can use this
         * single step instead of chaining the 1-to-2 and 2-to-3 migrations; IF NOT EXISTS makes it
         * a no-op when the table is already present.
         */
        val MIGRATION_1_3 = object : Migration(1, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.d("PodcastDatabase", "Running migration 1 -> 3")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `listenrecords` (" +
                            "`podcastId` INTEGER NOT NULL, " +
                            "`episodeId` INTEGER NOT NULL, " +
                            "`isStreaming` INTEGER NOT NULL, " +
                            "`startSeconds` INTEGER NOT NULL, " +
                            "`startDateString` TEXT NOT NULL, " +
                            "`endSeconds` INTEGER NOT NULL, " +
                            "`endDateString` TEXT, " +
                            "PRIMARY KEY(`podcastId`, `episodeId`, `startDateString`)" +
                            ")"
                )
            }
        }

        /**
         * Rebuilds the table because SQLite's ALTER TABLE cannot add a NOT NULL constraint to an
         * existing column. The steps must run in order: the copy needs the old table still
         * present, and the rename needs the old name freed by the drop. Copied rows keep their
         * primary keys, so the insert cannot hit duplicates.
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.d("PodcastDatabase", "Running migration 2 -> 3")
                // 1. Create the new table with the updated schema
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `listenrecords_new` (" +
                            "`podcastId` INTEGER NOT NULL, " +
                            "`episodeId` INTEGER NOT NULL, " +
                            "`isStreaming` INTEGER NOT NULL, " +
                            "`startSeconds` INTEGER NOT NULL, " +
                            "`startDateString` TEXT NOT NULL, " +
                            "`endSeconds` INTEGER NOT NULL, " +
                            "`endDateString` TEXT, " +
                            "PRIMARY KEY(`podcastId`, `episodeId`, `startDateString`)" +
                            ")"
                )

                // 2. Copy data from the old table to the new table
                // We use IFNULL to handle any existing null values in endSeconds by converting them to 0.
                database.execSQL(
                    "INSERT INTO `listenrecords_new` (`podcastId`, `episodeId`, `isStreaming`, `startSeconds`, `startDateString`, `endSeconds`, `endDateString`) " +
                            "SELECT `podcastId`, `episodeId`, `isStreaming`, `startSeconds`, `startDateString`, IFNULL(`endSeconds`, 0), `endDateString` " +
                            "from `listenrecords`"
                )

                // 3. Remove the old table
                database.execSQL("DROP TABLE `listenrecords`")

                // 4. Change the name of the new table to the old table
                database.execSQL("ALTER TABLE `listenrecords_new` RENAME TO `listenrecords`")
            }
        }
    }
}
