/*
 * Checks Advert.isAuthorized for each advert type, called with the viewer, the uids the viewer
 * follows and the viewer's group uids. Also checks buildAdvertFeed, with the public and private
 * splits applied to its result. Runs on the plain JVM with no store behind it.
 */
package com.ralsafen.android.util

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdvertVisibilityTest {

    private val viewer = User(uid = "me")
    /**
     * Every test advert is owned by 'owner' and has uid 'a' plus its type, so the expected a0 and
     * a1 below hold only while PUBLIC is 0 and PRIVATE_ALL_FOLLOWERS is 1.
     */
    private fun advert(type: Int, block: Advert.() -> Unit = {}) =
        Advert(uid = "a$type", advertType = type, uidAdvertiser = "owner").apply(block)

    @Test
    fun eachAdvertTypeReachesItsAudienceOnly() {
        // Public: everyone, even signed out.
        assertTrue(advert(Advert.PUBLIC).isAuthorized(null, null, null))
        // All followers: those who follow the advertiser.
        val followers = advert(Advert.PRIVATE_ALL_FOLLOWERS)
        assertTrue(followers.isAuthorized(viewer, listOf("owner"), null))
        assertFalse(followers.isAuthorized(viewer, listOf("someone"), null))
        // Some followers: those picked in targetUser, following or not.
        val picked = advert(Advert.PRIVATE_SOME_FOLLOWERS) { targetUser = mutableListOf("me") }
        assertTrue(picked.isAuthorized(viewer, null, null))
        // Following the advertiser does not help a viewer who is not in targetUser.
        assertFalse(picked.isAuthorized(User(uid = "other"), listOf("owner"), null))
        // Group: members of the advert's group.
        val group = advert(Advert.PRIVATE_FROM_GROUP) { uidGroup = "g1" }
        assertTrue(group.isAuthorized(viewer, null, listOf("g1")))
        // Neither following the owner nor membership in another group opens a group advert.
        assertFalse(group.isAuthorized(viewer, listOf("owner"), listOf("g2")))
        // The advertiser sees their own private adverts; nobody signed out does.
        assertTrue(group.isAuthorized(User(uid = "owner"), null, null))
        assertFalse(followers.isAuthorized(null, listOf("owner"), null))
    }

    @Test
    fun feedKeepsVisibleAdvertsAndSplitsPublicFromPrivate() {
        val adverts = listOf(
            advert(Advert.PUBLIC),
            advert(Advert.PRIVATE_ALL_FOLLOWERS),
            advert(Advert.PRIVATE_FROM_GROUP) { uidGroup = "g1" },
        )
        // The group advert is dropped because the viewer is in no group; the other two keep their
        // input order.
        val feed = buildAdvertFeed(adverts, viewer, listOf("owner"), emptyList())
        assertEquals(listOf("a0", "a1"), feed.map { it.uid })
        assertEquals(listOf("a0"), feed.filterPublicAdverts().map { it.uid })
        assertEquals(listOf("a1"), feed.filterPrivateAdverts().map { it.uid })
    }
}
