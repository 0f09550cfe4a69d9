/*
 * Records one user's like on a content item, optionally tagged with a LikeContentType. It is
 * Parcelable so it can move between Android components, and its all-default constructor lets
 * Firestore build it from a document. writeToParcel and createFromParcel share a fixed order: uid,
 * uidContent, createdAt, uidUser, then an int flag and an optional type name.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

data class LikeContent(
        val uid: String = "",
        val uidContent: String = "",
        @ServerTimestamp
        val createdAt: Date? = null,
        val uidUser: String = "",
        val likeContentType: LikeContentType? = null
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LikeContent> =
                object : Parcelable.Creator<LikeContent> {
                    override fun createFromParcel(inParcel: Parcel) : LikeContent {

                        val uid = inParcel.readString()!!
                        val uidContent = inParcel.readString()!!
                        val createdAt = inParcel.readSerializable() as Date?
                        val uidUser = inParcel.readString()!!

                        // The type is preceded by a presence flag
                        var likeContentType: LikeContentType? = null
                        // A flag of 0 leaves the type null without reading any further. Any other
                        // value means the next string is an enum constant name, and valueOf throws
                        // if no constant has that name.
                        if (inParcel.readInt() != 0) {
                            likeContentType = LikeContentType.valueOf(inParcel.readString()!!)
                        }

                        return LikeContent(
                                uid = uid,
                                uidContent = uidContent,
                                createdAt = createdAt,
                                uidUser = uidUser,
                                likeContentType = likeContentType
                        )
                    }
                    override fun newArray(size: Int): Array<LikeContent?> {
                        return arrayOfNulls(size)
                    }
                }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(uid)
        outParcel.writeString(uidContent)
        outParcel.writeSerializable(createdAt)
        outParcel.writeString(uidUser)
        // The flag tells the reader whether a string follows. For example, a null type writes only
        // the int 0, so createFromParcel must not consume a string in that case.
        if (likeContentType != null) {
            outParcel.writeInt(1)
            outParcel.writeString(likeContentType.name)
        } else {
            outParcel.writeInt(0)
        }
    }
}
