package com.ralsafen.android.ui.favoris

import android.location.Location
import com.ralsafen.android.domain.entity.Mappable
import com.ralsafen.android.util.distanceBetween

/** Metres from [location] to this place. */
internal fun Mappable.distanceTo(location: Location): Float = location.distanceBetween(latitude, longitude)
