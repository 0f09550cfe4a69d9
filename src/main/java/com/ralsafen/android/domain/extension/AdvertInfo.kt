/*
 * Parcels an Advert together with the Uris of its picked images, so both travel as one argument.
 * writeToParcel writes the advert first and then the Uri list, and CREATOR reads them back in the
 * same order. Reading throws if either value comes back null.
 */
package com.ralsafen.android.domain.extension

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.ralsafen.android.domain.entity.Advert

/** An advert being written together with the images picked for it (navigation argument). */
data class AdvertInfo(
    val advert: Advert,
    val imagesUri: List<Uri> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(advert, flags)
        out.writeTypedList(imagesUri)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdvertInfo> {
            override fun createFromParcel(parcel: Parcel) = AdvertInfo(
                parcel.readParcelable(Advert::class.java.classLoader)!!,
                parcel.createTypedArrayList(Uri.CREATOR)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<AdvertInfo?>(size)
        }
    }
}
