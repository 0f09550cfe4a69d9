package com.ralsafen.android.domain.entity

/** An event [uid] held in the favorites of the user [uidUser]. */
data class FavoriteEvent(
    var uid: String = "",
    var uidUser: String = ""
)
