/*
 * Describes a titled group owned by a user, with creation and update times, in a form Firestore
 * can build through the no-argument constructor that the all-default parameters provide.
 * Implementing Parcelable lets it be passed between Android components. writeToParcel and
 * createFromParcel must handle the same five fields in the same order: uid, createdAt, updatedAt,
 * title, uidOwner.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date
import java.util.UUID

/**
 * Each construction without an explicit uid draws a fresh random UUID, so two default-built groups
 * get different ids. Firestore fills a null createdAt with the server time on write, but leaves
 * updatedAt as it is.
 */
data class Group(
        var uid: String = UUID.randomUUID().toString(),
        @ServerTimestamp
        var createdAt: Date? = null,
        var updatedAt: Date? = null,
        var title: String = "",
        var uidOwner: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Group> =
                object : Parcelable.Creator<Group> {
                    override fun createFromParcel(inParcel: Parcel) : Group {
                        return Group(
                                uid = inParcel.readString()!!,
                                createdAt = inParcel.readSerializable() as Date?,
                                updatedAt = inParcel.readSerializable() as Date?,
                                title = inParcel.readString()!!,
                                uidOwner = inParcel.readString()!!
                        )
                    }
                    override fun newArray(size: Int): Array<Group?> {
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
        outParcel.writeSerializable(updatedAt)
        outParcel.writeString(title)
        outParcel.writeString(uidOwner)
    }
}
