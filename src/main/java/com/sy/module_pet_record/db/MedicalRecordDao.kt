/*
 * Declares blocking insert, delete and update calls for MedicalRecord rows, where insert replaces
 * a row with the same primary key, plus an observable query per pet.
 */
package com.sy.module_pet_record.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sy.module_pet_record.db.dbsheet.MedicalRecord
import kotlinx.coroutines.flow.Flow

@Dao
interface MedicalRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(medicalRecord: MedicalRecord): Long

    @Delete
    fun delete(medicalRecord: MedicalRecord): Int

    @Update
    fun update(medicalRecord: MedicalRecord): Int

    /**
     * Emits the pet's records with the latest clinicTime first, and emits again after the
     * MedicalRecord table changes.
     */
    @Query("SELECT * FROM MedicalRecord WHERE petDataId = :petDataId ORDER BY clinicTime DESC")
    fun loadAll(petDataId: Int): Flow<List<MedicalRecord>>
}
