/*
 * Declares blocking insert, delete and update calls for PetData rows, with REPLACE on insert, and
 * a Flow of every stored pet in no set order.
 */
package com.sy.module_pet_record.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sy.module_pet_record.db.dbsheet.PetData
import kotlinx.coroutines.flow.Flow

@Dao
interface PetDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(petData: PetData): Long

    @Delete
    fun delete(petData: PetData): Int

    @Update
    fun update(petData: PetData): Int

    @Query("SELECT * FROM PetData")
    fun loadAllPetData(): Flow<List<PetData>>
}
