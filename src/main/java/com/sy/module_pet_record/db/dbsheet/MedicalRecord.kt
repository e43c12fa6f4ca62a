/*
 * Holds one medical visit record for a pet, tied to a pet through petDataId, and makes it
 * Parcelable so it can be sent between Android components. writeToParcel writes the ten fields in
 * constructor order, and Creator.createFromParcel reads them back in that same order by position,
 * so any field added or moved must change in both places.
 */
package com.sy.module_pet_record.db.dbsheet

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

/**
 * clinicTime and createTime are epoch milliseconds, and createTime is stamped when the object is
 * built.
 */
data class MedicalRecord(
    var hospital :String ,
    var medicalReason:String ,
    var medicalResult:String ,
    var treatment:String ,
    var remark:String ,
    var clinicTime:Long ,
    var petDataId :Int ,
    var picPathList : MutableList<String>,
    val createTime: Long = Calendar.getInstance().timeInMillis,
    var id: Int = 0,
):
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicalRecord> = Creator()
    }

    class Creator : Parcelable.Creator<MedicalRecord> {
        override fun createFromParcel(parcel: Parcel): MedicalRecord {
            // createTime and id are passed explicitly here, so an unparcelled record keeps its
            // original values and does not get new defaults.
            return MedicalRecord(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readLong(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<MedicalRecord?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hospital)
        dest.writeString(medicalReason)
        dest.writeString(medicalResult)
        dest.writeString(treatment)
        dest.writeString(remark)
        dest.writeLong(clinicTime)
        dest.writeInt(petDataId)
        // This pairs with createStringArrayList above, which rebuilds the paths as an ArrayList.
        dest.writeStringList(picPathList)
        dest.writeLong(createTime)
        dest.writeInt(id)
    }
}
