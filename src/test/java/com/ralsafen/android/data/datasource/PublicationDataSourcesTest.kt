/*
 * Checks the visibility and ordering rules of the advert, event, favorite and like data sources by
 * writing entities and reading them back. Each test begins from cleared Firestore persistence.
 * Adverts are built by advert(): its valid flag picks VALID or PENDING, and its single time value
 * stamps both dates. Query flows are read once through now(), except in the listener test, which
 * collects findByUid continuously and passes each title to the test over a channel.
 */
package com.ralsafen.android.data.datasource

import app.ui.binding.Result2
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.ralsafen.android.data.datasource.advert.RemoteAdvertDataSource
import com.ralsafen.android.data.datasource.event.RemoteEventDataSource
import com.ralsafen.android.data.datasource.likecontent.RemoteLikeContentDataSource
import com.google.firebase.auth.FirebaseAuth
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.domain.entity.LikeContentType
import com.ralsafen.android.util.VerificationState.PENDING
import com.ralsafen.android.util.VerificationState.VALID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The rules the publication lists rest on, through the data sources on the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
class PublicationDataSourcesTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val adverts = RemoteAdvertDataSource(firestore, FirebaseStorage.getInstance())

    @Before
    fun clear() {
        firestore.clearPersistence()
    }

    private suspend fun <T> Flow<Result2<T>>.now(): T = (first() as Result2.Success).data

    /**
     * createdAt and updatedAt get the same value, so the ordering assertions hold whichever of the
     * two the queries sort by.
     */
    private fun advert(title: String, owner: String, valid: Boolean, time: Long) = Advert(
        title = title, uidAdvertiser = owner, verificationState = if (valid) VALID else PENDING,
        createdAt = Date(time), updatedAt = Date(time)
    )

    @Test
    fun publicListsHoldOnlyValidItemsNewestFirstWhileOwnersSeeAllTheirs() = runBlocking {
        adverts.add(advert("old", "ann", true, 1_000))
        adverts.add(advert("pending", "ann", false, 3_000))
        adverts.add(advert("new", "bob", true, 2_000))

        // findAll drops the PENDING advert even though its time of 3000 is the newest. It orders
        // the rest newest first: "new" at 2000 before "old" at 1000.
        assertEquals(listOf("new", "old"), adverts.findAll().now().map { it.title })
        // The owner query keeps PENDING items but only ann's: "pending" at 3000, then "old" at
        // 1000. Bob's "new" is excluded.
        assertEquals(listOf("pending", "old"), adverts.findByUidOwner("ann").now().map { it.title })
    }

    @Test
    fun publicEventsAreValidUpcomingOnesSoonestFirst() = runBlocking {
        val events = RemoteEventDataSource(firestore, FirebaseStorage.getInstance(), FirebaseAuth.getInstance())
        // One day in milliseconds is 24 × 60 × 60 × 1000. Dates are offset from the current clock,
        // so "past" and future stay true whenever the test runs.
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        listOf("past" to now - 2 * day, "later" to now + 2 * day, "soon" to now + day).forEach { (name, date) ->
            events.add(Event(name = name, date = Date(date), verificationState = VALID))
        }
        events.add(Event(name = "unchecked", date = Date(now + day), verificationState = PENDING))

        // Expected result: "past" is dropped for being before now, and "unchecked" is dropped for
        // being PENDING although it falls tomorrow. The rest come soonest first: one day out
        // before two days out.
        assertEquals(listOf("soon", "later"), events.findAll().now().map { it.name })
    }

    @Test
    fun favoritesAreAddedAndRemovedPerUser() = runBlocking {
        // The uid is set by hand because the favorite read-back compares it.
        val favorite = advert("liked", "bob", true, 1_000).apply { uid = "a1" }
        adverts.addFavoriteAdvert("ann" to favorite)
        // Adding the same favorite twice must still list it only once.
        adverts.addFavoriteAdvert("ann" to favorite)

        assertEquals(listOf("a1"), adverts.findFavoriteAdvertAsync("ann").map { it.uid })
        // Favorites are kept per user, so "bob", who added none, gets an empty list.
        assertEquals(emptyList<Advert>(), adverts.findFavoriteAdvertAsync("bob"))
        adverts.removeFavoriteAdvert("ann" to favorite)
        assertEquals(emptyList<Advert>(), adverts.findFavoriteAdvert("ann").now())
    }

    @Test
    fun likesCountOncePerUserAndADislikeTakesOneBack() = runBlocking {
        val likes = RemoteLikeContentDataSource(firestore)
        // Each like's first value joins the content uid and user uid with "~", so both likes from
        // "ann" share "a1~ann".
        fun like(user: String) = LikeContent("a1~$user", "a1", null, user, LikeContentType.ADVERT)
        likes.addLike(like("ann"))
        likes.addLike(like("ann"))
        likes.addLike(like("bob"))
        // There are three adds from two distinct users. The repeated like from "ann" counts once,
        // which gives 2.
        assertEquals(2, likes.findLikeByUidContent("a1").now().size)

        // Removing ann's like leaves bob's, and the by-user query then confirms that the stored
        // type survived.
        likes.removeLike(like("ann"))
        assertEquals(listOf("bob"), likes.findLikeByUidContent("a1").now().map { it.uidUser })
        assertEquals(LikeContentType.ADVERT, likes.findLikeByUidUser("bob").now().single().likeContentType)
    }

    @Test
    fun aListenerSeesALaterWrite() = runBlocking {
        adverts.add(advert("first title", "ann", true, 1_000))
        val stored = adverts.findAll().now().single()
        // UNLIMITED capacity lets the collector send without ever suspending. receive below
        // suspends the test until the next title arrives.
        val titles = Channel<String>(Channel.UNLIMITED)
        // launch shares runBlocking's single thread, so the collector only runs while the test is
        // suspended in receive.
        val listening = launch { adverts.findByUid(stored.uid).collect { titles.send((it as Result2.Success).data.title) } }

        assertEquals("first title", titles.receive())
        // Saving a copy with the same uid and a new title must reach the open listener as a second
        // emission.
        adverts.saveAdvert(stored.copy(title = "second title"))
        assertEquals("second title", titles.receive())
        // runBlocking waits for its child coroutines, so the collection must be cancelled or the
        // test would not return.
        listening.cancel()
    }
}
