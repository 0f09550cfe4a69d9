package com.ralsafen.android.util

import android.location.Location
import com.ralsafen.android.domain.entity.Mappable

/** Great-circle distance in metres from this location to the point ([latitude], [longitude]). */
fun Location.distanceBetween(latitude: Double, longitude: Double): Float {
    val results = FloatArray(1)
    Location.distanceBetween(this.latitude, this.longitude, latitude, longitude, results)
    return results[0]
}

/** Function form of [Location.distanceBetween]. */
@JvmName("distanceFrom")
fun distanceBetween(location: Location, latitude: Double, longitude: Double): Float =
    location.distanceBetween(latitude, longitude)

/** The places nearest to [location] first; equal distances keep their order. */
fun <T : Mappable> List<T>.sortedByDistance(location: Location): List<T> =
    sortedBy { location.distanceBetween(it.latitude, it.longitude) }
