/*
 * Holds a user's payment record: an amount kept as text, a credit count, the network and reception
 * number used, and a verification code with its VerificationState, which starts as PENDING. It is
 * Parcelable so it can be passed between Android components, and @ServerTimestamp lets Firestore
 * fill a null createdAt on write. writeToParcel and createFromParcel must keep the same field
 * order, with credit as the one long among the strings.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.ServerTimestamp
import com.ralsafen.android.util.VerificationState
import java.util.Date

data class Payment(
        var uid: String = "",
        @ServerTimestamp
        var createdAt: Date? = null,
        var amount: String = "",
        var credit: Long = 0,
        var uidUser: String = "",
        var network: String = "",
        var receptionNumber: String = "",
        var verificationCode: String = "",
        var verificationState: VerificationState = VerificationState.PENDING
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> =
                object : Parcelable.Creator<Payment> {
                    override fun createFromParcel(inParcel: Parcel) : Payment {
                        return Payment(
                                uid = inParcel.readString()!!,
                                createdAt = inParcel.readSerializable() as Date?,
                                amount = inParcel.readString()!!,
                                credit = inParcel.readLong(),
                                uidUser = inParcel.readString()!!,
                                network = inParcel.readString()!!,
                                receptionNumber = inParcel.readString()!!,
                                verificationCode = inParcel.readString()!!,
                                verificationState = VerificationState.valueOf(inParcel.readString()!!)
                        )
                    }
                    override fun newArray(size: Int): Array<Payment?> {
                        return arrayOfNulls(size)
                    }
                }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(uid)
        outParcel.writeSerializable(createdAt)
        outParcel.writeString(amount)
        // Written with writeLong to match readLong on the reading side. Changing the width here
        // without changing the read would shift every field after it.
        outParcel.writeLong(credit)
        outParcel.writeString(uidUser)
        outParcel.writeString(network)
        outParcel.writeString(receptionNumber)
        outParcel.writeString(verificationCode)
        outParcel.writeString(verificationState.name)
    }
}
