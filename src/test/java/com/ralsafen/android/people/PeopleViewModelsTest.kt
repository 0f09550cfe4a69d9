/*
 * Wires real use cases and delegates over the shared Firebase instances into UserInfoViewModel,
 * MemberShipViewModel and SelectFollowerViewModel. It calls their actions, waits on their
 * Mavericks state with awaitState, then reads Firestore paths back directly through get. Before
 * each test the backend is reset, a user is signed in, and two user documents are written: the
 * signed-in user as Ann, and bob. The tests cover following and unfollowing, putting bob into one
 * of the signed-in user's groups and listing its members, and choosing followers to join a group
 * or to be the targets of a private advert.
 */
package com.ralsafen.android.people

import advert.FindFavoriteAdvertAsyncUseCase
import app.edituser.listeners.EditUserInfoViewState
import app.group.AddGroupViewModel
import app.group.AddGroupViewState
import app.group.usecase.GetGroupFlowUseCase
import app.group.usecase.GetGroupsFlowUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import app.group.usecase.LeaveGroupUseCase
import app.group.usecase.UploadGroupImageUseCase
import app.group2.FindGroupByUidMemberUseCase
import app.group2.FindGroupByUidUseCase
import app.group2.FindGroupMembersUseCase
import app.profile.support.ProfileViewModel
import app.profile.support.ProfileViewState
import app.repository.bridge.AdvertDelegate
import app.repository.bridge.CityDelegate
import app.repository.bridge.CountryDelegate
import app.repository.bridge.EstablishmentDelegate
import app.repository.bridge.EventDelegate
import app.repository.bridge.GroupDelegate
import app.repository.bridge.PromotionDelegate
import app.repository.bridge.ProvinceDelegate
import app.repository.bridge.UserDelegate
import cityusecase.GetCityByUidsUseCase
import com.airbnb.mvrx.Success
import com.ralsafen.android.data.datasource.advert.RemoteAdvertDataSource
import com.ralsafen.android.data.datasource.city.RemoteCityDataSource
import com.ralsafen.android.data.datasource.country.RemoteCountryDataSource
import com.ralsafen.android.data.datasource.establshment.RemoteEstablishmentDataSource
import com.ralsafen.android.data.datasource.event.RemoteEventDataSource
import com.ralsafen.android.data.datasource.group.RemoteGroupDataSource
import com.ralsafen.android.data.datasource.promotion.RemotePromotionDataSource
import com.ralsafen.android.data.datasource.user.RemoteUserDataSource
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.usecase.advert.AddAdvertUseCase
import com.ralsafen.android.domain.usecase.advert.UpdateAdvertUseCase
import com.ralsafen.android.domain.usecase.group.AddGroupUseCase
import com.ralsafen.android.domain.usecase.group.AddUserToGroupUseCase
import com.ralsafen.android.domain.usecase.group.RemoveGroupUseCase
import com.ralsafen.android.domain.usecase.group.RemoveUserFromGroupUseCase
import com.ralsafen.android.domain.usecase.group.UpdateGroupUseCase
import com.ralsafen.android.domain.usecase.user.AddFollowerUseCase
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import com.ralsafen.android.domain.usecase.user.RemoveFollowerUseCase
import com.ralsafen.android.domain.usecase.user.RemoveUserUseCase
import com.ralsafen.android.ui.addgroupe.addGroup
import com.ralsafen.android.ui.edituserinfo.EditUserInfoViewModel
import com.ralsafen.android.ui.membership.MemberShipViewModel
import com.ralsafen.android.ui.mygroupe.fetchCurrentUserGroup
import com.ralsafen.android.ui.profile.fetchUserInfo
import com.ralsafen.android.ui.selectfollower.add
import com.ralsafen.android.ui.selectfollower.addUserToSelection
import com.ralsafen.android.ui.selectfollower.addUsersToGroup
import com.ralsafen.android.ui.selectfollower.fetchFollower
import com.ralsafen.android.ui.selectfollower.removeUserToSelection
import com.ralsafen.android.ui.userinfo.UserInfoViewModel
import com.ralsafen.android.ui.userinfo.fetchFollower as fetchFollowerCount
import countryusecase.FindAllCountryUseCase
import establishment.FindFavoriteEstablishmentAsyncUseCase
import event.FindFavoriteEventAsyncUseCase
import follower.SelectFollowerState
import follower.SelectFollowerViewModel
import group.MyGroupeViewModel
import groupusecase.FindGroupByUidOwnerUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import membership.MemberShipViewState
import mygroups.MyGroupeViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import promotion.FindFavoritePromotionAsyncUseCase
import provinceusecase.GetProvinceByUidCountryUseCase
import upload.UploadImageAdvertUseCase
import user.GetFollowingAsyncUseCase
import user.GetUserUseCase
import userinfo.UserInfoViewState
import userusecase.FindFollowerUseCase
import userusecase.FindFollowingUseCase
import userusecase.FindUsersByUidGroupUseCase

