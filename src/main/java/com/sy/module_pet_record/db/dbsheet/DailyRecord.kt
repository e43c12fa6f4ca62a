/*
 * A Room row for one diary entry of a pet that can also be sent in a Parcel. createFromParcel
 * reads the six fields in exactly the order writeToParcel writes them, so a field added to one
 * must be added to the other at the same position.
 */
package com.sy.module_pet_record.db.dbsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

/**
 * createTime defaults to the moment of construction, but a Parcel round trip keeps the written
 * value, because createFromParcel passes it explicitly. With id 0, Room generates the key on
 * insert.
 */
@Entity
data class DailyRecord(
    var remark: String,
    var recordTime: Long,
    var dailyType: Int,
    var petDataId: Int = 0,
    val createTime: Long = Calendar.getInstance().timeInMillis,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyRecord> = Creator()
    }

    class Creator : Parcelable.Creator<DailyRecord> {
        override fun createFromParcel(parcel: Parcel): DailyRecord {
            return DailyRecord(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DailyRecord?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(remark)
        dest.writeLong(recordTime)
        dest.writeInt(dailyType)
        dest.writeInt(petDataId)
        dest.writeLong(createTime)
        dest.writeInt(id)
    }
}
