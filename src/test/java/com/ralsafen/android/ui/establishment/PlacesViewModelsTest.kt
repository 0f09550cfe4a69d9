/*
 * Exercises the establishment screens' view models: the list and sub-category screens, the detail
 * screen with likes, views and favourites, and the CyraZo creation wizard. Each test first calls
 * annAndThreePlaces. It signs in, stores Ann with a Lubumbashi viewport and writes three places
 * straight to the "establishments" collection. Every view model is built from delegates over the
 * same Firestore instance. Commands are sent one at a time, and until idles the main looper
 * between them so each command sees the state the previous one produced.
 */
package com.ralsafen.android.ui.establishment

import android.location.Location
import android.os.Looper
import app.advert.usecase.SearchAdvertsUseCase
import app.domain.usecase.EstablishmentQueryUseCase
import app.domain.usecase3.ObserveFlowUseCase
import app.repository.bridge.CityDelegate
import app.repository.bridge.CountryDelegate
import app.repository.bridge.CreditCostDelegate
import app.repository.bridge.ProvinceDelegate
import app.ui.binding.Result2
import app.usecase4.ParamsUseCase
import com.ralsafen.android.data.datasource.city.RemoteCityDataSource
import com.ralsafen.android.data.datasource.country.RemoteCountryDataSource
import com.ralsafen.android.data.datasource.credit.RemoteCreditCostDataSource
import com.ralsafen.android.data.datasource.province.RemoteProvinceDataSource
import com.ralsafen.android.domain.usecase.establishment.CyraZoUseCase
import com.ralsafen.android.domain.usecase.establishment.UpdateEstablishmentUseCase
import com.ralsafen.android.ui.cyrazo.CyraZoViewModel
import cyrazo.handlers.CyraZoViewState
import establishment.FindEstablishmentByUidOwnerUseCase
import establishment.UploadImageEstablishmentUseCase
import kotlinx.coroutines.flow.first
import app.establishment.EstablishmentState
import app.myestablishment.MyEstablishmentState
import com.ralsafen.android.domain.usecase.establishment.RemoveEstablishmentUseCase
import com.ralsafen.android.ui.myetablissemennt.MyEstablishmentViewModel
import app.group.usecase.GetUserGroupsFlowUseCase
import app.likecontent.usecase.FindLikeContentByUidContentUseCase
import app.likecontent.usecase.FindLikeContentByUidUserUseCase
import app.repository.bridge.CategoryEstablishmentDelegate
import app.repository.bridge.EstablishmentDelegate
import app.repository.bridge.LikeContentDelegate
import app.repository.bridge.SubCategoryEstablishmentDelegate
import app.repository.bridge.UserDelegate
import app.repository.bridge.VueContentDelegate
import app.ui.common.CategoryState
import app.ui.subcategory.DetailSubCategoryState
import app.usecase2.ObservePaymentFlowUseCase
import app.vuecontent.usecase.FindVueContentByUidContentUseCase
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.tasks.await
import com.ralsafen.android.data.datasource.categoryestablishment.RemoteCategoryEstablishmentDataSource
import com.ralsafen.android.data.datasource.establshment.RemoteEstablishmentDataSource
import com.ralsafen.android.data.datasource.likecontent.RemoteLikeContentDataSource
import com.ralsafen.android.data.datasource.subcategoryestablishment.RemoteSubCategoryEstablishmentDataSource
import com.ralsafen.android.data.datasource.user.RemoteUserDataSource
import com.ralsafen.android.data.datasource.vuecontent.RemoteVueContentDataSource
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.usecase.establishment.AddFavoriteEstablishmentUseCase
import com.ralsafen.android.domain.usecase.establishment.RemoveFavoriteEstablishmentUseCase
import com.ralsafen.android.domain.usecase.likecontent.DisLikeContentUseCase
import com.ralsafen.android.domain.usecase.likecontent.LikeContentUseCase
import com.ralsafen.android.domain.usecase.subcategory.FindOneSubCategoryUseCase
import com.ralsafen.android.domain.usecase.subcategory.GetAllSubCategoryEstablishmentUseCase
import com.ralsafen.android.domain.usecase.subcategory.GetSubCategoryEstablishByUidCategoryUseCase
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import com.ralsafen.android.domain.usecase.vuecontent.VueContentUseCase
import com.ralsafen.android.ui.category.CategoryViewModel
import com.ralsafen.android.ui.detailetablissement.DetailEstablishmentViewModel
import com.ralsafen.android.ui.detailetablissement.findLikeContentByUidContent
import com.ralsafen.android.ui.detailetablissement.findVueContentByUidContent
import com.ralsafen.android.ui.detailetablissement.isFavoriteEvent
import com.ralsafen.android.ui.detailsubcategory.DetailSubCategoryEstablishViewModel
import com.ralsafen.android.util.VerificationState
import establishment.EstablishmentUseCase
import establishment.FindAllEstablishmentUseCase
import establishment.FindEstablishmentByUidCategoryUseCase
import establishment.FindFavoriteEstablishmentUseCase
import establishment.FindOneEstablishmentUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.GetAllPaymentFlowUseCase
import ui.detailestablishment.DetailEstablishmentViewState
import user.GetUserUseCase
import java.util.Date

