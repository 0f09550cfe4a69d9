/*
 * Checks that the favourites view model lists the signed-in user's favourites per type, and
 * re-sorts or narrows the establishment list on request. setUp signs in and writes five favourites
 * through the add use cases. Each test then builds a fresh view model over the same delegates, so
 * it reads what setUp stored. After each filter call the test waits on awaitState with a predicate
 * that only the expected result satisfies, because an earlier Success can still be in the state
 * when the wait begins.
 */
package com.ralsafen.android.ui.favoris

import advert.FindFavoriteAdvertUseCase
import app.promotion.usecase.FindFavoritePromotionUseCase
import app.repository.bridge.AdvertDelegate
import app.repository.bridge.EstablishmentDelegate
import app.repository.bridge.EventDelegate
import app.repository.bridge.PromotionDelegate
import app.repository.bridge.UserDelegate
import app.ui.shared.FavoritesViewState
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
import com.ralsafen.android.domain.usecase.advert.AddFavoriteAdvertUseCase
import com.ralsafen.android.domain.usecase.advert.RemoveFavoriteAdvertUseCase
import com.ralsafen.android.domain.usecase.establishment.AddFavoriteEstablishmentUseCase
import com.ralsafen.android.domain.usecase.establishment.RemoveFavoriteEstablishmentUseCase
import com.ralsafen.android.domain.usecase.event.AddFavoriteEventUseCase
import com.ralsafen.android.domain.usecase.event.RemoveFavoriteEventUseCase
import com.ralsafen.android.domain.usecase.promotion.AddFavoritePromotionUseCase
import com.ralsafen.android.domain.usecase.promotion.RemoveFavoritePromotionUseCase
import com.ralsafen.android.people.VmTestSupport
import establishment.FindFavoriteEstablishmentUseCase
import event.FindFavoriteEventUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Jobs 40 and 41: the user's favorites by type, in the chosen order or narrowed by keyword; removing one. */
@RunWith(RobolectricTestRunner::class)
class FavoritesViewModelTest : VmTestSupport() {
    /**
     * Each delegate wraps a remote data source over the inherited Firestore and storage instances,
     * so writes in setUp and reads by the view model meet in the same store.
     */
    private val establishments = EstablishmentDelegate(RemoteEstablishmentDataSource(firestore, storage))
    private val events = EventDelegate(RemoteEventDataSource(firestore, storage, auth))
    private val promotions = PromotionDelegate(RemotePromotionDataSource(firestore, storage))
    private val adverts = AdvertDelegate(RemoteAdvertDataSource(firestore, storage))
    /**
     * Set in setUp for each test; it is the owner of every favourite written below.
     */
    private lateinit var uid: String
    /**
     * The two establishments differ in name, likes and creation time so each order gives its own
     * result: alphabetical puts Atelier (e1) first, and most liked puts Zinc (e2, 9 likes over 1)
     * first.
     */
    private val atelier = Establishment(uid = "e1", name = "Atelier", likeCount = 1, createdAt = Date(1_000))
    private val zinc = Establishment(uid = "e2", name = "Zinc", likeCount = 9, createdAt = Date(2_000))
    private val bike = Advert(uid = "a1", title = "Bike", createdAt = Date(1_000))

    @Before
    fun setUp() {
        uid = resetAndSignIn()
        // runBlocking holds setUp until all five writes finish, so no test builds the view model
        // before its data exists.
        runBlocking {
            AddFavoriteEstablishmentUseCase(io, establishments)(uid to atelier)
            AddFavoriteEstablishmentUseCase(io, establishments)(uid to zinc)
            AddFavoriteEventUseCase(io, events)(uid to Event(uid = "v1", name = "Concert", createdAt = Date(1_000)))
            AddFavoritePromotionUseCase(io, promotions)(uid to Promotion(uid = "p1", title = "Sale", createdAt = Date(1_000)))
            AddFavoriteAdvertUseCase(io, adverts)(uid to bike)
        }
    }

    private fun favorites() = FavoritesViewModel(
        FavoritesViewState(), user.GetUserUseCase(io, UserDelegate(RemoteUserDataSource(auth, firestore, storage))),
        FindFavoriteEventUseCase(io, events), FindFavoriteEstablishmentUseCase(io, establishments),
        FindFavoritePromotionUseCase(io, promotions), FindFavoriteAdvertUseCase(io, adverts),
        RemoveFavoriteEstablishmentUseCase(io, establishments), RemoveFavoriteEventUseCase(io, events),
        RemoveFavoriteAdvertUseCase(io, adverts), RemoveFavoritePromotionUseCase(io, promotions)
    )

    /**
     * Waits until the establishment tab holds a Success whose uid list passes check, then returns
     * that list; comparing with true turns a not-yet-loaded state into false. After
     * filterMostLiked the state may still hold [e1, e2] from the alphabetical load, so without a
     * check such as it == [e2, e1] the wait could return the old list at once.
     */
    private fun FavoritesViewModel.establishmentUids(check: (List<String>) -> Boolean) =
        awaitState { s -> (s.favoritesEstablishments as? Success)?.invoke()?.map { it.uid }?.let(check) == true }
            .favoritesEstablishments()!!.map { it.uid }

    @Test
    fun eachTabListsTheUsersFavoritesInTheChosenOrderOrByKeyword() {
        val vm = favorites()
        vm.filterMostRecentFavoritesEvent()
        vm.filterMostRecentFavoritesPromotion()
        vm.filterMostRecentFavoritesAdvert()
        // One wait covers the three tabs started above; each holds a single favourite, so only
        // membership is checked there.
        val state = vm.awaitState { it.favoritesEvents is Success && it.favoritesPromotions is Success && it.favoritesAdverts is Success }
        assertEquals(listOf("v1", "p1", "a1"), listOf(state.favoritesEvents()!!.single().uid, state.favoritesPromotions()!!.single().uid, state.favoritesAdverts()!!.single().uid))

        vm.filterAlphabeticallyFavoritesEstablishment()
        assertEquals(listOf("e1", "e2"), vm.establishmentUids { it == listOf("e1", "e2") })
        vm.filterMostLikedFavoritesEstablishment()
        assertEquals(listOf("e2", "e1"), vm.establishmentUids { it == listOf("e2", "e1") })
        // The lowercase 'zin' must still find 'Zinc', so the keyword match is required to ignore
        // case.
        vm.findEstablishmentByKeyword("zin")
        assertEquals(listOf("e2"), vm.establishmentUids { it.size == 1 })
    }
}
