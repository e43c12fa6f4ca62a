/*
 * Describes one pet's profile: text fields, epoch-millisecond dates and three yes/no flags, made
 * Parcelable for passing between Android components. writeToParcel writes thirteen values in
 * declaration order, and Creator.createFromParcel reads them back by position in that order.
 * Booleans travel as ints and dates as longs, so the read and write sequences must stay matched
 * field for field.
 */
package com.sy.module_pet_record.db.dbsheet

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

/**
 * Each date defaults to the current time when it is left out, and deathDay gets a value even when
 * isAlive is true.
 */
data class PetData(
    var petName:String,
    var petcontent:String,
    var avatarPath:String,
    var petType:String,
    var petKind:String,
    var birthday:Long = Calendar.getInstance().timeInMillis,
    var buyDay :Long =Calendar.getInstance().timeInMillis,
    var isPetFemale : Boolean = true,
    var isPetCutoff : Boolean = false,
    var isAlive: Boolean = true,
    var deathDay: Long= Calendar.getInstance().timeInMillis,
    val createTime: Long = Calendar.getInstance().timeInMillis,
    var id: Int= 0) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetData> = Creator()
    }

    class Creator : Parcelable.Creator<PetData> {
        override fun createFromParcel(parcel: Parcel): PetData {
            return PetData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PetData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(petName)
        dest.writeString(petcontent)
        dest.writeString(avatarPath)
        dest.writeString(petType)
        dest.writeString(petKind)
        dest.writeLong(birthday)
        dest.writeLong(buyDay)
        // For example, isPetFemale = true writes 1 and isPetCutoff = false writes 0, and both map
        // back through the != 0 test.
        dest.writeInt(if (isPetFemale) 1 else 0)
        dest.writeInt(if (isPetCutoff) 1 else 0)
        dest.writeInt(if (isAlive) 1 else 0)
        dest.writeLong(deathDay)
        // createTime and id are written last and read last, so parcelling keeps the original
        // creation time.
        dest.writeLong(createTime)
        dest.writeInt(id)
    }
}
