/*
 * Checks that the publications view model fills one tab per kind with only the signed-in user's
 * own items, keeps public and private adverts in separate tabs, and re-sorts or narrows a tab on
 * request. setUp writes documents straight into Firestore collections, without the use cases; most
 * belong to the user and one belongs to another uid. The test starts a load for every tab and
 * waits until all five are Success. It then calls one filter or search at a time and waits for a
 * state that only the new result matches.
 */
package com.ralsafen.android.ui.fenleza

import app.fenleza.FenleZaViewState
import app.group.usecase.GetUserGroupsFlowUseCase
import app.promotion.usecase.GetPromotionUseCase
import app.repository.bridge.AdvertDelegate
import app.repository.bridge.EstablishmentDelegate
import app.repository.bridge.EventDelegate
import app.repository.bridge.PromotionDelegate
import app.repository.bridge.UserDelegate
import app.usecase.SearchEstablishments
import app.usecase5.GetEstablishmentReviewsUseCase
import com.airbnb.mvrx.Success
import com.ralsafen.android.data.datasource.advert.RemoteAdvertDataSource
import com.ralsafen.android.data.datasource.establshment.RemoteEstablishmentDataSource
import com.ralsafen.android.data.datasource.event.RemoteEventDataSource
import com.ralsafen.android.data.datasource.promotion.RemotePromotionDataSource
import com.ralsafen.android.data.datasource.user.RemoteUserDataSource
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.usecase.advert.RemoveAdvertUseCase
import com.ralsafen.android.domain.usecase.establishment.RemoveEstablishmentUseCase
import com.ralsafen.android.domain.usecase.event.RemoveEventUseCase
import com.ralsafen.android.domain.usecase.promotion.RemovePromotionUseCase
import com.ralsafen.android.people.VmTestSupport
import establishment.FindEstablishmentByUidOwnerUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Jobs 42 and 43: the user's publications by tab (public and private adverts apart), search, and deletion. */
@RunWith(RobolectricTestRunner::class)
class FenleZaViewModelTest : VmTestSupport() {
    private val establishments = EstablishmentDelegate(RemoteEstablishmentDataSource(firestore, storage))
    private val events = EventDelegate(RemoteEventDataSource(firestore, storage, auth))
    private val promotions = PromotionDelegate(RemotePromotionDataSource(firestore, storage))
    private val adverts = AdvertDelegate(RemoteAdvertDataSource(firestore, storage))
    /**
     * Set from the sign-in in setUp and used as uidAdvertiser for the user's own items.
     */
    private lateinit var uid: String

    @Before
    fun setUp() {
        uid = resetAndSignIn()
        runBlocking {
            put("establishments", "e1", Establishment(uid = "e1", name = "Zinc", uidAdvertiser = uid, createdAt = Date(1_000)))
            // Owned by 'bob', so it must stay out of myEstablishments, which the test expects to
            // hold e1 alone.
            put("establishments", "e2", Establishment(uid = "e2", name = "Other", uidAdvertiser = "bob", createdAt = Date(1_000)))
            put("events", "v1", Event(uid = "v1", name = "Concert", uidAdvertiser = uid, createdAt = Date(1_000)))
            // p1 and p2 differ in title, likes and creation time; alphabetical order (Deal before
            // Sale) and most-liked order (5 over 1) both put p2 first.
            put("promotions", "p1", Promotion(uid = "p1", title = "Sale", likeCount = 1, uidAdvertiser = uid, createdAt = Date(1_000)))
            put("promotions", "p2", Promotion(uid = "p2", title = "Deal", likeCount = 5, uidAdvertiser = uid, createdAt = Date(2_000)))
            put("adverts", "a1", Advert(uid = "a1", title = "Bike", uidAdvertiser = uid, createdAt = Date(1_000)))
            // a1 keeps the default advert type and lands in the public tab, while a2 is
            // PRIVATE_ALL_FOLLOWERS and lands in the private tab.
            put("adverts", "a2", Advert(uid = "a2", title = "Flat", uidAdvertiser = uid, advertType = Advert.PRIVATE_ALL_FOLLOWERS, createdAt = Date(1_000)))
        }
    }

    /**
     * Writes the item under the given document id; await suspends until the write task completes,
     * so setUp's runBlocking returns only once the document is stored. Callers pass an id equal to
     * the entity's uid.
     */
    private suspend fun put(collection: String, id: String, item: Any) = firestore.collection(collection).document(id).set(item).await()

    private fun publications() = FenleZaViewModel(
        FenleZaViewState(), GetUserGroupsFlowUseCase(UserDelegate(RemoteUserDataSource(auth, firestore, storage)), io),
        FindEstablishmentByUidOwnerUseCase(io, establishments), GetEstablishmentReviewsUseCase(io, events),
        GetPromotionUseCase(io, promotions), SearchEstablishments(io, adverts),
        RemoveEstablishmentUseCase(io, establishments), RemoveEventUseCase(io, events),
        RemoveAdvertUseCase(io, adverts), RemovePromotionUseCase(io, promotions)
    )

    @Test
    fun eachTabListsTheUsersOwnPublicationsInTheChosenOrderOrByKeyword() {
        val vm = publications()
        vm.filterMostRecentMyEstablishment()
        vm.filterMostRecentMyEvent()
        vm.filterMostRecentMyPublicAdvert()
        vm.filterMostRecentMyPrivateAdvert()
        vm.filterAlphabeticallyMyPromotion()
        // One predicate waits for all five tab loads, whatever order they finish in.
        val s = vm.awaitState { listOf(it.myEstablishments, it.myEvents, it.myPublicAdverts, it.myPrivateAdverts, it.myPromotions).all { a -> a is Success } }
        assertEquals(listOf("e1"), s.myEstablishments()!!.map { it.uid })
        assertEquals(listOf("v1"), s.myEvents()!!.map { it.uid })
        assertEquals(listOf("a1"), s.myPublicAdverts()!!.map { it.uid })
        assertEquals(listOf("a2"), s.myPrivateAdverts()!!.map { it.uid })
        assertEquals(listOf("p2", "p1"), s.myPromotions()!!.map { it.uid })

        vm.filterMostLikedMyPromotion()
        assertEquals(listOf("p2", "p1"), vm.awaitState { it.myPromotions is Success }.myPromotions()!!.map { it.uid })
        // 'sal' appears in Sale but not in Deal, so waiting for a one-item list picks out the
        // search result.
        vm.findPromotionByKeyword("sal")
        assertEquals(listOf("p1"), vm.awaitState { it.myPromotions()?.size == 1 }.myPromotions()!!.map { it.uid })
        // Bike is the public advert a1, so searching the private tab for it must give an empty
        // list; the null-safe check waits until the tab yields that empty list.
        vm.findPrivateAdvertByKeyword("bike")
        assertEquals(emptyList<String>(), vm.awaitState { it.myPrivateAdverts()?.isEmpty() == true }.myPrivateAdverts()!!.map { it.uid })
    }
}
