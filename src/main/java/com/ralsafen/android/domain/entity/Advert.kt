/*
 * Holds an advert's fields and flattens them into an Android Parcel so it can be passed between
 * components. writeToParcel writes every constructor property in declaration order, and
 * Creator.createFromParcel reads them back in that same order straight into the constructor, so
 * the two lists must change together. Dates travel as serializable values, and the verification
 * state travels as its enum constant name.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.ServerTimestamp
import com.ralsafen.android.util.VerificationState
import java.util.Date
import java.util.UUID

/**
 * An [Advert] represents an event posted by a user.
 * It is visible to the user's followers, the user's group or the whole public depending on [advertType].
 * An Advert can be liked by other users.
 */
data class Advert(
    var uid: String = UUID.randomUUID().toString(),
    var title: String = "",
    var description: String = "",
    var uidAdvertiser: String = "",
    @ServerTimestamp
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var uidEstablishment: String = "",
    var likeCount: Long = 0,
    var images: List<String> = listOf(),
    var advertType: Int = 0,
    var group: String = "",
    var uidGroup: String? = null,
    var targetUser: MutableList<String> = mutableListOf(),
    var city: String = "",
    var uidCity: String? = null,
    var state: String = "",
    var uidState: String? = null,
    var country: String = "",
    var uidCountry: String? = null,
    var verificationState: VerificationState = VerificationState.PENDING,
    override var longitude: Double = 0.0,
    override var latitude: Double = 0.0,
    override var name: String = ""
) : Mappable {
    companion object {

        /**
         * Values stored in advertType; PUBLIC matches the property's default of 0.
         */
        const val PUBLIC = 0
        const val PRIVATE_ALL_FOLLOWERS = 1
        const val PRIVATE_SOME_FOLLOWERS = 2
        const val PRIVATE_FROM_GROUP = 3

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android parcel machinery
         * looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Advert> = Creator()

    }

    class Creator : Parcelable.Creator<Advert> {

        override fun createFromParcel(parcel: Parcel): Advert {
            // Reads by position, so each read must match the type and slot of the write in
            // writeToParcel. The non-null assertions hold because those non-null properties are
            // always written, while the group, city, state and country uid reads may come back
            // null.
            return Advert(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                VerificationState.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of null slots of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Advert?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(uid)
            writeString(title)
            writeString(description)
            writeString(uidAdvertiser)
            // createdAt can be null until Firestore fills it through ServerTimestamp;
            // writeSerializable and readSerializable carry that null through unchanged.
            writeSerializable(createdAt)
            writeSerializable(updatedAt)
            writeString(uidEstablishment)
            writeLong(likeCount)
            writeStringList(images)
            writeInt(advertType)
            writeString(group)
            writeString(uidGroup)
            writeStringList(targetUser)
            writeString(city)
            writeString(uidCity)
            writeString(state)
            writeString(uidState)
            writeString(country)
            writeString(uidCountry)
            // The name read back must match an existing VerificationState constant, or valueOf
            // throws.
            writeString(verificationState.name)
            writeDouble(longitude)
            writeDouble(latitude)
            writeString(name)
        }
    }
}
