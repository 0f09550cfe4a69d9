package com.ralsafen.android.domain.entity

import android.os.Parcelable

/** Something that can be shown on the map: a place with a name. */
interface Mappable : Parcelable {
    var longitude: Double
    var latitude: Double
    var name: String
}
