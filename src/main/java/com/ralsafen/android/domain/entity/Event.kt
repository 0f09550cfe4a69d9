/*
 * Models an event with its schedule, location, verification state, counters and links to an
 * advertiser, category, establishment and place uids, usable as a Mappable and passed between
 * Android components as a Parcelable. writeToParcel and createFromParcel must list fields in the
 * same order with matching types, since a parcel is read back positionally and one mismatch shifts
 * every later read. Dates travel as Serializable values, and the dates list goes as a count
 * followed by each entry.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.ServerTimestamp
import com.ralsafen.android.util.VerificationState
import java.util.Date
import java.util.UUID

data class Event(
    var uid: String = UUID.randomUUID().toString(),
    override var name: String = "",
    var date: Date? = null,
    var startTime: Date? = null,
    var endTime: Date? = null,
    @ServerTimestamp
    var createdAt: Date? = null,
    @ServerTimestamp
    var updatedAt: Date? = null,
    var images: List<String> = emptyList(),
    var dates: List<Date> = emptyList(),
    override var longitude: Double = 0.0,
    override var latitude: Double = 0.0,
    var verificationState: VerificationState = VerificationState.PENDING,
    var description: String = "",
    var uidAdvertiser: String = "",
    var uidCategoryEvent: String = "",
    var uidEstablishment: String = "",
    var likeCount: Long = 0L,
    var detailedAddress: String = "",
    var city: String = "",
    var uidCity: String? = null,
    var state: String = "",
    var uidState: String? = null,
    var country: String = "",
    // The last day of the event; the form's date and time reducers keep it at the last of dates.
    var endDate: Date? = null,
    var uidCountry: String? = null
) : Mappable, Parcelable {

  override fun describeContents(): Int = 0

  /**
   * String conversion yields only the name, so any text built from an Event shows just that.
   */
  override fun toString(): String = name

  /**
   * True when uidEstablishment has any non-whitespace character; an empty or all-spaces uid gives
   * false.
   */
  val isLinkToEstablishment: Boolean
    get() = !uidEstablishment.isBlank()

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(uid)
      writeString(name)
      writeSerializable(date)
      writeSerializable(startTime)
      writeSerializable(endTime)
      writeSerializable(createdAt)
      writeSerializable(updatedAt)
      writeStringList(images)
      // The size goes first so the reader knows how many dates follow; an empty list writes just
      // 0.
      dates.let { dates ->
        writeInt(dates.size)
        dates.forEach { date ->
          writeSerializable(date)
        }
      }
      writeDouble(longitude)
      writeDouble(latitude)
      // The enum travels by constant name and is restored with valueOf.
      writeString(verificationState.name)
      writeString(description)
      writeString(uidAdvertiser)
      writeString(uidCategoryEvent)
      writeString(uidEstablishment)
      writeLong(likeCount)
      writeString(detailedAddress)
      writeString(city)
      // The nullable uids go through writeString, which takes null, and are read back without !!,
      // unlike the non-null strings.
      writeString(uidCity)
      writeString(state)
      writeString(uidState)
      writeString(country)
      writeSerializable(endDate)
      writeString(uidCountry)
    }
  }

  companion object CREATOR : Parcelable.Creator<Event> {
    override fun createFromParcel(parcel: Parcel): Event {
      // Each !! read matches a non-null String field, so those slots are never null when written
      // by writeToParcel.
      return Event(
          uid = parcel.readString()!!,
          name = parcel.readString()!!,
          date = parcel.readSerializable() as Date?,
          startTime = parcel.readSerializable() as Date?,
          endTime = parcel.readSerializable() as Date?,
          createdAt = parcel.readSerializable() as Date?,
          updatedAt = parcel.readSerializable() as Date?,
          images = parcel.createStringArrayList()!!,
          dates = mutableListOf<Date>().apply {
            // The loop runs sizeList times, and i is unused, so dates are added in the order they
            // were written; a count of 3 reads three dates and 0 reads none.
            parcel.readInt().let { sizeList ->
              for (i in sizeList downTo 1) {
                // The cast is to non-null Date because dates holds non-null entries, unlike the
                // single nullable date fields.
                add(parcel.readSerializable() as Date)
              }
            }
          },
          longitude = parcel.readDouble(),
          latitude = parcel.readDouble(),
          verificationState = VerificationState.valueOf(parcel.readString()!!),
          description = parcel.readString()!!,
          uidAdvertiser = parcel.readString()!!,
          uidCategoryEvent = parcel.readString()!!,
          uidEstablishment = parcel.readString()!!,
          likeCount = parcel.readLong(),
          detailedAddress = parcel.readString()!!,
          city = parcel.readString()!!,
          uidCity = parcel.readString(),
          state = parcel.readString()!!,
          uidState = parcel.readString(),
          country = parcel.readString()!!,
          endDate = parcel.readSerializable() as Date?,
          uidCountry = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<Event?> {
      return arrayOfNulls(size)
    }
  }
}
