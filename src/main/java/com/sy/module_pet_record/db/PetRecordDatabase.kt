/*
 * Declares the four-table pet record database and hands out one shared instance, built on the
 * first getInstance call.
 */
package com.sy.module_pet_record.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.sy.module_pet_record.db.dbsheet.DailyRecord
import com.sy.module_pet_record.db.dbsheet.ExceptionRecord
import com.sy.module_pet_record.db.dbsheet.MedicalRecord
import com.sy.module_pet_record.db.dbsheet.PetData

/**
 * No migration is added on the builder below, so changing an entity means raising the version and
 * supplying one.
 */
@Database(
    entities = [PetData::class, DailyRecord::class, ExceptionRecord::class, MedicalRecord::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(PicPathConverter::class)
abstract class PetRecordDatabase : RoomDatabase() {
    abstract fun petDataDao(): PetDataDao
    abstract fun dailyRecordDao(): DailyRecordDao
    abstract fun exceptionRecordDao(): ExceptionRecordDao
    abstract fun medicalRecordDao(): MedicalRecordDao

    companion object {
        @Volatile
        private var instance: PetRecordDatabase? = null

        /**
         * The volatile read skips the lock once built, and the second check stops two threads from
         * each building a database; applicationContext keeps no Activity alive.
         */
        fun getInstance(context: Context): PetRecordDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                context.applicationContext, PetRecordDatabase::class.java, "pet_record.db"
            ).build().also { instance = it }
        }
    }
}
