package com.example.module_lzq_maogouhome.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A sticker of the bundled mgbq.db: its classification (猫表情包 / 狗表情包) and the picture
 * that Glide loads.
 */
@Entity(tableName = "BQ")
class BqEntity(
    @PrimaryKey @JvmField var id: Int,
    @JvmField var classification: String?,
    @JvmField var picture: String?
)