/** Jobs 18, 44, 48-57: the profile, user, group and follower view models on the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
class PeopleViewModelsTest : VmTestSupport() {
    private val users = UserDelegate(RemoteUserDataSource(auth, firestore, storage))
    private val groups = GroupDelegate(RemoteGroupDataSource(firestore))
    /**
     * The signed-in uid, set in setUp before each test.
     */
    private lateinit var me: String
    /**
     * A plain User value with uid bob; setUp writes it, and the tests pass it to follow and
     * unfollow.
     */
    private val bob = User(uid = "bob", displayName = "Bob")

    @Before
    fun setUp() {
        me = resetAndSignIn()
        // runBlocking makes both user writes finish before any test starts.
        runBlocking {
            AddUserUseCase(users, io)(User(uid = me, displayName = "Ann"))
            AddUserUseCase(users, io)(bob)
        }
    }

    /**
     * Reads a whole collection once and maps each document to type; a collection with no documents
     * yields an empty list.
     */
    private fun <T> get(path: String, type: Class<T>): List<T> = runBlocking { firestore.collection(path).get().await() }.toObjects(type)

    /**
     * Builds a new view model on each call, with every use case sharing the users and groups
     * delegates and the io dispatcher.
     */
    private fun userInfoViewModel() = UserInfoViewModel(
        UserInfoViewState(), GetUserGroupsFlowUseCase(users, io), UploadGroupImageUseCase(users, io), LeaveGroupUseCase(users, io),
        AddUserUseCase(users, io), GetGroupsFlowUseCase(users, io), GetGroupFlowUseCase(users, io), AddFollowerUseCase(users, io),
        RemoveFollowerUseCase(users, io), FindGroupByUidUseCase(io, groups), AddUserToGroupUseCase(io, groups),
        RemoveUserFromGroupUseCase(io, groups), FindGroupByUidMemberUseCase(io, groups), RemoveUserUseCase(io, users)
    )

    @Test
    fun followingAUserCountsOnBothSidesAndUnfollowingUndoesIt() {
        val page = userInfoViewModel()
        // Following bob writes the signed-in uid into users/bob/followers, which is checked once
        // followOperation succeeds.
        page.followUser(bob)
        page.awaitState { it.followOperation is Success }
        assertEquals(listOf(me), get("users/bob/followers", User::class.java).map { it.uid })
        // Count and follow status are fetched separately and awaited together; one follower gives
        // 1L and isFollowing gives true.
        page.fetchFollowerCount("bob")
        page.isFollowing("bob")
        val shown = page.awaitState { it.followerCount is Success && it.isFollowing is Success }
        assertEquals(1L, shown.followerCount())
        assertEquals(true, shown.isFollowing())

        // Unfollowing brings the count back to 0L and leaves the signed-in user's followings
        // collection empty.
        page.unfollowUser(bob)
        page.awaitState { it.followerCount() == 0L }
        assertEquals(emptyList<User>(), get("users/$me/followings", User::class.java))
    }

    @Test
    fun aFollowerIsPutIntoAndTakenOutOfMyGroupAndTheGroupListsIt() {
        // The group is written directly through its use case, owned by the signed-in user.
        runBlocking { AddGroupUseCase(io, groups)(Group(title = "Friends", uidOwner = me)) }
        val page = userInfoViewModel()
        page.fetchUserByUid("bob")
        page.fetchCurrentUserGroup()
        // Waits until both bob's user and exactly one group have loaded, then keeps that group.
        val friends = page.awaitState { it.user is Success && it.groups()?.size == 1 }.groups()!!.single()
        // Once groupOperation succeeds, looking up groups by member bob must return Friends.
        page.addGroupToBelongedGroups(friends)
        page.awaitState { it.groupOperation is Success }
        page.fetchGroupByUidMember("bob")
        assertEquals(listOf("Friends"), page.awaitState { it.belongedGroups()?.size == 1 }.belongedGroups()!!.map { it.title })

        // A separate view model reads the same group's members back from Firestore.
        val members = MemberShipViewModel(
            MemberShipViewState(), FindFollowingUseCase(io, users), FindFollowerUseCase(io, users),
            FindGroupByUidOwnerUseCase(io, groups), FindUsersByUidGroupUseCase(io, users)
        )
        members.selectGroup(friends)
        members.fetchUsersByUidGroup(friends.uid)
        // Selecting the group and fetching by its uid yields bob as the only member.
        assertEquals(listOf("bob"), members.awaitState { it.users()?.size == 1 }.users()!!.map { it.uid })

        // Removal is checked through the page's belongedGroups list becoming empty.
        page.removeGroupFromBelongedGroups(friends)
        page.awaitState { it.belongedGroups()?.isEmpty() == true }
    }

    private fun pickerViewModel(): SelectFollowerViewModel {
        // The advert use cases share one AdvertDelegate built on firestore and storage.
        val adverts = AdvertDelegate(RemoteAdvertDataSource(firestore, storage))
        return SelectFollowerViewModel(
            SelectFollowerState(), FindFollowerUseCase(io, users), UploadImageAdvertUseCase(io, adverts), AddAdvertUseCase(io, adverts),
            UpdateAdvertUseCase(io, adverts), FindUsersByUidGroupUseCase(io, users), AddUserToGroupUseCase(io, groups)
        )
    }

    @Test
    fun chosenFollowersJoinTheGroupOrSeeThePrivateAdvert() {
        // Pairs bob with the signed-in user, so the picker's follower list holds exactly one
        // entry.
        runBlocking { AddFollowerUseCase(users, io)(bob to User(uid = me)) }
        val picker = pickerViewModel()
        picker.fetchFollower()
        val followers = picker.awaitState { it.followers()?.size == 1 }.followers()!!
        // Adding and then removing the same follower takes selectedUsers from one entry back to
        // empty.
        picker.addUserToSelection(followers.single())
        picker.awaitState { it.selectedUsers()?.size == 1 }
        picker.removeUserToSelection(followers.single())
        picker.awaitState { it.selectedUsers()?.isEmpty() == true }

        // Group g1 is not written beforehand; adding the followers still creates groups/g1/users
        // containing bob.
        val group = Group(uid = "g1", title = "Friends", uidOwner = me)
        picker.addUsersToGroup(followers, group)
        picker.awaitState { it.result is Success }
        assertEquals(listOf("bob"), get("groups/g1/users", User::class.java).map { it.uid })

        // A second picker with fresh state, so the earlier Success result cannot satisfy the next
        // wait.
        val advertPicker = pickerViewModel()
        // No images, advertType PRIVATE_SOME_FOLLOWERS, and bob as the only target user.
        advertPicker.add(emptyList(), Advert(title = "Bike", advertType = Advert.PRIVATE_SOME_FOLLOWERS, targetUser = mutableListOf("bob")))
        advertPicker.awaitState { it.result is Success }
        val advert = get("adverts", Advert::class.java).single()
        // The stored advert gets the signed-in uid as its advertiser and keeps the target list
        // unchanged.
        assertEquals(me, advert.uidAdvertiser)
        assertEquals(listOf("bob"), advert.targetUser)
    }

}
