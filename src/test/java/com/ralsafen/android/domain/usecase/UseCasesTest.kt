/*
 * Runs the use cases through the bridge delegates and remote data sources. Each test writes
 * through one use case and reads the effect back through another. Every test starts signed out
 * with Firestore persistence cleared. Delegates are either held as fields or built inside the test
 * that needs them. Direct results are unwrapped with value() and flow results with now(), and both
 * fail the test on any non-success result. Depending on the class, a use case takes the dispatcher
 * and the delegate in either order.
 */
package com.ralsafen.android.domain.usecase

import app.auth.CredentialUseCase
import app.domain.usecase.EstablishmentQueryUseCase
import app.domain.usecase3.ObserveFlowUseCase
import app.group.usecase.CreateGroupUseCase
import app.group.usecase.GetGroupFlowUseCase
import app.group.usecase.GetGroupsFlowUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import app.group2.FindGroupByUidMemberUseCase
import app.group2.FindGroupByUidUseCase
import app.likecontent.usecase.FindLikeContentByUidContentUseCase
import app.likes.usecase.LikeContentUseCase2
import app.repository.bridge.AuthDelegate
import app.repository.bridge.CountryDelegate
import app.repository.bridge.CreditCostDelegate
import app.repository.bridge.EstablishmentDelegate
import app.repository.bridge.EventDelegate
import app.repository.bridge.GroupDelegate
import app.repository.bridge.LikeContentDelegate
import app.repository.bridge.PromotionDelegate
import app.repository.bridge.ProvinceDelegate
import app.repository.bridge.UserDelegate
import app.repository.bridge.VueContentDelegate
import app.advert.usecase.SearchAdvertsUseCase
import app.promotion.usecase.FindFavoritePromotionUseCase
import app.ui.binding.Result2
import app.usecase5.GetEstablishmentPhotosUseCase
import app.usecase5.GetEstablishmentReviewsUseCase
import app.usecase6.AlternateQueryUseCase
import app.usecase6.StringQueryUseCase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.ralsafen.android.data.datasource.auth.RemoteAuthDataSource
import com.ralsafen.android.data.datasource.country.RemoteCountryDataSource
import com.ralsafen.android.data.datasource.credit.RemoteCreditCostDataSource
import com.ralsafen.android.data.datasource.establshment.RemoteEstablishmentDataSource
import com.ralsafen.android.data.datasource.event.RemoteEventDataSource
import com.ralsafen.android.data.datasource.group.RemoteGroupDataSource
import com.ralsafen.android.data.datasource.likecontent.RemoteLikeContentDataSource
import com.ralsafen.android.data.datasource.promotion.RemotePromotionDataSource
import com.ralsafen.android.data.datasource.province.RemoteProvinceDataSource
import com.ralsafen.android.data.datasource.user.RemoteUserDataSource
import com.ralsafen.android.data.datasource.vuecontent.RemoteVueContentDataSource
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.domain.entity.LikeContentType
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.entity.VueContent
import com.ralsafen.android.domain.entity.VueContentType
import com.ralsafen.android.domain.usecase.establishment.AddFavoriteEstablishmentUseCase
import com.ralsafen.android.domain.usecase.establishment.CyraZoUseCase
import com.ralsafen.android.domain.usecase.establishment.RemoveEstablishmentUseCase
import com.ralsafen.android.domain.usecase.establishment.RemoveFavoriteEstablishmentUseCase
import com.ralsafen.android.domain.usecase.establishment.UpdateEstablishmentUseCase
import com.ralsafen.android.domain.usecase.event.AddEventUseCase
import com.ralsafen.android.domain.usecase.event.AddFavoriteEventUseCase
import com.ralsafen.android.domain.usecase.event.RemoveEventUseCase
import com.ralsafen.android.domain.usecase.event.RemoveFavoriteEventUseCase
import com.ralsafen.android.domain.usecase.event.UpdateEventUseCase
import com.ralsafen.android.domain.usecase.group.AddGroupUseCase
import com.ralsafen.android.domain.usecase.group.AddUserToGroupUseCase
import com.ralsafen.android.domain.usecase.group.RemoveUserFromGroupUseCase
import com.ralsafen.android.domain.usecase.likecontent.DisLikeContentUseCase
import com.ralsafen.android.domain.usecase.likecontent.LikeContentUseCase
import com.ralsafen.android.domain.usecase.promotion.AddFavoritePromotionUseCase
import com.ralsafen.android.domain.usecase.promotion.RemoveFavoritePromotionUseCase
import com.ralsafen.android.domain.usecase.user.AddFollowerUseCase
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import com.ralsafen.android.domain.usecase.user.RemoveFollowerUseCase
import com.ralsafen.android.domain.usecase.vuecontent.VueContentUseCase
import establishment.FindEstablishmentByUidOwnerUseCase
import establishment.FindFavoriteEstablishmentAsyncUseCase
import establishment.FindFavoriteEstablishmentUseCase
import establishment.FindOneEstablishmentUseCase
import event.FindFavoriteEventUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import userusecase.FindUsersByUidGroupUseCase
import java.util.Date

