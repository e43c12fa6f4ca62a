/*
 * A Room database with one table of StudyListInfoEntity rows at schema version 1, shared as one
 * instance per process. getInstance uses double-checked locking on the volatile field: the second
 * null check inside synchronized stops two threads from each building a database. Passing the
 * application context means no activity is held by the instance.
 */
package com.dorvevo.common.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorvevo.common.db.dao.StudyListInfoDao
import com.dorvevo.common.db.entity.StudyListInfoEntity

@Database(entities = [StudyListInfoEntity::class], version = 1, exportSchema = false)
abstract class CommonDatabase : RoomDatabase() {
    abstract fun studyListInfoDao(): StudyListInfoDao

    companion object {
        @Volatile
        private var instance: CommonDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): CommonDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, CommonDatabase::class.java, "common_database")
                .build().also { instance = it }
        }
    }
}
