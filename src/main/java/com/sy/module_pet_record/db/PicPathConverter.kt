package com.sy.module_pet_record.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Stores a record's picture paths as one JSON array column. */
class PicPathConverter {
    @TypeConverter
    fun fromList(list: MutableList<String>): String = Gson().toJson(list)

    @TypeConverter
    fun toList(json: String?): MutableList<String> =
        json?.let { Gson().fromJson<ArrayList<String>>(it, object : TypeToken<ArrayList<String>>() {}.type) }
            ?: ArrayList()
}
