/*
 * Holds a province whose name is a map of string keys to strings, linked to its country through
 * uidCountry, and makes it Parcelable. The map is flattened into a count followed by key/value
 * pairs, and the private constructor rebuilds it by reading in the same order.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class Province(
    var uid: String = UUID.randomUUID().toString(),
    var name: Map<String, String> = emptyMap(),
    var uidCountry: String = UUID.randomUUID().toString(),
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        uid = parcel.readString()!!,
        name = with(parcel) {
            // Built with nullable types because readString may return null, then cast unchecked to
            // Map<String, String>.
            mutableMapOf<String?, String?>().apply {
                // Reads the pair count first, then that many key/value strings; a count of 0
                // yields an empty map.
                readInt().also { size ->
                    for (index in 0 until size) {
                        put(readString(), readString())
                    }
                }
            } as Map<String, String>

        },
        uidCountry = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        // The size goes first so the reader knows how many pairs follow.
        parcel.writeInt(name.size)
        for ((key, value) in name) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeString(uidCountry)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Province> {
        override fun createFromParcel(parcel: Parcel): Province {
            return Province(parcel)
        }

        override fun newArray(size: Int): Array<Province?> {
            return arrayOfNulls(size)
        }
    }
}
