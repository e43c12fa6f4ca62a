/*
 * A Room row for one abnormality of a pet, with its picture paths, that can also be sent in a
 * Parcel. writeToParcel and createFromParcel handle the seven fields in the same order. The path
 * list is written as a string list and rebuilt as an ArrayList.
 */
package com.sy.module_pet_record.db.dbsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

@Entity
data class ExceptionRecord(
    var exceptionReason: String,
    var remark: String,
    var startTime: Long,
    var petDataId: Int,
    var picPathList: MutableList<String>,
    val createTime: Long = Calendar.getInstance().timeInMillis,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExceptionRecord> = Creator()
    }

    class Creator : Parcelable.Creator<ExceptionRecord> {
        override fun createFromParcel(parcel: Parcel): ExceptionRecord {
            // The two string reads and createStringArrayList use !!, which relies on writeToParcel
            // having written non-null values. The constructor's non-null types guarantee this for
            // every field written.
            return ExceptionRecord(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ExceptionRecord?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(exceptionReason)
        dest.writeString(remark)
        dest.writeLong(startTime)
        dest.writeInt(petDataId)
        dest.writeStringList(picPathList)
        dest.writeLong(createTime)
        dest.writeInt(id)
    }
}
