/*
 * Holds a country id and a map of name strings, and copies both through a Parcel as uid, entry
 * count, then keys and values.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap
import java.util.UUID

data class Country(
    var uid: String = UUID.randomUUID().toString(),
    var name: Map<String, String> = mapOf(),
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeInt(name.size)
        name.forEach {
            out.writeString(it.key)
            out.writeString(it.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = Creator()
    }

    class Creator : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            val uid = parcel.readString()
            val size = parcel.readInt()
            // The LinkedHashMap is sized from the stored count and keeps entries in the order they
            // were written.
            val name = LinkedHashMap<String, String>(size)
            for (i in 0 until size) {
                // Kotlin evaluates the index before the assigned value, so the key is read first;
                // nulls become empty strings, and a repeated key overwrites the earlier entry.
                name[parcel.readString().orEmpty()] = parcel.readString().orEmpty()
            }
            return Country(uid!!, name)
        }

        override fun newArray(size: Int) = arrayOfNulls<Country?>(size)
    }
}
