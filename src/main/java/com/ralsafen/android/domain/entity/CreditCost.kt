/*
 * Holds a credit amount and an automatic-validation flag, and copies them through a Parcel in the
 * order uid, flag, credit.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class CreditCost(

    var uid: String = UUID.randomUUID().toString(),
    var isValidationAutomatic: Boolean = true,
    var credit: Long = 1

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        // The Boolean is stored as an int, 1 or 0; the reader treats any non-zero value as true.
        out.writeInt(if (isValidationAutomatic) 1 else 0)
        out.writeLong(credit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCost> = Creator()
    }

    class Creator : Parcelable.Creator<CreditCost> {
        /**
         * If the uid slot holds null, readString()!! throws.
         */
        override fun createFromParcel(parcel: Parcel) = CreditCost(
            uid = parcel.readString()!!,
            isValidationAutomatic = parcel.readInt() != 0,
            credit = parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<CreditCost?>(size)
    }
}
