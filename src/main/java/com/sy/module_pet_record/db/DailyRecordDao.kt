/*
 * Declares Room operations for DailyRecord rows. The three writes return a new row id or an
 * affected-row count, and the read streams one pet's records as a Flow.
 */
package com.sy.module_pet_record.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sy.module_pet_record.db.dbsheet.DailyRecord
import kotlinx.coroutines.flow.Flow

@Dao
interface DailyRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dailyRecord: DailyRecord): Long

    @Delete
    fun delete(dailyRecord: DailyRecord): Int

    @Update
    fun update(dailyRecord: DailyRecord): Int

    /**
     * Newest recordTime comes first; the Flow emits again after the DailyRecord table changes.
     */
    @Query("SELECT * FROM DailyRecord WHERE petDataId = :petDataId ORDER BY recordTime DESC")
    fun loadAll(petDataId: Int): Flow<List<DailyRecord>>
}