/** The view models of the establishment screens (jobs 20-24) on their use cases over the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PlacesViewModelsTest {
    private val auth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()
    private val io = Dispatchers.IO
    private val users = UserDelegate(RemoteUserDataSource(auth, firestore, FirebaseStorage.getInstance()))
    private val establishments = EstablishmentDelegate(RemoteEstablishmentDataSource(firestore, FirebaseStorage.getInstance()))
    private val subCategories = SubCategoryEstablishmentDelegate(RemoteSubCategoryEstablishmentDataSource(firestore))
    private val categories = CategoryEstablishmentDelegate(RemoteCategoryEstablishmentDataSource(firestore))

    /**
     * Runs before each test: empty cache, no session, Mavericks debug mode off.
     */
    @Before
    fun reset() {
        firestore.clearPersistence()
        auth.signOut()
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    /**
     * Polls every 5 ms for up to five seconds; past that, check throws with the last state in its
     * message.
     */
    private fun <S : MavericksState> MavericksViewModel<S>.until(matches: (S) -> Boolean): S {
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = withState(this) { it }
            if (matches(state)) return state
            check(System.currentTimeMillis() < end) { "state never matched: $state" }
            Thread.sleep(5)
        }
    }

    /** Ann, signed in, lives in Lubumbashi; three published places: one there, one elsewhere, one with no city. */
    private fun annAndThreePlaces(): String = runBlocking {
        // reset signed the previous session out, so this sign-in sets the current user whose uid
        // is returned at the end.
        val uid = auth.signInWithCredential(PhoneAuthProvider.getCredential("+15550100", "123456")).await().user!!.uid
        AddUserUseCase(users, io)(User(uid = uid, displayName = "Ann", viewport = mapOf("city" to "Lubumbashi")))
        // Uses the place's uid as the document id and waits for the write.
        suspend fun add(place: Establishment) = firestore.collection("establishments").document(place.uid).set(place).await()
        // uid equals name, so "Zed" is both id and title. createdAt is 1,000 ms plus likes, so Far
        // (9) is the newest and Zed (1) the oldest. Longitude is 27.0 for every place, and none
        // sets an owner.
        fun place(name: String, city: String, likes: Long, lat: Double) = Establishment(
            uid = name, name = name, city = city, likeCount = likes, latitude = lat, longitude = 27.0,
            uidCategory = "restaurants", uidSubCategory = "cafes", createdAt = Date(1_000 + likes), updatedAt = Date(1_000),
            verificationState = VerificationState.VALID
        )
        // Zed is in the user's city, written in lower case; Far is in Kinshasa; Alpha has an empty
        // city.
        add(place("Zed", "lubumbashi", 1, -11.6))
        add(place("Far", "Kinshasa", 9, -4.3))
        add(place("Alpha", "", 5, -4.4))
        uid
    }

    @Test
    fun listsKeepThePlacesOfTheUsersCityInTheChosenOrder() {
        annAndThreePlaces()
        val vm = EstablishmentViewModel(
            EstablishmentState(), GetUserGroupsFlowUseCase(users, io), FindAllEstablishmentUseCase(io, establishments),
            FindEstablishmentByUidCategoryUseCase(io, establishments), ObservePaymentFlowUseCase(io, categories)
        )
        vm.filterMostLiked()
        // Far is left out even though it has the most likes (9). Alpha (5, empty city) comes
        // before Zed (1), so "lubumbashi" must match the viewport's "Lubumbashi" and an empty city
        // must not exclude a place.
        assertEquals(listOf("Alpha", "Zed"), vm.until { it.establishments is Success }.establishments()!!.map { it.name })
        vm.filterAlphabeticallyByUidCategory("restaurants")
        // Alphabetical within the "restaurants" category puts Alpha first.
        vm.until { it.establishments()?.first()?.name == "Alpha" }
        vm.fetchEstablishmentByKeyword("ZE")
        // The upper-case fragment "ZE" is expected to find Zed only.
        assertEquals(listOf("Zed"), vm.until { it.establishments()?.size == 1 }.establishments()!!.map { it.name })

        val sub = DetailSubCategoryEstablishViewModel(
            DetailSubCategoryState(), EstablishmentUseCase(io, establishments), FindOneSubCategoryUseCase(io, subCategories),
            GetUserGroupsFlowUseCase(users, io)
        )
        // From here Zed (-11.6, 27.0) is about 0.06° of latitude away and Alpha (-4.4, 27.0) about
        // 7.3°, so nearest-first gives Zed, Alpha. Far is not in the expected list.
        val lubumbashi = Location("test").apply { latitude = -11.66; longitude = 27.48 }
        sub.filterNearestByUidSubCategory("cafes", lubumbashi)
        assertEquals(listOf("Zed", "Alpha"), sub.until { it.establishments is Success }.establishments()!!.map { it.name })
        sub.fetSubCategoryByUid("cafes")
        // The sub-category "cafes" is expected to have the title "Cafes".
        assertEquals("Cafes", sub.until { it.subCategory is Success }.subCategory()!!.title)
    }

    @Test
    fun theDetailCountsOneLikeAndOneViewPerUserAndKeepsTheFavorite() {
        annAndThreePlaces()
        val likes = LikeContentDelegate(RemoteLikeContentDataSource(firestore))
        val vues = VueContentDelegate(RemoteVueContentDataSource(firestore))
        val vm = DetailEstablishmentViewModel(
            DetailEstablishmentViewState(), GetUserUseCase(io, users), FindOneEstablishmentUseCase(io, establishments),
            AddFavoriteEstablishmentUseCase(io, establishments), RemoveFavoriteEstablishmentUseCase(io, establishments),
            FindFavoriteEstablishmentUseCase(io, establishments), LikeContentUseCase(io, likes), DisLikeContentUseCase(io, likes),
            FindLikeContentByUidContentUseCase(io, likes), FindLikeContentByUidUserUseCase(io, likes),
            VueContentUseCase(io, vues), FindVueContentByUidContentUseCase(io, vues)
        )
        // Zed is loaded first because likeContent, vueContent and the favourite calls take the
        // loaded object.
        vm.fetchEstablishmentInfo("Zed")
        val zed = vm.until { it.establishment is Success }.establishment()!!
        // Starts the lookups that the waits below read as likeCount and views.
        vm.findLikeContentByUidContent("Zed")
        vm.findVueContentByUidContent("Zed")
        vm.likeContent(zed)
        // Waits for the like operation to finish and for a count of exactly 1.
        vm.until { it.likeOperation is Success && it.likeCount() == 1L }
        vm.findCurrentUserLikeContent("Zed")
        vm.until { it.isLiked() == true }

        // vueContent receives the views currently held; this first call adds Ann's view, so the
        // list size becomes 1.
        vm.vueContent(vm.until { it.views is Success }.views()!!, zed)
        vm.until { it.vueOperation is Success && it.views()?.size == 1 }
        // A second view by the same user, given the one-entry list, must not add another, so the
        // count below stays 1.
        vm.vueContent(vm.until { it.views()?.size == 1 }.views()!!, zed)
        vm.countVueContentByUidContent("Zed")
        assertEquals(1L, vm.until { it.vueCount is Success }.vueCount())

        // isFavoriteEvent is an imported extension. Favourite starts false, add sets it true and
        // remove sets it false again, each step awaited before the next.
        vm.isFavoriteEvent("Zed")
        vm.until { it.isFavorite() == false }
        vm.addFavoriteEstablishment(zed)
        vm.until { it.isFavorite() == true }
        vm.removeFavoriteEstablishment(zed)
        vm.until { it.isFavorite() == false }
    }
    @Test
    fun theWizardStopsAtItsLastStepAndPublishesThenEditsTheEstablishmentForReview() = runBlocking {
        val uid = annAndThreePlaces()
        val vm = CyraZoViewModel(
            CyraZoViewState(establishment = Success(Establishment(name = "New cafe", uidCategory = "restaurants"))),
            GetUserGroupsFlowUseCase(users, io), ObservePaymentFlowUseCase(io, categories),
            GetSubCategoryEstablishByUidCategoryUseCase(io, subCategories), CyraZoUseCase(io, establishments),
            UploadImageEstablishmentUseCase(io, establishments), FindOneEstablishmentUseCase(io, establishments),
            UpdateEstablishmentUseCase(io, establishments), ObserveFlowUseCase(io, CountryDelegate(RemoteCountryDataSource(firestore))),
            EstablishmentQueryUseCase(io, ProvinceDelegate(RemoteProvinceDataSource(firestore))),
            ParamsUseCase(io, CityDelegate(RemoteCityDataSource(firestore))),
            SearchAdvertsUseCase(CreditCostDelegate(RemoteCreditCostDataSource(firestore)), io)
        )
        // Three nextPage calls, yet the index is expected to stop at 2, the last step.
        repeat(3) { vm.nextPage() }
        assertEquals(2, vm.until { it.pageIndex() == 2 }.pageIndex())
        vm.fetchEstablishmentCreditCost()
        // The establishment credit cost is expected to be 5 credits.
        assertEquals(5L, vm.until { it.creditCost is Success }.creditCost()!!.credit)

        // The first argument is longitude and the second latitude, since the saved place has
        // latitude -11.66. It is expected to be PENDING although the places written earlier are
        // VALID.
        vm.updateOrSaveEstablish(27.48, -11.66)
        vm.until { it.adding is Success }
        // Takes the flow's first emission. single() requires exactly one place for Ann, the one
        // just saved, since the three written earlier set no owner.
        val mine = FindEstablishmentByUidOwnerUseCase(io, establishments)(uid).first().let { (it as Result2.Success).data }.single()
        assertEquals(listOf("New cafe", VerificationState.PENDING, -11.66), listOf(mine.name, mine.verificationState, mine.latitude))

        // Loading the saved place into the state makes the next save an edit of it.
        vm.fetchEstablishmentByUid(mine.uid)
        vm.until { it.establishment()?.uid == mine.uid }
        vm.updateOrSaveEstablish(27.0, -4.3)
        // Waits until the state holds the new latitude -4.3.
        vm.until { it.adding is Success && it.establishment()?.latitude == -4.3 }
        // Still one place for Ann, so the second save changed the existing document instead of
        // adding another.
        assertEquals(1, FindEstablishmentByUidOwnerUseCase(io, establishments)(uid).first().let { (it as Result2.Success).data }.size)
    }
}
