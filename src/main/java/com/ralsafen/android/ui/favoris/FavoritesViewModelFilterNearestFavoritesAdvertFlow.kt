package com.ralsafen.android.ui.favoris

import android.location.Location
import com.ralsafen.android.domain.entity.Advert
import geo.distanceFromLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Nearest adverts to the given location first
internal fun nearestFavoritesAdverts(source: Flow<List<Advert>>, location: Location) =
    source.map { adverts -> adverts.sortedBy { advert -> distanceFromLocation(location, advert.latitude, advert.longitude) }
}
