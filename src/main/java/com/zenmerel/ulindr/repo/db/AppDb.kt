/*
 * Room database at schema version 1 holding only the InitState table, with Converters registered
 * for field types Room cannot store directly.
 */
package com.zenmerel.ulindr.repo.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zenmerel.ulindr.beans.InitState

@Database(entities = arrayOf(InitState::class), version = 1)
@TypeConverters(Converters::class)
abstract class AppDb : RoomDatabase() {
    abstract fun initStatusDao(): initStatusDao

}
