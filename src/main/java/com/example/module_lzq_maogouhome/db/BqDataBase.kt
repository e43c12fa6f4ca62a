/*
 * Room database holding BqEntity rows, opened once per process through getInstance. On first
 * creation it copies the bundled "mgbq.db" asset, so its rows come from that file.
 */
package com.example.module_lzq_maogouhome.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [BqEntity::class],
    version = 1,
    exportSchema = false,
)
abstract class BqDataBase : RoomDatabase() {
    abstract fun bqDao(): BqDao

    companion object {
        @Volatile
        private var instance: BqDataBase? = null

        // The database is prepopulated from the bundled asset
        fun getInstance(context: Context): BqDataBase {
            // Double-checked locking: the volatile field is read once without the lock, then read
            // again inside synchronized, so two threads cannot each build an instance.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context,
                    BqDataBase::class.java,
                    "mgbq.db"
                )
                    .createFromAsset("mgbq.db")
                    .allowMainThreadQueries()
                    .build().also { instance = it }
            }
        }
    }
}
