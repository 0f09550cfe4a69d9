/*
 * Drives the event list, event detail and promotion view models with real use cases. It checks
 * what they publish in state and what they write to Firestore. setUp initializes Mavericks, clears
 * local persistence, signs in by phone and stores a profile for that uid with the viewport city
 * Gombe, which the list filters compare against. Tests write raw documents with put(), call view
 * model methods, then block in awaitState() until the state matches. Stored documents are checked
 * with exists() or direct reads.
 */
package com.ralsafen.android.events

import android.os.Looper
import app.advert.usecase.SearchAdvertsUseCase
import app.domain.usecase.EstablishmentQueryUseCase
import app.domain.usecase3.ObserveFlowUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import app.likes.usecase.LikeContentUseCase2
import app.promo.MyPromoViewState
import app.promotion.usecase.FindFavoritePromotionUseCase
import app.promotion.usecase.FindPromotionByUidUseCase
import app.promotion.usecase.FindPromotionUseCase
import app.promotion.usecase.GetPromotionUseCase
import app.promotion.usecase.GetPromotionsUseCase
import app.promotion.usecase.ResolveUriUseCase
import app.promotions.PromotionsState
import app.repository.bridge.CategoryEventDelegate
import app.repository.bridge.CityDelegate
import app.repository.bridge.CountryDelegate
import app.repository.bridge.CreditCostDelegate
import app.repository.bridge.EstablishmentDelegate
import app.repository.bridge.EventDelegate
import app.repository.bridge.LikeContentDelegate
import app.repository.bridge.PromotionDelegate
import app.repository.bridge.ProvinceDelegate
import app.repository.bridge.UserDelegate
import app.repository.bridge.VueContentDelegate
import app.ui.addpromo.AddPromoViewState
import app.ui.detailevent.DetailEventViewModel
import app.ui.detailevent.DetailEventViewState
import app.usecase3.PromotionFlowUseCase
import app.usecase4.ParamsUseCase
import app.usecase5.GetCategoriesUseCase
import app.usecase5.GetEstablishmentMenuUseCase
import app.usecase5.GetEstablishmentPhotosUseCase
import app.usecase5.GetEstablishmentUseCase
import app.usecase6.AlternateQueryUseCase
import app.usecase6.StringQueryUseCase
import app.velmedex.VelmeDexViewModel
import app.velmedex.VelmeDexViewState
import app.likecontent.usecase.FindLikeContentByUidContentUseCase
import app.likecontent.usecase.FindLikeContentByUidUserUseCase
import app.vuecontent.usecase.FindVueContentByUidContentUseCase
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.ralsafen.android.data.datasource.categoryevent.RemoteCategoryEventDataSource
import com.ralsafen.android.data.datasource.city.RemoteCityDataSource
import com.ralsafen.android.data.datasource.country.RemoteCountryDataSource
import com.ralsafen.android.data.datasource.credit.RemoteCreditCostDataSource
import com.ralsafen.android.data.datasource.establshment.RemoteEstablishmentDataSource
import com.ralsafen.android.data.datasource.event.RemoteEventDataSource
import com.ralsafen.android.data.datasource.likecontent.RemoteLikeContentDataSource
import com.ralsafen.android.data.datasource.promotion.RemotePromotionDataSource
import com.ralsafen.android.data.datasource.province.RemoteProvinceDataSource
import com.ralsafen.android.data.datasource.user.RemoteUserDataSource
import com.ralsafen.android.data.datasource.vuecontent.RemoteVueContentDataSource
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.entity.VueContent
import com.ralsafen.android.domain.usecase.event.AddFavoriteEventUseCase
import com.ralsafen.android.domain.usecase.event.RemoveFavoriteEventUseCase
import com.ralsafen.android.domain.usecase.likecontent.DisLikeContentUseCase
import com.ralsafen.android.domain.usecase.likecontent.LikeContentUseCase
import com.ralsafen.android.domain.usecase.promotion.AddFavoritePromotionUseCase
import com.ralsafen.android.domain.usecase.promotion.AddPromotionUseCase
import com.ralsafen.android.domain.usecase.promotion.RemoveFavoritePromotionUseCase
import com.ralsafen.android.domain.usecase.promotion.RemovePromotionUseCase
import com.ralsafen.android.domain.usecase.promotion.UpdatePromotionUseCase
import com.ralsafen.android.domain.usecase.vuecontent.VueContentUseCase
import com.ralsafen.android.ui.addpromo.AddPromoViewModel
import com.ralsafen.android.ui.addpromo.fetchPromotionCreditCost
import com.ralsafen.android.ui.event.EventViewModel
import com.ralsafen.android.ui.mypromo.MyPromoViewModel
import com.ralsafen.android.ui.promotions.PromotionsViewModel
import com.ralsafen.android.ui.velmedex.findPromotionByUid
import com.ralsafen.android.ui.velmedex.setPrimary
import com.ralsafen.android.ui.velmedex.setSecondary
import com.ralsafen.android.ui.velmedex.vueContent
import com.ralsafen.android.util.VerificationState
import establishment.FindEstablishmentByUidOwnerUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.event.EventState
import java.util.Date

