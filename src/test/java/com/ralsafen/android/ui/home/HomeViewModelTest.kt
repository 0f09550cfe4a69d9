/*
 * Checks the home view model in two parts: the carousels it loads for the signed-in user, and what
 * updateUser and the subscription toggles store or subscribe. setUp saves the user with viewport
 * city Lubumbashi and records a follow link between the user and 'bob'. It then writes
 * establishments, an event, a promotion and adverts straight into Firestore, all VALID, with
 * cities and owners chosen so each rule excludes something. Results are read back through
 * awaitState, and the subscription jobs are driven to completion with finish before their topics
 * are checked.
 */
package com.ralsafen.android.ui.home

import advert.FindFavoriteAdvertAsyncUseCase
import app.group.usecase.GetGroupFlowUseCase
import app.group2.FindGroupByUidMemberUseCase
import app.home.HomeViewState
import app.promotion.usecase.GetPromotionsUseCase
import app.repository.bridge.AdvertDelegate
import app.repository.bridge.EstablishmentDelegate
import app.repository.bridge.EventDelegate
import app.repository.bridge.GroupDelegate
import app.repository.bridge.PromotionDelegate
import app.repository.bridge.UserDelegate
import app.usecase.GetCategories
import app.usecase5.GetCategoriesUseCase
import com.airbnb.mvrx.Success
import com.google.firebase.messaging.FirebaseMessaging
import com.ralsafen.android.data.datasource.advert.RemoteAdvertDataSource
import com.ralsafen.android.data.datasource.establshment.RemoteEstablishmentDataSource
import com.ralsafen.android.data.datasource.event.RemoteEventDataSource
import com.ralsafen.android.data.datasource.group.RemoteGroupDataSource
import com.ralsafen.android.data.datasource.promotion.RemotePromotionDataSource
import com.ralsafen.android.data.datasource.user.RemoteUserDataSource
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.usecase.establishment.AddFavoriteEstablishmentUseCase
import com.ralsafen.android.domain.usecase.user.AddFollowerUseCase
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import com.ralsafen.android.people.VmTestSupport
import com.ralsafen.android.util.VerificationState.VALID
import establishment.FindAllEstablishmentUseCase
import establishment.FindFavoriteEstablishmentAsyncUseCase
import event.FindFavoriteEventAsyncUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import promotion.FindFavoritePromotionAsyncUseCase
import user.GetFollowingAsyncUseCase
import user.GetUserUseCase
import java.util.Date
import android.os.Looper
import kotlinx.coroutines.Job
import org.robolectric.Shadows.shadowOf

