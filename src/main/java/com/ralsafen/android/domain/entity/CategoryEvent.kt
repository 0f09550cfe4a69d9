/*
 * Holds an event category with a name, description, image and timestamps, and copies it through a
 * Parcel. The write order is four strings, two Dates, then the state name, and Creator reads in
 * that same order, so adding a field means changing both methods.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.ServerTimestamp
import com.ralsafen.android.util.VerificationState
import java.util.Date
import java.util.UUID

data class CategoryEvent(

    val uid: String = UUID.randomUUID().toString(),
    val name: String = "",
    val description: String = "",
    val image: String = "",

    @ServerTimestamp
    val createdAt: Date? = null,
    val updatedAt: Date? = null,

    val verificationState: VerificationState = VerificationState.PENDING

) : Parcelable {

    override fun describeContents() = 0
    /**
     * Returns only the name, in place of the generated data-class text.
     */
    override fun toString() = name

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeString(name)
        out.writeString(description)
        out.writeString(image)
        // A null Date is written by writeSerializable and comes back as null on read.
        out.writeSerializable(createdAt)
        out.writeSerializable(updatedAt)
        out.writeString(verificationState.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryEvent> = Creator()
    }

    class Creator : Parcelable.Creator<CategoryEvent> {
        /**
         * If any string slot holds null, readString()!! throws.
         */
        override fun createFromParcel(parcel: Parcel) = CategoryEvent(
            uid = parcel.readString()!!,
            name = parcel.readString()!!,
            description = parcel.readString()!!,
            image = parcel.readString()!!,
            createdAt = parcel.readSerializable() as Date?,
            updatedAt = parcel.readSerializable() as Date?,
            verificationState = VerificationState.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<CategoryEvent?>(size)
    }
}
