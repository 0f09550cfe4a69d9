/*
 * Drops the app instance from the advert's messaging topic, whose name "advert-" plus advert uid
 * must match the one used when subscribing.
 */
package com.ralsafen.android.ui.detailadvert

import com.google.firebase.messaging.FirebaseMessaging
import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.launch
import app.advert2.DetailAdvertViewModel

internal fun DetailAdvertViewModel.unsubscribeFromAdvert(advert: Advert) {
    viewModelScope.launch {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("advert-${advert.uid}")
    }
}
