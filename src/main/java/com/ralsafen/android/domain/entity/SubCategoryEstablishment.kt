/*
 * Holds one subcategory record whose createdAt Firestore fills from the server timestamp, and
 * makes it Parcelable by hand. writeToParcel writes the six fields in a fixed order, and Creator
 * reads them back in that same order, carrying the date as a Serializable and the verification
 * state as its enum name. equals and hashCode cover all six fields, while toString gives only the
 * title.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.ServerTimestamp
import com.ralsafen.android.util.VerificationState
import java.util.Date
import java.util.UUID

/**
 * A subcategory linked to a business.
 *
 * New subcategories default to PENDING verification.
 */
data class SubCategoryEstablishment(

    val uid: String =
        UUID.randomUUID().toString(),
    val title: String = "",
    val uidCategory: String = "",
    val image: String = "",

    @ServerTimestamp
    val createdAt: Date? = null,

    val verificationState:
    VerificationState =
        VerificationState.PENDING

) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Writes must stay in the order createFromParcel reads them, or values land in the wrong
        // fields.
        parcel.writeString(uid)
        parcel.writeString(title)
        parcel.writeString(uidCategory)
        parcel.writeString(image)
        // createdAt may be null, which is why it is read back as Date?.
        parcel.writeSerializable(createdAt)
        // The enum's name is written so that valueOf can rebuild it, and valueOf throws if the
        // name matches no constant.
        parcel.writeString(
            verificationState.name
        )
    }

    override fun describeContents(): Int = 0

    /**
     * ---------------------------------------------
     * PARCELABLE CREATOR
     * ---------------------------------------------
     */
    class Creator :
        Parcelable.Creator<SubCategoryEstablishment> {

        override fun createFromParcel(
            parcel: Parcel
        ):
                SubCategoryEstablishment {
            // Arguments are positional, in constructor order. Each !! holds because writeToParcel
            // only writes non-null strings.
            return SubCategoryEstablishment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                VerificationState.valueOf(
                    parcel.readString()!!
                )
            )
        }

        override fun newArray(
            size: Int
        ):
                Array<SubCategoryEstablishment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubCategoryEstablishment> =
            Creator()
    }

    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is
            SubCategoryEstablishment
        ) return false

        if (uid != other.uid) return false
        if (title != other.title) return false
        if (uidCategory !=
            other.uidCategory
        ) return false
        if (image != other.image) {
            return false
        }
        if (createdAt !=
            other.createdAt
        ) return false
        if (verificationState !=
            other.verificationState
        ) return false

        return true
    }

    /**
     * Mixes the same fields as equals with factor 31, with a null createdAt adding 0, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result +
                title.hashCode()
        result = 31 * result +
                uidCategory.hashCode()
        result = 31 * result +
                image.hashCode()
        result = 31 * result +
                (createdAt?.hashCode()
                    ?: 0)
        result = 31 * result +
                verificationState.hashCode()
        return result
    }

    override fun toString(): String {
        // Two subcategories with the same title print identically.
        return title
    }

}
