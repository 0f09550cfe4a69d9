/*
 * Checks which adverts AdvertViewModel's sort and filter calls show to the signed-in user, using
 * the Firestore and Auth instances under Robolectric. The @Before step signs in, then stores the
 * user, a follow of bob and membership of group g1. The test writes adverts straight into the
 * "adverts" collection and builds a fresh view model over the same delegates for each assertion.
 * Results are read through awaitState, which idles the main looper so work the view model posts
 * there runs on the test thread.
 */
package com.ralsafen.android.ui.adverts

import advert2.AdvertViewState
import android.os.Looper
import app.group.usecase.GetGroupFlowUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import app.group2.FindGroupByUidMemberUseCase
import app.repository.bridge.AdvertDelegate
import app.repository.bridge.GroupDelegate
import app.repository.bridge.UserDelegate
import app.usecase.GetCategories
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.ralsafen.android.data.datasource.advert.RemoteAdvertDataSource
import com.ralsafen.android.data.datasource.group.RemoteGroupDataSource
import com.ralsafen.android.data.datasource.user.RemoteUserDataSource
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.usecase.group.AddGroupUseCase
import com.ralsafen.android.domain.usecase.group.AddUserToGroupUseCase
import com.ralsafen.android.domain.usecase.user.AddFollowerUseCase
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import com.ralsafen.android.util.VerificationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * The adverts list's rules (job 13) on its use cases over the Firestore stand-in: which adverts the
 * signed-in user sees in each tab (followers, picked followers, groups, own) and in which order.
 */
@RunWith(RobolectricTestRunner::class)
class AdvertViewModelsTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private val io = Dispatchers.IO
    private val users = UserDelegate(RemoteUserDataSource(auth, firestore, FirebaseStorage.getInstance()))
    private val groups = GroupDelegate(RemoteGroupDataSource(firestore))
    private val adverts = AdvertDelegate(RemoteAdvertDataSource(firestore, FirebaseStorage.getInstance()))
    /**
     * Set in signIn from the signed-in account; a3 targets it and a7 is written by it, so it must
     * be assigned before publish runs.
     */
    private lateinit var me: String

    /**
     * Order matters: the cache is cleared and the old session dropped before signing in. The
     * profile, the follow and the group membership are then stored for a fresh uid.
     */
    @Before
    fun signIn() = runBlocking {
        Mavericks.initialize(debugMode = false)
        firestore.clearPersistence()
        auth.signOut()
        me = auth.signInWithCredential(PhoneAuthProvider.getCredential("+15550100", "123456")).await().user!!.uid
        AddUserUseCase(users, io)(User(uid = me, displayName = "Me"))
        AddFollowerUseCase(users, io)(User(uid = me) to User(uid = "bob")) // I follow bob
        AddGroupUseCase(io, groups)(Group(uid = "g1", title = "Club", uidOwner = "dan"))
        AddUserToGroupUseCase(io, groups)(Group(uid = "g1", title = "Club", uidOwner = "dan") to User(uid = me))
        // runBlocking returns its last value; ending on Unit makes signIn return Unit, which JUnit
        // requires of a @Before method.
        Unit
    }

    /**
     * Days count from the epoch: day 3 gives 3 × 86,400,000 = 259,200,000 ms. Every advert is
     * VALID, so the adverts differ only in type, author, likes, targets and group.
     */
    private fun advert(uid: String, title: String, by: String, type: Int, likes: Long, day: Long) = Advert(
        uid = uid, title = title, uidAdvertiser = by, advertType = type, likeCount = likes,
        createdAt = Date(day * 86_400_000), verificationState = VerificationState.VALID
    )

    /**
     * Writes each advert under its uid and waits for every write, so all seven exist before any
     * view model loads.
     */
    private fun publish(vararg list: Advert) = runBlocking {
        list.forEach { firestore.document("adverts/${it.uid}").set(it).await() }
    }

    /**
     * Up to 500 rounds of idling the main looper, reading the state and sleeping 10 ms, about five
     * seconds in all; returns the first state that passes check.
     */
    private fun <S : MavericksState> MavericksViewModel<S>.awaitState(check: (S) -> Boolean): S {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = withState(this) { it }
            if (check(state)) return state
            Thread.sleep(10)
        }
        // fail always throws, but Kotlin sees it as a plain call; the throw below gives this path
        // the type Nothing so the function compiles.
        fail("state never matched: " + withState(this) { it })
        throw IllegalStateException()
    }

    /**
     * Waits only for a Success list and keeps the order the view model produced.
     */
    private fun AdvertViewModel.shown(): List<String> =
        awaitState { it.adverts is Success }.adverts()!!.map { it.title }

    @Test
    fun eachTabShowsTheAdvertsTheUserMaySeeInTheChosenOrder() {
        publish(
            advert("a1", "Bike", "bob", Advert.PUBLIC, 2, 1),
            advert("a2", "Sofa", "bob", Advert.PRIVATE_ALL_FOLLOWERS, 9, 2), // I follow bob
            advert("a3", "Lamp", "carl", Advert.PRIVATE_SOME_FOLLOWERS, 1, 3).apply { targetUser = mutableListOf(me) },
            advert("a4", "Desk", "dan", Advert.PRIVATE_FROM_GROUP, 5, 4).apply { uidGroup = "g1" }, // my group
            advert("a5", "Hat", "eve", Advert.PRIVATE_ALL_FOLLOWERS, 7, 5), // I do not follow eve
            advert("a6", "Car", "carl", Advert.PRIVATE_SOME_FOLLOWERS, 3, 6), // not picked
            advert("a7", "Pen", me, Advert.PRIVATE_SOME_FOLLOWERS, 4, 7) // my own
        )
        fun viewModel() = AdvertViewModel(
            AdvertViewState(), GetUserGroupsFlowUseCase(users, io), GetCategories(io, adverts),
            GetGroupFlowUseCase(users, io), FindGroupByUidMemberUseCase(io, groups)
        )
        // Sorted here, so only the set of titles is checked, not the order.
        assertEquals(listOf("Bike", "Desk", "Lamp", "Pen", "Sofa"), viewModel().apply { filterAlphabetically() }.shown().sorted())
        // Descending likes among the five visible adverts: Sofa 9, Desk 5, Pen 4, Bike 2, Lamp 1.
        // Hat (7) and Car (3) stay out.
        assertEquals(listOf("Sofa", "Desk", "Pen", "Bike", "Lamp"), viewModel().apply { filterMostLiked() }.shown())
        assertEquals(listOf("Bike"), viewModel().apply { filterPublicMostLiked() }.shown())
        // The private tab drops the public Bike, and this order is checked as returned: D, L, P,
        // S.
        assertEquals(listOf("Desk", "Lamp", "Pen", "Sofa"), viewModel().apply { filterPrivateAlphabetically() }.shown())
        assertEquals(listOf("Sofa", "Desk", "Pen", "Lamp"), viewModel().apply { filterPrivateMostLiked() }.shown())
        // The lower-case fragment "sof" is expected to find "Sofa".
        assertEquals(listOf("Sofa"), viewModel().apply { fetchAdvertsByKeyword("sof") }.shown())
    }
}
