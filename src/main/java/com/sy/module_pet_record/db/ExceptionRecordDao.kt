/*
 * Declares Room operations for ExceptionRecord rows. Inserts replace conflicting rows, and delete
 * and update report affected-row counts. loadAll streams one pet's records as a Flow, newest
 * startTime first.
 */
package com.sy.module_pet_record.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sy.module_pet_record.db.dbsheet.ExceptionRecord
import kotlinx.coroutines.flow.Flow

@Dao
interface ExceptionRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(exceptionRecord: ExceptionRecord): Long

    @Delete
    fun delete(exceptionRecord: ExceptionRecord): Int

    @Update
    fun update(exceptionRecord: ExceptionRecord): Int

    /**
     * The Flow re-emits the full list after the ExceptionRecord table is invalidated.
     */
    @Query("SELECT * FROM ExceptionRecord WHERE petDataId = :petDataId ORDER BY startTime DESC")
    fun loadAll(petDataId: Int): Flow<List<ExceptionRecord>>
}
