package com.ralsafen.android.util

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.User

/*
 * Who may see an advert, by its advertType: everyone (PUBLIC), the advertiser's followers
 * (PRIVATE_ALL_FOLLOWERS), the followers the advertiser picked (PRIVATE_SOME_FOLLOWERS, listed in
 * targetUser) or the members of its group (PRIVATE_FROM_GROUP, uidGroup). The advertiser always
 * sees their own adverts.
 */

/**
 * Whether [currentUser] may see this advert. [followingUids] are the uids of the users the current
 * user follows, [groupUids] the uids of the groups the current user belongs to; any of the three
 * may still be unknown (null), which grants nothing beyond public adverts.
 */
fun Advert.isAuthorized(currentUser: User?, followingUids: List<String>?, groupUids: List<String>?): Boolean {
    if (advertType == Advert.PUBLIC) return true
    val uid = currentUser?.uid ?: return false
    if (uidAdvertiser == uid) return true
    return when (advertType) {
        Advert.PRIVATE_ALL_FOLLOWERS -> followingUids.orEmpty().contains(uidAdvertiser)
        Advert.PRIVATE_SOME_FOLLOWERS -> targetUser.contains(uid)
        Advert.PRIVATE_FROM_GROUP -> uidGroup != null && groupUids.orEmpty().contains(uidGroup)
        else -> false
    }
}

/** The adverts [currentUser] may see, in their order (see [isAuthorized]). */
fun buildAdvertFeed(
    adverts: List<Advert>,
    currentUser: User?,
    followingUids: List<String>?,
    groupUids: List<String>?
): List<Advert> = adverts.filter { it.isAuthorized(currentUser, followingUids, groupUids) }

/** The adverts shown to everyone. */
fun List<Advert>.filterPublicAdverts(): List<Advert> = filter { it.advertType == Advert.PUBLIC }

/** The adverts shown to followers or a group only. */
fun List<Advert>.filterPrivateAdverts(): List<Advert> = filter { it.advertType != Advert.PUBLIC }

/** The adverts among [this] untyped list. */
fun List<*>.toAdvertList(): List<Advert> = filterIsInstance<Advert>()

/** Whether the advert has a place to show on the map: (0.0, 0.0) stands for none. */
val Advert.hasLocation: Boolean
    get() = latitude != 0.0 || longitude != 0.0
