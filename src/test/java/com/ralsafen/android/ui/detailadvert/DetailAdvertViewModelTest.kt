package com.ralsafen.android.ui.detailadvert

import advert.FindFavoriteAdvertUseCase
import android.os.Looper
import app.advert.usecase.FindAdvertByUidUseCase
import app.advert2.DetailAdvertViewModel
import app.advert2.DetailAdvertViewState
import app.group.usecase.GetGroupFlowUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import app.group2.FindGroupByUidMemberUseCase
import app.likecontent.usecase.FindLikeContentByUidContentUseCase
import app.likecontent.usecase.FindLikeContentByUidUserUseCase
import app.repository.bridge.AdvertDelegate
import app.repository.bridge.GroupDelegate
import app.repository.bridge.LikeContentDelegate
import app.repository.bridge.UserDelegate
import app.repository.bridge.VueContentDelegate
import app.vuecontent.usecase.FindVueContentByUidContentUseCase
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.ralsafen.android.data.datasource.advert.RemoteAdvertDataSource
import com.ralsafen.android.data.datasource.group.RemoteGroupDataSource
import com.ralsafen.android.data.datasource.likecontent.RemoteLikeContentDataSource
import com.ralsafen.android.data.datasource.user.RemoteUserDataSource
import com.ralsafen.android.data.datasource.vuecontent.RemoteVueContentDataSource
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.entity.VueContent
import com.ralsafen.android.domain.entity.VueContentType
import com.ralsafen.android.domain.usecase.advert.AddFavoriteAdvertUseCase
import com.ralsafen.android.domain.usecase.advert.RemoveFavoriteAdvertUseCase
import com.ralsafen.android.domain.usecase.likecontent.DisLikeContentUseCase
import com.ralsafen.android.domain.usecase.likecontent.LikeContentUseCase
import com.ralsafen.android.domain.usecase.user.AddFollowerUseCase
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import com.ralsafen.android.domain.usecase.vuecontent.VueContentUseCase
import com.ralsafen.android.util.VerificationState
import com.ralsafen.android.util.isAuthorized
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

/**
 * The advert detail (jobs 14, 15): the access check's inputs, likes, favorites and the one view
 * recorded per viewer, through DetailAdvertViewModel's operations over the Firestore stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DetailAdvertViewModelTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private val io = Dispatchers.IO
    private val storage = FirebaseStorage.getInstance()
    private val users = UserDelegate(RemoteUserDataSource(auth, firestore, storage))
    private val adverts = AdvertDelegate(RemoteAdvertDataSource(firestore, storage))
    private val likes = LikeContentDelegate(RemoteLikeContentDataSource(firestore))
    private val vues = VueContentDelegate(RemoteVueContentDataSource(firestore))
    private val groups = GroupDelegate(RemoteGroupDataSource(firestore))
    private lateinit var me: String

    @Before
    fun signIn() = runBlocking {
        Mavericks.initialize(debugMode = false)
        firestore.clearPersistence()
        auth.signOut()
        me = auth.signInWithCredential(PhoneAuthProvider.getCredential("+15550100", "123456")).await().user!!.uid
        AddUserUseCase(users, io)(User(uid = me))
        AddFollowerUseCase(users, io)(User(uid = me) to User(uid = "bob"))
        listOf(
            Advert(uid = "a1", title = "Sofa", uidAdvertiser = "bob", advertType = Advert.PRIVATE_ALL_FOLLOWERS),
            Advert(uid = "a2", title = "Hat", uidAdvertiser = "eve", advertType = Advert.PRIVATE_ALL_FOLLOWERS)
        ).forEach { firestore.document("adverts/${it.uid}").set(it.copy(verificationState = VerificationState.VALID)).await() }
    }

    private fun viewModel() = DetailAdvertViewModel(
        DetailAdvertViewState(), FindAdvertByUidUseCase(io, adverts), AddFavoriteAdvertUseCase(io, adverts),
        RemoveFavoriteAdvertUseCase(io, adverts), FindFavoriteAdvertUseCase(io, adverts), LikeContentUseCase(io, likes),
        DisLikeContentUseCase(io, likes), FindLikeContentByUidContentUseCase(io, likes),
        FindLikeContentByUidUserUseCase(io, likes), VueContentUseCase(io, vues), FindVueContentByUidContentUseCase(io, vues),
        GetUserGroupsFlowUseCase(users, io), GetGroupFlowUseCase(users, io), FindGroupByUidMemberUseCase(io, groups)
    )

    private fun DetailAdvertViewModel.awaitState(check: (DetailAdvertViewState) -> Boolean): DetailAdvertViewState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = withState(this) { it }
            if (check(state)) return state
            Thread.sleep(10)
        }
        fail("state never matched: " + withState(this) { it })
        throw IllegalStateException()
    }

    @Test
    fun aFollowersOnlyAdvertOpensForTheAdvertisersFollowersOnly() {
        fun authorized(uid: String): Boolean = viewModel().run {
            fetchCurrentUser(); fetchFollowingUids(); fetchGroupMemberUids(); findAdvertByUid(uid)
            val state = awaitState { s -> listOf(s.currentUser, s.followingUids, s.groupMemberUids, s.advert).all { it is Success } }
            state.advert()!!.isAuthorized(state.currentUser(), state.followingUids(), state.groupMemberUids())
        }
        assertEquals(true, authorized("a1"))
        assertEquals(false, authorized("a2"))
    }

    @Test
    fun likesFavoritesAndTheViewOfTheSignedInUserAreRecorded() {
        val viewModel = viewModel()
        val advert = Advert(uid = "a1", title = "Sofa", uidAdvertiser = "bob")
        viewModel.findLikeContentByUidContent("a1")
        viewModel.findCurrentUserLikeContent("a1")
        viewModel.isFavoriteAdvert("a1")
        viewModel.countVueContentByUidContent("a1")
        viewModel.findVueContentByUidContent("a1")
        viewModel.awaitState { it.likeCount() == 0L && it.isLiked() == false && it.isFavorite() == false && it.vueCount() == 0L }

        viewModel.likeAdvert(advert)
        viewModel.addFavoriteAdvertLambda(advert)
        viewModel.awaitState { it.likeCount() == 1L && it.isLiked() == true && it.isFavorite() == true }

        viewModel.dislikeAdvertLambda(advert)
        viewModel.removeFavoriteAdvert(advert)
        viewModel.awaitState { it.likeCount() == 0L && it.isLiked() == false && it.isFavorite() == false }

        // The screen records the view when the views arrive; a second pass finds it and adds none.
        repeat(2) { viewModel.vueContent(viewModel.awaitState { it.views is Success }.views()!!, advert) }
        viewModel.awaitState { it.vueOperation is Success && it.vueCount() == 1L }
        val views = runBlocking { firestore.collection("vues").get().await() }.toObjects(VueContent::class.java)
        assertEquals(listOf(me to VueContentType.ADVERT), views.map { it.uidUser to it.vueContentType })
    }
}
