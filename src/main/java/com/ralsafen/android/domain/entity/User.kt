/*
 * Holds a user's profile, location, visibility flags, credit balance and a string map called
 * viewport, with a default on every field so Kotlin also generates a no-argument constructor, and
 * Firestore fills createAt from the server clock. The class flattens itself into an Android Parcel
 * by hand. writeToParcel emits the fields in constructor order, and Creator.createFromParcel reads
 * them back in that same order through the CREATOR field. Adding, removing or reordering a field
 * means changing both methods together, or every later read picks up the wrong value.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date
import java.util.LinkedHashMap

/**
 * User Entity data class
 *
 * Holds the information about the user.
 */
data class User(
    val uid: String = "",
    var firebaseMessagingToken: String = "",
    var displayName: String = "",
    var email: String = "",
    val emailVisibility: Boolean = false,
    val profile: String = "",
    var phoneNumber: String = "",
    val phoneNumberVisibility: Boolean = false,
    var gender: String = "",
    val genderVisibility: Boolean = false,
    var ageRange: String = "",
    val ageVisibility: Boolean = false,
    var city: String = "",
    var uidCity: String? = null,
    val cityVisibility: Boolean = true,
    var state: String = "",
    var uidState: String? = null,
    val stateVisibility: Boolean = true,
    var country: String = "",
    var uidCountry: String? = null,
    val countryVisibility: Boolean = true,
    @field:ServerTimestamp val createAt: Date? = null,
    var updatedAt: Date? = null,
    val credit: Long = 0L,
    val equivalentMoneyCreditRatio: Double = 1.0,
    val viewport: Map<String, String>? = null
) : Parcelable {

    /**
     * Dividing the Long credit by the Double ratio gives a Double, so credit 250 with ratio 2.0
     * gives "125.0$". A ratio of 0.0 yields Infinity, or NaN when credit is also 0.
     */
    fun convertCreditToUsdString() = "${credit / equivalentMoneyCreditRatio}$"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(firebaseMessagingToken)
        parcel.writeString(displayName)
        parcel.writeString(email)
        // Booleans go out as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (emailVisibility) 1 else 0)
        parcel.writeString(profile)
        parcel.writeString(phoneNumber)
        parcel.writeInt(if (phoneNumberVisibility) 1 else 0)
        parcel.writeString(gender)
        parcel.writeInt(if (genderVisibility) 1 else 0)
        parcel.writeString(ageRange)
        parcel.writeInt(if (ageVisibility) 1 else 0)
        parcel.writeString(city)
        // The uid fields are nullable and written as they are. createFromParcel reads them without
        // a non-null check, while every other string is read with !! and throws if it is null.
        parcel.writeString(uidCity)
        parcel.writeInt(if (cityVisibility) 1 else 0)
        parcel.writeString(state)
        parcel.writeString(uidState)
        parcel.writeInt(if (stateVisibility) 1 else 0)
        parcel.writeString(country)
        parcel.writeString(uidCountry)
        parcel.writeInt(if (countryVisibility) 1 else 0)
        // Dates are written as Serializable objects, and a null date comes back as null.
        parcel.writeSerializable(createAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeLong(credit)
        parcel.writeDouble(equivalentMoneyCreditRatio)
        // The map is preceded by a presence flag, 0 for null and 1 otherwise, then its size, then
        // each key followed by its value.
        if (viewport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewport.size)
            for ((key, value) in viewport) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a User by reading the parcel in exactly the order writeToParcel wrote it, passing
     * each value by position to the constructor.
     */
    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readLong(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size sets both the initial capacity and how many key/value pairs are
                    // read. The LinkedHashMap keeps them in the order they were written.
                    val size = parcel.readInt()
                    LinkedHashMap<String, String>(size).apply {
                        repeat(size) {
                            // The key is read before the value, matching the write loop.
                            this[parcel.readString()!!] = parcel.readString()!!
                        }
                    }
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
