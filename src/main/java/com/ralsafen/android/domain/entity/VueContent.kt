/*
 * Carries a user's link to a content item, its type and a creation time that Firestore fills in on
 * write when it is null. It also moves between Android components as a Parcel, so the write and
 * read orders must match field for field.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

data class VueContent(
    val uid: String = "",
    val uidContent: String = "",
    @ServerTimestamp
    val createdAt: Date? = null,
    val uidUser: String = "",
    val vueContentType: VueContentType? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(uid)
        writeString(uidContent)
        writeSerializable(createdAt)
        writeString(uidUser)
        // A 0 or 1 flag comes before the enum name so that a null type survives the round trip.
        // Reading uses valueOf, which throws on an unknown name.
        if (vueContentType == null) writeInt(0) else {
            writeInt(1)
            writeString(vueContentType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<VueContent> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            VueContent(
                readString()!!, readString()!!,
                readSerializable() as Date?,
                readString()!!,
                if (0 == readInt()) null else VueContentType.valueOf(
                    readString()!!
                )
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<VueContent>(size)
    }
}