/**
 * Jobs 28-30 and 33-39 through their view models, with the real use cases over the Firestore
 * stand-in: lists in the user's city and their filters, likes/favorites/views of a detail, deleting,
 * and publishing a promotion.
 */
@RunWith(RobolectricTestRunner::class)
class EventsPromotionsTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private val storage = FirebaseStorage.getInstance()
    private val io = Dispatchers.IO
    private val users = UserDelegate(RemoteUserDataSource(auth, firestore, storage))
    private val events = EventDelegate(RemoteEventDataSource(firestore, storage, auth))
    private val promotions = PromotionDelegate(RemotePromotionDataSource(firestore, storage))
    private val likes = LikeContentDelegate(RemoteLikeContentDataSource(firestore))
    private val vues = VueContentDelegate(RemoteVueContentDataSource(firestore))
    /**
     * Assigned in setUp from the sign-in. Tests use it to build document paths such as "likes/e1~"
     * plus this uid.
     */
    private lateinit var uid: String

    @Before
    fun setUp() {
        // This runs before any test builds a view model, with debug mode off.
        Mavericks.initialize(debugMode = false)
        firestore.clearPersistence()
        auth.signOut()
        // The sign-in completes before the profile is written, so the profile is stored under the
        // real uid.
        uid = runBlocking {
            auth.signInWithCredential(PhoneAuthProvider.getCredential("+15550100", "123456")).await().user!!.uid
        }
        // The view models look up this profile as the current user. Its "Gombe" viewport city
        // decides which city's items the lists keep.
        put("users/$uid", User(uid = uid, displayName = "Ada", credit = 5, viewport = mapOf("city" to "Gombe")))
    }

    /**
     * Blocks until the write finishes, so the document exists before a view model queries it.
     * Firestore serializes the value from the object's properties.
     */
    private fun put(path: String, value: Any) = runBlocking { firestore.document(path).set(value).await() }

    private fun exists(path: String) = runBlocking { firestore.document(path).get().await().exists() }

    /**
     * Polls the view model's state for up to 500 rounds. Each round runs pending main-looper work,
     * reads the state and sleeps 10 ms, which adds up to about five seconds of sleep before the
     * test fails with the last state.
     */
    private fun <S : MavericksState> MavericksViewModel<S>.awaitState(check: (S) -> Boolean): S {
        repeat(500) {
            // Runs any tasks waiting on the main looper before each read of the state.
            shadowOf(Looper.getMainLooper()).idle()
            val state = withState(this) { it }
            if (check(state)) return state
            Thread.sleep(10)
        }
        fail("state never matched: " + withState(this) { it })
        // fail is declared as returning normally, so this throw is what lets the function end
        // without returning an S.
        throw IllegalStateException()
    }

    /**
     * Every event is VALID, dated now and in the "concerts" category. Only the uid, name, city and
     * like count vary.
     */
    private fun event(uid: String, name: String, city: String, likes: Long) = Event(
        uid = uid, name = name, city = city, likeCount = likes, date = Date(), updatedAt = Date(),
        verificationState = VerificationState.VALID, uidCategoryEvent = "concerts", uidAdvertiser = "someone"
    )

    /**
     * Every promotion is VALID and belongs to establishment "shop-1", which the owner part of the
     * promotions test depends on.
     */
    private fun promotion(uid: String, title: String, city: String) = Promotion(
        uid = uid, title = title, city = city, updatedAt = Date(), uidEstablishment = "shop-1",
        verificationState = VerificationState.VALID, uidAdvertiser = "someone"
    )

    @Test
    fun theEventsListKeepsTheUsersCityAndAppliesTheChosenFilter() {
        // "Gombe" and "gombe" differ only in case, while Paris is another city. The like counts
        // are 1, 5 and 9.
        put("events/e1", event("e1", "Jazz night", "Gombe", 1))
        put("events/e2", event("e2", "Rumba", "gombe", 5))
        put("events/e3", event("e3", "Jazz in Paris", "Paris", 9))
        val vm = EventViewModel(
            EventState(), GetUserGroupsFlowUseCase(users, io), GetCategoriesUseCase(io, events),
            GetEstablishmentUseCase(io, events), PromotionFlowUseCase(io, CategoryEventDelegate(RemoteCategoryEventDataSource(firestore)))
        )
        vm.fetchEventCategories()
        // No event categories are written here; the test expects three to be present.
        assertEquals(3, vm.awaitState { it.eventCategories is Success }.eventCategories()!!.size)
        vm.filterMostLiked()
        // Expected order is e2 then e1. Both Gombe spellings match the user's city, Paris is
        // dropped despite its 9 likes, and the rest is ordered by likes, 5 before 1. Waiting on a
        // size of 2 rather than on Success tells this filtered list apart from other states.
        assertEquals(listOf("e2", "e1"), vm.awaitState { it.events()?.size == 2 }.events()!!.map { it.uid })
        vm.fetchEventByKeyword("jazz")
        // "jazz" matches "Jazz night" regardless of case. "Jazz in Paris" is excluded by the
        // user's city.
        assertEquals(listOf("e1"), vm.awaitState { it.events()?.size == 1 }.events()!!.map { it.uid })
    }

    @Test
    fun anEventIsLikedFavoritedAndViewedOnceByTheSignedInUser() {
        put("events/e1", event("e1", "Jazz night", "Gombe", 0))
        val vm = DetailEventViewModel(
            DetailEventViewState(), GetUserGroupsFlowUseCase(users, io), GetEstablishmentPhotosUseCase(io, events),
            AddFavoriteEventUseCase(io, events), RemoveFavoriteEventUseCase(io, events), GetEstablishmentMenuUseCase(io, events),
            LikeContentUseCase(io, likes), DisLikeContentUseCase(io, likes), StringQueryUseCase(io, likes),
            AlternateQueryUseCase(io, likes), VueContentUseCase(io, vues), LikeContentUseCase2(io, vues)
        )
        vm.findEventByUid("e1")
        // The loaded event is reused for the like, favorite and view calls.
        val event = vm.awaitState { it.event is Success }.event()!!
        vm.likeContent(event)
        vm.awaitState { it.likeOperation is Success }
        // The like document is named by the content uid and the signed-in uid joined with "~".
        assertTrue(exists("likes/e1~$uid"))
        // These two loads fill likeCount and isLiked, and the wait below needs both of them.
        vm.findLikeContentByUidContent("e1")
        vm.findCurrentUserLikeContent("e1")
        vm.awaitState { it.likeCount() == 1L && it.isLiked() == true }
        // isFavoriteEvent reads back what addFavoriteEvent wrote for the signed-in user.
        vm.addFavoriteEvent(event)
        vm.isFavoriteEvent("e1")
        vm.awaitState { it.isFavorite() == true }
        // An empty list of earlier views means the user has not seen the event yet, so a view
        // document is written.
        vm.vueContent(emptyList(), event)
        vm.awaitState { it.vueOperation is Success }
        assertTrue(exists("vues/e1~$uid"))
        // Overwriting the view with uid "kept" marks it, so a second write would replace the
        // marker.
        put("vues/e1~$uid", VueContent(uid = "kept", uidContent = "e1", uidUser = uid))
        vm.vueContent(listOf(VueContent(uidUser = uid)), event) // already seen: nothing is written
        assertEquals("kept", runBlocking { firestore.document("vues/e1~$uid").get().await() }.toObject(VueContent::class.java)!!.uid)
    }

    @Test
    fun promotionsAreListedByCityAndKeywordAndAnEstablishmentsOnesCanBeDeleted() {
        // p2 has an empty city, unlike p1 in the user's city and p3 in Paris.
        put("promotions/p1", promotion("p1", "Two for one", "Gombe"))
        put("promotions/p2", promotion("p2", "Free coffee", ""))
        put("promotions/p3", promotion("p3", "Free coffee in Paris", "Paris"))
        val list = PromotionsViewModel(PromotionsState(), GetUserGroupsFlowUseCase(users, io), GetPromotionsUseCase(io, promotions))
        list.filterAlphabetically()
        // Expected result: the empty-city p2 is listed alongside Gombe's p1 while Paris is
        // dropped, sorted by title from A to Z.
        assertEquals(listOf("Free coffee", "Two for one"), list.awaitState { it.promotions()?.size == 2 }.promotions()!!.map { it.title })
        list.fetchAllPromotionsByKeyword("coffee")
        // Only p2 matches "coffee" among the listed promotions. p3 contains the word but is in
        // Paris.
        assertEquals(listOf("p2"), list.awaitState { it.promotions()?.size == 1 }.promotions()!!.map { it.uid })

        val mine = MyPromoViewModel(
            MyPromoViewState(), RemovePromotionUseCase(io, promotions), GetUserGroupsFlowUseCase(users, io),
            GetPromotionUseCase(io, promotions), FindPromotionUseCase(io, promotions)
        )
        mine.fetchPromotionByUidEstablishment("shop-1")
        // The establishment query returns all three promotions of "shop-1", with no city filter
        // applied.
        val shown = mine.awaitState { it.promotions()?.size == 3 }.promotions()!!
        // Deletion takes the shown promotion object, and its document must be gone afterwards.
        mine.delete(shown.first { it.uid == "p1" })
        mine.awaitState { it.deletion is Success }
        assertFalse(exists("promotions/p1"))
    }

    @Test
    fun aPromotionIsPublishedPendingUnderTheUserWithOneOfItsVerifiedEstablishments() {
        // shop-1 is VALID, while shop-2 keeps its default state. Both belong to the signed-in
        // user.
        put("establishments/shop-1", Establishment(uid = "shop-1", name = "Shop", uidAdvertiser = uid, verificationState = VerificationState.VALID))
        put("establishments/shop-2", Establishment(uid = "shop-2", name = "Draft", uidAdvertiser = uid))
        val vm = AddPromoViewModel(
            AddPromoViewState(), GetUserGroupsFlowUseCase(users, io), AddPromotionUseCase(io, promotions),
            UpdatePromotionUseCase(io, promotions), FindPromotionByUidUseCase(io, promotions),
            FindEstablishmentByUidOwnerUseCase(io, EstablishmentDelegate(RemoteEstablishmentDataSource(firestore, storage))),
            ResolveUriUseCase(io, promotions), ObserveFlowUseCase(io, CountryDelegate(RemoteCountryDataSource(firestore))),
            EstablishmentQueryUseCase(io, ProvinceDelegate(RemoteProvinceDataSource(firestore))),
            ParamsUseCase(io, CityDelegate(RemoteCityDataSource(firestore))),
            SearchAdvertsUseCase(CreditCostDelegate(RemoteCreditCostDataSource(firestore)), io)
        )
        vm.fetchCurrentUserEstablishment()
        vm.fetchPromotionCreditCost()
        vm.findAllCountry()
        val form = vm.awaitState { it.establishments is Success && it.creditCost is Success && it.countries is Success }
        // Only the VALID establishment is offered in the form.
        assertEquals(listOf("shop-1"), form.establishments()!!.map { it.uid })
        // The cost is only checked to be positive, not compared against a fixed number.
        assertTrue(form.creditCost()!!.credit > 0)
        // These two calls edit the promotion draft held in state. The wait below makes sure the
        // establishment is set before the draft is submitted.
        vm.updateStateTitlePromo("Half price")
        vm.updateStateUidEstablishPromo("shop-1")
        vm.addPromotion(vm.awaitState { it.promotion()?.uidEstablishment == "shop-1" }.promotion()!!)
        vm.awaitState { it.addingPromo is Success }
        // single() also checks that exactly one promotion document was written.
        val saved = runBlocking { firestore.collection("promotions").get().await() }.toObjects(Promotion::class.java).single()
        // The saved promotion takes its advertiser from the signed-in uid, not from the form.
        assertEquals(listOf("Half price", uid, "shop-1"), listOf(saved.title, saved.uidAdvertiser, saved.uidEstablishment))
        // A newly published promotion is stored as PENDING, not VALID.
        assertEquals(VerificationState.PENDING, saved.verificationState)
    }
}
