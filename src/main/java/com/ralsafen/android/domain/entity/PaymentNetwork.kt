/*
 * Describes a payment network by id, name and phone number, as a Parcelable built only from
 * strings. Firestore can use the all-default constructor to map documents onto it.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class PaymentNetwork(
        var uid: String = "",
        var name: String = "",
        var phoneNumber: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentNetwork> =
                object : Parcelable.Creator<PaymentNetwork> {
                    override fun createFromParcel(inParcel: Parcel) : PaymentNetwork {
                        return PaymentNetwork(
                                uid = inParcel.readString()!!,
                                name = inParcel.readString()!!,
                                phoneNumber = inParcel.readString()!!
                        )
                    }
                    override fun newArray(size: Int): Array<PaymentNetwork?> {
                        return arrayOfNulls(size)
                    }
                }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must equal the read order in createFromParcel: uid, name, phoneNumber. All
     * three properties are non-null strings, so the !! reads there do not fail on data written by
     * this method.
     */
    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(uid)
        outParcel.writeString(name)
        outParcel.writeString(phoneNumber)
    }
}