/** Jobs 10 and 11: the home carousels, their filters and keyword search; the user's token and topics. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest : VmTestSupport() {
    private val users = UserDelegate(RemoteUserDataSource(auth, firestore, storage))
    private val establishments = EstablishmentDelegate(RemoteEstablishmentDataSource(firestore, storage))
    private val events = EventDelegate(RemoteEventDataSource(firestore, storage, auth))
    private val promotions = PromotionDelegate(RemotePromotionDataSource(firestore, storage))
    private val adverts = AdvertDelegate(RemoteAdvertDataSource(firestore, storage))
    private lateinit var uid: String
    private val day = Date(1_000)

    @Before
    fun setUp() {
        uid = resetAndSignIn()
        runBlocking {
            AddUserUseCase(users, io)(User(uid = uid, displayName = "Ann", viewport = mapOf("city" to "Lubumbashi")))
            // The assertions need the user to follow bob: his private advert a2 must show and the
            // topic advertiser-bob must appear.
            AddFollowerUseCase(users, io)(User(uid = uid) to User(uid = "bob"))
            put("establishments", Establishment(uid = "e1", name = "Zinc", city = "Lubumbashi", likeCount = 1, createdAt = day, updatedAt = day, verificationState = VALID))
            // e2's city is lowercase yet must still match the viewport city, while e3 in Kinshasa
            // must be left out.
            put("establishments", Establishment(uid = "e2", name = "Atelier", city = "lubumbashi", likeCount = 9, createdAt = day, updatedAt = day, verificationState = VALID))
            put("establishments", Establishment(uid = "e3", name = "Far", city = "Kinshasa", createdAt = day, updatedAt = day, verificationState = VALID))
            // Dated one day (86,400,000 ms) after the current time.
            put("events", Event(uid = "v1", name = "Concert", date = Date(System.currentTimeMillis() + 86_400_000), createdAt = day, updatedAt = day, verificationState = VALID))
            put("promotions", Promotion(uid = "p1", title = "Sale", createdAt = day, updatedAt = day, verificationState = VALID))
            put("adverts", Advert(uid = "a1", title = "Bike", createdAt = day, updatedAt = day, verificationState = VALID))
            put("adverts", Advert(uid = "a2", title = "Flat", uidAdvertiser = "bob", advertType = Advert.PRIVATE_ALL_FOLLOWERS, createdAt = day, updatedAt = day, verificationState = VALID))
            // Private like a2 but owned by carl, whom the user does not follow, so it must stay
            // out of the carousel.
            put("adverts", Advert(uid = "a3", title = "Car", uidAdvertiser = "carl", advertType = Advert.PRIVATE_ALL_FOLLOWERS, createdAt = day, updatedAt = day, verificationState = VALID))
        }
    }

    private suspend fun put(collection: String, item: Any) {
        // Reads the uid through the getUid getter by reflection, so one helper serves every entity
        // type; it throws if the item has no such getter or the value is not a String.
        val uid = item.javaClass.getMethod("getUid").invoke(item) as String
        firestore.collection(collection).document(uid).set(item).await()
    }

    private fun homeViewModel() = HomeViewModel(
        HomeViewState(), GetUserUseCase(io, users), GetCategoriesUseCase(io, events), FindAllEstablishmentUseCase(io, establishments),
        GetCategories(io, adverts), GetPromotionsUseCase(io, promotions), AddUserUseCase(users, io), GetGroupFlowUseCase(users, io),
        GetFollowingAsyncUseCase(io, users), FindGroupByUidMemberUseCase(io, GroupDelegate(RemoteGroupDataSource(firestore))),
        FindFavoriteAdvertAsyncUseCase(io, adverts), FindFavoriteEstablishmentAsyncUseCase(io, establishments),
        FindFavoriteEventAsyncUseCase(io, events), FindFavoritePromotionAsyncUseCase(io, promotions)
    )

    /** Runs the main looper (where the view model's coroutines run) until the job is done. */
    private fun Job.finish() {
        // Polls up to 500 times, idling the main looper and sleeping 10 ms each time, so a job
        // gets at least 5,000 ms of sleep before the error; return leaves finish as soon as the
        // job completes.
        repeat(500) { if (isCompleted) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        throw AssertionError("job never completed")
    }

    /**
     * Returns homeInfo once it is Success and passes check; the check keeps the wait from
     * returning an earlier result still held in the state.
     */
    private fun HomeViewModel.info(check: (app.home.HomeInfo) -> Boolean) =
        awaitState { (it.homeInfo as? Success)?.invoke()?.let(check) == true }.homeInfo()!!

    @Test
    fun theCarouselsShowTheViewingAreaAndTheAdvertsTheUserMaySeeInTheChosenOrder() {
        val home = homeViewModel()
        home.fetchHomeInfo()
        val info = home.info { it.establishments.isNotEmpty() }
        // Compared as sets because no order is chosen before a filter is applied; e3 is missing
        // because its city differs.
        assertEquals(setOf("e1", "e2"), info.establishments.map { it.uid }.toSet())
        assertEquals(listOf("v1"), info.events.map { it.uid })
        assertEquals(listOf("p1"), info.promotions.map { it.uid })
        // a1 is public and a2 is a private advert from followed bob; a3 from carl is absent.
        assertEquals(setOf("a1", "a2"), info.adverts.map { it.uid }.toSet())

        home.filterMostLiked()
        // Waits until e2 leads, since the unsorted list may still be in the state when the wait
        // starts; e2 has 9 likes against e1's 1.
        assertEquals(listOf("e2", "e1"), home.info { it.establishments.firstOrNull()?.uid == "e2" }.establishments.map { it.uid })
    }

    @Test
    fun theUserIsSavedWithTheMessagingTokenAndTopicsFollowTheNotificationChoices() {
        val home = homeViewModel()
        // Favourites e1 before the toggles so the favourites subscription has an establishment to
        // subscribe to.
        runBlocking { AddFavoriteEstablishmentUseCase(io, establishments)(uid to Establishment(uid = "e1", createdAt = day)) }
        home.updateUser(User(uid = uid, displayName = "Ann"))
        home.awaitState { it.updating is Success }
        // Reads the user document directly, so the check does not rely on the view model's own
        // state.
        val saved = runBlocking { firestore.document("users/$uid").get().await() }.toObject(User::class.java)!!
        assertEquals(FirebaseMessaging.getInstance().token.result, saved.firebaseMessagingToken)

        // Topic names join a prefix with a uid: advertiser- plus the followed bob, and
        // establishment- plus the favourite e1.
        home.updateSubscriptionToAdvertisers(true).finish()
        home.updateSubscriptionToFavorites(true).finish()
        assertTrue(FirebaseMessaging.getInstance().topics.containsAll(listOf("advertiser-bob", "establishment-e1")))
        // Turning both toggles off must remove both topics again.
        home.updateSubscriptionToAdvertisers(false).finish()
        home.updateSubscriptionToFavorites(false).finish()
        assertTrue(FirebaseMessaging.getInstance().topics.none { it == "advertiser-bob" || it == "establishment-e1" })
    }
}
