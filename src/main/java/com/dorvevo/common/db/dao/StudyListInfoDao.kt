/*
 * Data access for StudyListInfoEntity rows. Insert returns the new row id, update and delete
 * return the number of rows matched by primary key, and loadAllStudyList returns every row sorted
 * by remindTime, earliest first.
 */
package com.dorvevo.common.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorvevo.common.db.entity.StudyListInfoEntity

@Dao
interface StudyListInfoDao {
    @Insert
    fun insert(entity: StudyListInfoEntity): Long

    @Update
    fun update(entity: StudyListInfoEntity): Int

    @Delete
    fun delete(entity: StudyListInfoEntity): Int

    @Query("SELECT * FROM StudyListInfoEntity ORDER BY remindTime")
    fun loadAllStudyList(): List<StudyListInfoEntity>
}