/**
 * The use cases the screens hold, on the repositories (bridge delegates) over the data sources and
 * the Firestore stand-in: each reaches the document its callers mean, including the ones whose
 * class name says something else (the name of the screen's field is given beside them).
 */
@RunWith(RobolectricTestRunner::class)
class UseCasesTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private val storage = FirebaseStorage.getInstance()
    private val io = Dispatchers.IO
    private val users = UserDelegate(RemoteUserDataSource(auth, firestore, storage))
    private val establishments = EstablishmentDelegate(RemoteEstablishmentDataSource(firestore, storage))
    private val events = EventDelegate(RemoteEventDataSource(firestore, storage, auth))

    @Before
    fun reset() {
        firestore.clearPersistence()
        auth.signOut()
    }

    private suspend fun <T> Flow<Result2<T>>.now(): T = (first() as Result2.Success).data
    /**
     * Unwraps a direct result. Calling it even where the value is unused, as after the add and
     * remove steps, makes a failed write stop the test with ClassCastException.
     */
    private fun <T> Result2<T>.value(): T = (this as Result2.Success).data

    @Test
    fun theSplashCheckHoldsOnlyForASignedInUserWithAProfile() = runBlocking {
        val loggedUser = CreateGroupUseCase(users, io) // SplashViewModel.loggedUserUseCase
        // Signed out and without a profile, the check returns false.
        assertEquals(false, loggedUser(Unit).value())
        val credential = PhoneAuthProvider.getCredential("+15550100", "123456")
        val firebaseUser = CredentialUseCase(AuthDelegate(RemoteAuthDataSource(auth)), io)(credential).value()
        // Signed in through the credential use case but with no user document yet, the check still
        // returns false.
        assertEquals(false, loggedUser(Unit).value())

        // Saving the profile under the signed-in uid is what turns the check true.
        AddUserUseCase(users, io)(User(uid = firebaseUser.uid, displayName = "Ann")).value()
        assertEquals(true, loggedUser(Unit).value())
        // Reading the profile back by the same uid returns the saved display name.
        assertEquals("Ann", GetUserGroupsFlowUseCase(users, io)(firebaseUser.uid).now().displayName) // getUserUseCase
    }

    @Test
    fun ownersPublishEditAndRemoveTheirEstablishmentsAndEvents() = runBlocking {
        // This is kept as a value because the owner query is read twice, before the update and
        // after removal.
        val myEstablishments = FindEstablishmentByUidOwnerUseCase(io, establishments)
        // The establishment is created without a uid and the store assigns one. The next line
        // therefore reads it back by owner to get the uid that the update and removal need.
        CyraZoUseCase(io, establishments)(Establishment(name = "Cafe", uidAdvertiser = "ann", createdAt = Date(1_000))).value()
        val place = myEstablishments("ann").now().single()
        // copy keeps the assigned uid, so the update replaces the same establishment instead of
        // adding a second one.
        UpdateEstablishmentUseCase(io, establishments)(place.copy(name = "Cafe Ann")).value()
        assertEquals("Cafe Ann", FindOneEstablishmentUseCase(io, establishments)(place.uid).now().name)
        RemoveEstablishmentUseCase(io, establishments)(place).value()
        // After removal, the owner's list must emit empty rather than the removed entry.
        assertEquals(emptyList<Establishment>(), myEstablishments("ann").now())

        val myEvents = GetEstablishmentReviewsUseCase(io, events) // findEventByUidOwnerUseCase
        // Events follow the same create, read-back, update and remove sequence, again taking the
        // uid from the owner query.
        AddEventUseCase(io, events)(Event(name = "Concert", uidAdvertiser = "ann", createdAt = Date(1_000))).value()
        val concert = myEvents("ann").now().single()
        UpdateEventUseCase(io, events)(concert.copy(name = "Big concert")).value()
        assertEquals("Big concert", GetEstablishmentPhotosUseCase(io, events)(concert.uid).now().name) // findEventByUidUseCase
        RemoveEventUseCase(io, events)(concert).value()
        assertEquals(emptyList<Event>(), myEvents("ann").now())
    }

    @Test
    fun aFavoriteOfEachKindIsListedForItsUserUntilRemoved() = runBlocking {
        // Favorites are given fixed uids up front because the reads compare them.
        val place = Establishment(uid = "e1", name = "Cafe", createdAt = Date(1_000))
        AddFavoriteEstablishmentUseCase(io, establishments)("ann" to place).value()
        assertEquals(listOf("e1"), FindFavoriteEstablishmentUseCase(io, establishments)("ann").now().map { it.uid })
        // The Async variant returns a plain list. "bob" never added anything, so it is empty.
        assertEquals(emptyList<Establishment>(), FindFavoriteEstablishmentAsyncUseCase(io, establishments)("bob").value())
        RemoveFavoriteEstablishmentUseCase(io, establishments)("ann" to place).value()
        // Removal is checked through the same Async read, this time for "ann".
        assertEquals(emptyList<Establishment>(), FindFavoriteEstablishmentAsyncUseCase(io, establishments)("ann").value())

        val concert = Event(uid = "v1", name = "Concert", createdAt = Date(1_000))
        AddFavoriteEventUseCase(io, events)("ann" to concert).value()
        assertEquals(listOf("v1"), FindFavoriteEventUseCase(io, events)("ann").now().map { it.uid })
        RemoveFavoriteEventUseCase(io, events)("ann" to concert).value()
        assertEquals(emptyList<Event>(), FindFavoriteEventUseCase(io, events)("ann").now())

        // Promotions use their own delegate, built here because only this test needs it.
        val promotions = PromotionDelegate(RemotePromotionDataSource(firestore, storage))
        val sale = Promotion(uid = "p1", title = "Sale", createdAt = Date(1_000))
        AddFavoritePromotionUseCase(io, promotions)("ann" to sale).value()
        assertEquals(listOf("p1"), FindFavoritePromotionUseCase(io, promotions)("ann").now().map { it.uid })
        RemoveFavoritePromotionUseCase(io, promotions)("ann" to sale).value()
        assertEquals(emptyList<Promotion>(), FindFavoritePromotionUseCase(io, promotions)("ann").now())
    }

    @Test
    fun aLikeCountsUntilDislikedAndAViewIsRecorded() = runBlocking {
        val likes = LikeContentDelegate(RemoteLikeContentDataSource(firestore))
        // The like's uid joins content and user, "e1~ann". The same object is passed to the
        // dislike later, so both calls name the same like.
        val like = LikeContent("e1~ann", "e1", Date(1_000), "ann", LikeContentType.ADVERT)
        LikeContentUseCase(io, likes)(like).value()
        // The like is visible from both sides: the by-content read lists the user, and the by-user
        // read lists the content.
        assertEquals(listOf("ann"), FindLikeContentByUidContentUseCase(io, likes)("e1").now().map { it.uidUser })
        assertEquals(listOf("e1"), AlternateQueryUseCase(io, likes)("ann").now().map { it.uidContent }) // findLikeContentByUidUserUseCase
        // Disliking with the same object removes the like, and the by-content read must then emit
        // an empty list.
        DisLikeContentUseCase(io, likes)(like).value()
        assertEquals(emptyList<LikeContent>(), StringQueryUseCase(io, likes)("e1").now()) // findLikeContentByUidContentUseCase

        val vues = VueContentDelegate(RemoteVueContentDataSource(firestore))
        // A view is recorded the same way as a like, with a content-plus-user uid, and is read
        // back by content.
        VueContentUseCase(io, vues)(VueContent("e1~ann", "e1", Date(1_000), "ann", VueContentType.ADVERT)).value()
        assertEquals(listOf("ann"), LikeContentUseCase2(io, vues)("e1").now().map { it.uidUser }) // findVueContentByUidContentUseCase
    }

    @Test
    fun followersAndGroupMembersAreListedOnBothSides() = runBlocking {
        val ann = User(uid = "ann")
        val bob = User(uid = "bob")
        // The pair reads as "first follows second", so "ann" is bob's follower and "bob" is among
        // ann's followings.
        AddFollowerUseCase(users, io)(ann to bob).value()
        assertEquals(listOf("ann"), GetGroupsFlowUseCase(users, io)("bob").now().map { it.uid }) // getFollowerUseCase
        assertEquals(listOf("bob"), GetGroupFlowUseCase(users, io)("ann").now().map { it.uid }) // getFollowingUseCase
        // Removal of the follow is checked from bob's side only.
        RemoveFollowerUseCase(users, io)(ann to bob).value()
        assertEquals(emptyList<User>(), GetGroupsFlowUseCase(users, io)("bob").now())

        val groups = GroupDelegate(RemoteGroupDataSource(firestore))
        // The group is saved without a uid. It is found again through its owner so that the
        // assigned uid is available for the member calls.
        AddGroupUseCase(io, groups)(Group(title = "Friends", uidOwner = "ann")).value()
        val friends = FindGroupByUidUseCase(io, groups)("ann").now().single() // findGroupByUidOwnerUseCase
        // Adding "bob" must show on both sides: in bob's groups through the group delegate, and in
        // the group's members through the user delegate.
        AddUserToGroupUseCase(io, groups)(friends to bob).value()
        assertEquals(listOf("Friends"), FindGroupByUidMemberUseCase(io, groups)("bob").now().map { it.title })
        assertEquals(listOf("bob"), FindUsersByUidGroupUseCase(io, users)(friends.uid).now().map { it.uid })
        // Removing "bob" from the group leaves him in no group.
        RemoveUserFromGroupUseCase(io, groups)(friends to bob).value()
        assertEquals(emptyList<Group>(), FindGroupByUidMemberUseCase(io, groups)("bob").now())
    }

    @Test
    fun theFormsLookupsReadTheOperatorsReferenceData() = runBlocking {
        val countries = ObserveFlowUseCase(io, CountryDelegate(RemoteCountryDataSource(firestore))) // findAllCountryUseCase
        val provinces = EstablishmentQueryUseCase(io, ProvinceDelegate(RemoteProvinceDataSource(firestore))) // getProvinceByUidCountryUseCase
        // Countries and provinces are sorted before comparing, so the order in which the store
        // returns them does not matter. These documents are not written in this test.
        assertEquals(listOf("cd", "fr"), countries(Unit).now().map { it.uid }.sorted())
        assertEquals(listOf("haut-katanga", "kinshasa"), provinces("cd").now().map { it.uid }.sorted())
        val creditCost = SearchAdvertsUseCase(CreditCostDelegate(RemoteCreditCostDataSource(firestore)), io) // getCreditCostUseCase
        // The cost is looked up by kind, and "ESTABLISHMENT" is expected to give a credit of 5.
        assertEquals(5L, creditCost("ESTABLISHMENT").now().credit)
    }
}
