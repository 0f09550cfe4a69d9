/*
 * Holds one establishment's record: contact details, weekday and Saturday opening and closing
 * times, category, advertiser and location ids, images, open weekdays and verification state. The
 * record is both a Firestore document, with createdAt filled by the server when it is null, and an
 * Android Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same fields in
 * the same order, so any new constructor field needs a matching step at the same position in both.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable
import ca.fentatec.materialdaypicker.MaterialDayPicker
import com.google.firebase.firestore.ServerTimestamp
import com.ralsafen.android.util.VerificationState
import java.util.Date
import java.util.UUID

/**
 * Every parameter has a default, so a no-argument constructor exists, and each new instance gets a
 * fresh random uid unless one is passed in.
 */
data class Establishment(
        var uid: String = UUID.randomUUID().toString(),
        override var name: String = "",
        var phoneNumber: String = "",
        var contactEmail: String = "",
        var openingDate: Date? = null,
        var closingDate: Date? = null,
        var openingDateSaturday: Date? = null,
        var closingDateSaturday: Date? = null,
        @field:ServerTimestamp var createdAt: Date? = null,
        var updatedAt: Date? = null,
        var description: String = "",
        var verificationState: VerificationState = VerificationState.PENDING,
        override var longitude: Double = 0.0,
        override var latitude: Double = 0.0,
        var likeCount: Long = 0L,
        var images: List<String> = listOf(),
        var schedule: List<MaterialDayPicker.Weekday> = listOf(),
        var uidSubCategory: String = "",
        var uidCategory: String = "",
        var uidAdvertiser: String = "",
        var city: String = "",
        var uidCity: String? = null,
        var detailedAddress: String = "",
        var state: String = "",
        var uidState: String? = null,
        var country: String = "",
        var uidCountry: String? = null,
        var surveyLink: String? = null
): Mappable, Parcelable {

    /**
     * Replaces the data-class toString, so anything that prints the object shows only its name.
     */
    override fun toString(): String {
        return name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeString(name)
        out.writeString(phoneNumber)
        out.writeString(contactEmail)
        // Nullable dates go through writeSerializable, which also writes null; the reader casts
        // each one back with as Date?.
        out.writeSerializable(openingDate)
        out.writeSerializable(closingDate)
        out.writeSerializable(openingDateSaturday)
        out.writeSerializable(closingDateSaturday)
        out.writeSerializable(createdAt)
        out.writeSerializable(updatedAt)
        out.writeString(description)
        // The enum is stored by its name; on reading, valueOf throws if the name matches no
        // constant.
        out.writeString(verificationState.name)
        out.writeDouble(longitude)
        out.writeDouble(latitude)
        out.writeLong(likeCount)
        out.writeStringList(images)
        // The weekday list is written as a count followed by names, so [MONDAY, FRIDAY] becomes 2,
        // "MONDAY", "FRIDAY", and the reader loops readInt() times.
        out.writeInt(schedule.size)
        schedule.forEach { out.writeString(it.name) }
        out.writeString(uidSubCategory)
        out.writeString(uidCategory)
        out.writeString(uidAdvertiser)
        out.writeString(city)
        // Nullable ids may be written as null; the reader reads them without !!.
        out.writeString(uidCity)
        out.writeString(detailedAddress)
        out.writeString(state)
        out.writeString(uidState)
        out.writeString(country)
        out.writeString(uidCountry)
        out.writeString(surveyLink)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Establishment> {
            // Arguments are positional and follow the write order exactly; each !! throws if a
            // non-null field comes back null.
            override fun createFromParcel(parcel: Parcel) = Establishment(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readString()!!,
                    VerificationState.valueOf(parcel.readString()!!),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.createStringArrayList()!!,
                    (0 until parcel.readInt()).map { MaterialDayPicker.Weekday.valueOf(parcel.readString()!!) },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
            )

            // Returns an empty array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Establishment?> = arrayOfNulls(size)
        }

    }

}
