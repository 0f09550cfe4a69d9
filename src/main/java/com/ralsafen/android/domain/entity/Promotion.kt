/*
 * Holds a promotion record with its advertiser, optional establishment, location, moderation state
 * and timestamps, and makes it Parcelable so it can pass between Android components. writeToParcel
 * writes the fields in a fixed order, and the private Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Every parameter has a default, so a no-argument constructor
 * exists, and a null createdAt is filled by Firestore with the server time when written.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.ServerTimestamp
import com.ralsafen.android.util.VerificationState
import java.util.Date
import java.util.UUID

data class Promotion(
    var uid: String = UUID.randomUUID().toString(),
    @ServerTimestamp
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var publishedAt: Date? = null,
    var uidAdvertiser: String = "",
    var title: String = "",
    var likeCount: Long = 0L,
    var verificationState: VerificationState = VerificationState.PENDING,
    var images: List<String> = emptyList(),
    var description: String = "",
    var uidEstablishment: String = "",
    var country: String = "",
    var uidCountry: String? = null,
    var state: String = "",
    var uidState: String? = null,
    var city: String = "",
    var uidCity: String? = null,
) : Parcelable {
    /**
     * @return `true` if this is a promotion of a registered establishment; `false`
     * if this is a self advertised promotion
     */
    fun isLinkedToEstablishment() = uidEstablishment.isNotBlank()

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or moving
     * a field in one without the other shifts every later read. The !! on non-null strings holds
     * because writeToParcel never writes null for them, while the three nullable uid fields are
     * read without it.
     */
    private constructor(parcel: Parcel) : this(
        uid = parcel.readString()!!,
        createdAt = parcel.readSerializable() as Date?,
        updatedAt = parcel.readSerializable() as Date?,
        publishedAt = parcel.readSerializable() as Date?,
        uidAdvertiser = parcel.readString()!!,
        title = parcel.readString()!!,
        likeCount = parcel.readLong(),
        verificationState = VerificationState.valueOf(parcel.readString()!!),
        images = parcel.createStringArrayList()!!,
        description = parcel.readString()!!,
        uidEstablishment = parcel.readString()!!,
        country = parcel.readString()!!,
        uidCountry = parcel.readString(),
        state = parcel.readString()!!,
        uidState = parcel.readString(),
        city = parcel.readString()!!,
        uidCity = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        // Dates go through writeSerializable so a null timestamp survives the round trip and
        // matches the Date? casts on read.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(publishedAt)
        parcel.writeString(uidAdvertiser)
        parcel.writeString(title)
        parcel.writeLong(likeCount)
        // Storing the enum by name keeps parcels readable even if VerificationState constants are
        // reordered.
        parcel.writeString(verificationState.name)
        parcel.writeStringList(images)
        parcel.writeString(description)
        parcel.writeString(uidEstablishment)
        parcel.writeString(country)
        parcel.writeString(uidCountry)
        parcel.writeString(state)
        parcel.writeString(uidState)
        parcel.writeString(city)
        parcel.writeString(uidCity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            return Promotion(parcel)
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }

}
