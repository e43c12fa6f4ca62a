/*
 * Room queries on the BQ table, run synchronously on the calling thread; BqItemFragment calls
 * queryByClassify from an IO coroutine.
 */
package com.example.module_lzq_maogouhome.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface BqDao {
    /**
     * Returns an empty list when no row has this classification.
     */
    @Query("SELECT * FROM BQ where classification =:classification")
    fun queryByClassify(classification: String): MutableList<BqEntity>

    @Query("SELECT * FROM BQ where id =:id ORDER BY RANDOM() LIMIT 1")
    fun queryById(id: Int): BqEntity

    @Query("SELECT * FROM BQ ")
    fun loadAll(): MutableList<BqEntity>
}
