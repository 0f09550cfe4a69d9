/*
 * Drives the people, group and payment screens of the running app under Robolectric, then checks
 * the Firestore documents and screens that result. Each test first calls start(), which clears the
 * local Firestore cache, signs in, stores a user Bob and opens the main activity; closeScreens
 * runs after each test. Screens open through main.open or by clicks, and every click is followed
 * by ProgramStart.idle() before anything is read. Stored documents are read back through stored,
 * which blocks until the query returns. The fields me and main are set only by start(), so a test
 * that skips it fails on first use.
 */
package com.ralsafen.android.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import android.widget.CompoundButton
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.Payment
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.start.ProgramStart
import com.ralsafen.android.start.ProgramStart.navHost
import com.ralsafen.android.start.ProgramStart.open
import com.ralsafen.android.start.ProgramStart.shown
import com.ralsafen.android.ui.addgroupe.AddGroupeFragment
import com.ralsafen.android.ui.edituserinfo.EditUserInfoFragment
import com.ralsafen.android.ui.main.MainActivity
import com.ralsafen.android.ui.membership.MemberShipFragment
import com.ralsafen.android.ui.mygroupe.MyGroupeFragment
import com.ralsafen.android.ui.paymentdashboard.PaymentDashboardFragment
import com.ralsafen.android.ui.profile.ProfileFragment
import com.ralsafen.android.ui.splash.SplashActivity
import com.ralsafen.android.ui.selectfollower.SelectFollowerFragment
import com.ralsafen.android.ui.userinfo.UserInfoFragment
import com.ralsafen.android.util.VerificationState
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs 48-59: a user's page, following, my account, followers and groups, buying credits and the payment dashboard. */
@RunWith(RobolectricTestRunner::class)
class PeopleGroupsPaymentsJobsTest {

    @org.junit.After
    fun closeScreens() = ProgramStart.close()
    /**
     * A getter, so each use calls FirebaseFirestore.getInstance() again instead of keeping one
     * reference.
     */
    private val firestore get() = FirebaseFirestore.getInstance()
    /**
     * The uid that ProgramStart.signIn() returns; it is lateinit, so reading it before start()
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var me: String
    private lateinit var main: MainActivity

    private fun start() {
        // Clears Firestore's local cache before signing in, so the test starts without cached
        // documents.
        firestore.clearPersistence()
        me = ProgramStart.signIn()
        // Bob is the other user that the follow, follower and group tests act on.
        firestore.collection("users").document("bob").set(User(uid = "bob", displayName = "Bob"))
        ProgramStart.idle()
        main = ProgramStart.main()
    }

    /**
     * Clicks a view of this fragment by id, then calls ProgramStart.idle(); a missing id fails
     * with a NullPointerException at performClick.
     */
    private fun Fragment.click(id: Int) { requireView().findViewById<View>(id).performClick(); ProgramStart.idle() }
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    /**
     * Presses the positive button of the newest dialog; the cast fails if no dialog was shown or
     * it is not an androidx AlertDialog.
     */
    private fun confirm() { (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); ProgramStart.idle() }
    /**
     * Counts adapter items rather than laid-out rows, so it works before the list is drawn.
     */
    private fun items(list: RecyclerView) = list.adapter!!.itemCount
    /**
     * Moves the main looper's clock forward by ms, so tasks posted with delays up to that long
     * run, then calls ProgramStart.idle().
     */
    private fun later(ms: Long) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); ProgramStart.idle() }
    /**
     * runBlocking with await holds the test thread until the query finishes, then toObjects maps
     * every document of the collection at path to type.
     */
    private fun <T> stored(path: String, type: Class<T>): List<T> = runBlocking { firestore.collection(path).get().await() }.toObjects(type)
    /**
     * Opens UserInfoFragment for uid with the arguments uidUser, fromCurrentUserProfile and
     * membershipType; with the defaults the page is not opened from my profile and has an empty
     * type. The cast fails if another fragment comes up.
     */
    private fun userPage(uid: String, fromMe: Boolean = false, type: String = "") =
        main.open(R.id.userInfoFragment, bundleOf("uidUser" to uid, "fromCurrentUserProfile" to fromMe, "membershipType" to type)) as UserInfoFragment

    @Test
    fun aUserPageShowsTheUserAndFollowingRecordsItOnBothSides() {
        start()
        val page = userPage("bob")
        assertEquals("Bob", page.text(R.id.tvDisplayName))
        // The name beside the avatar and both counters take room on the screen
        for (id in listOf(R.id.tvDisplayName, R.id.lyFollower, R.id.lyFollowing))
            assertTrue(page.requireView().findViewById<View>(id).width > 0)
        // Following writes two records: me under Bob's followers and Bob under my followings, both
        // checked by uid.
        page.click(R.id.btnFollow)
        assertEquals(listOf(me), stored("users/bob/followers", User::class.java).map { it.uid })
        assertEquals(listOf("bob"), stored("users/$me/followings", User::class.java).map { it.uid })
    }

    @Test
    fun myFollowersAreListedAndOpenTheirPage() {
        start()
        // Bob is stored as my follower before the profile opens, so the follower list is expected
        // to hold exactly one row.
        firestore.document("users/$me/followers/bob").set(User(uid = "bob", displayName = "Bob"))
        // Reaches my own user page the way a user would, through the profile tab's tvUserInfo,
        // rather than through userPage.
        val page = main.open(R.id.profileFragment).let { it.click(R.id.tvUserInfo); main.shown() as UserInfoFragment }
        page.click(R.id.lyFollower)
        val members = main.shown() as MemberShipFragment
        val list = members.binding.rvUsers
        assertEquals(1, items(list))
        // findViewHolderForAdapterPosition returns null until the list is laid out, so the !! also
        // checks that row 0 was drawn.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ProgramStart.idle()
        assertEquals("Bob", (main.shown() as UserInfoFragment).text(R.id.tvDisplayName))
    }

    @Test
    fun aFollowerIsPutIntoMyGroupFromTheirPage() {
        start()
        firestore.document("groups/g1").set(Group(uid = "g1", title = "Friends", uidOwner = me))
        // With fromMe true and type follower, rvPosts is expected to list my groups; the one group
        // g1 owned by me gives one row.
        val page = userPage("bob", fromMe = true, type = "follower")
        val groups = page.binding.rvPosts
        assertEquals(1, items(groups))
        groups.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ProgramStart.idle()
        assertEquals(listOf("bob"), stored("groups/g1/users", User::class.java).map { it.uid })
    }

    @Test
    fun aPickedPhotoBecomesMyProfilePhoto() {
        start()
        val page = userPage(me)
        // On my own page, tapping imgBadge starts the photo picker for a result.
        page.click(R.id.imgBadge)
        val picker = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
            .first { it.action != android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS } // the map screen's ask comes first
        // A three-byte .jpg temp file is the picked photo; it is returned as a LocalMedia path
        // under extra_result_media.
        val photo = File.createTempFile("mine", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(LocalMedia().apply { path = photo.path })))
        // The saved photo appears only after later work, so the test polls. It runs up to 400
        // rounds of ProgramStart.idle(3), stops early once my stored profile field is non-empty,
        // then asserts once more.
        val photoSaved = { !stored("users", User::class.java).single { it.uid == me }.profile.isNullOrEmpty() }
        repeat(400) { if (!photoSaved()) ProgramStart.idle(3) }
        assertTrue(photoSaved())
    }

    @Test
    fun chosenFollowersAreAddedToMyGroup() {
        start()
        firestore.document("users/$me/followers/bob").set(User(uid = "bob", displayName = "Bob"))
        firestore.document("groups/g1").set(Group(uid = "g1", title = "Friends", uidOwner = me))
        val members = main.open(R.id.memberShipFragment, bundleOf("uidUser" to me, "membershipType" to "group", "uidGroup" to "g1"))
        // The fab on a group's member list opens SelectFollowerFragment, which is checked by type
        // before its list is read.
        members.click(R.id.fab)
        val picker = main.shown()
        assertTrue(picker is SelectFollowerFragment)
        val list = picker.requireView().findViewById<RecyclerView>(R.id.rvUsers)
        assertEquals(1, items(list))
        // A follower who comes while the picker is open joins the list; the group lookup it starts again replaces the last one
        val listeners = FirebaseFirestore::class.java.getDeclaredField("listeners").apply { isAccessible = true }
        val live = (listeners.get(firestore) as Collection<*>).size
        firestore.document("users/$me/followers/carol").set(User(uid = "carol", displayName = "Carol")); ProgramStart.idle()
        assertEquals(2, items(list))
        assertEquals(live, (listeners.get(firestore) as Collection<*>).size)
        // A row may itself be the checkbox or may hold one deeper inside; firstCheckable searches
        // for it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.let { row ->
            (row as? CompoundButton) ?: firstCheckable(row as ViewGroup)
        }.performClick()
        ProgramStart.idle()
        // Only bob was checked, so only bob lands in the group even though carol is listed as
        // well.
        picker.click(R.id.fabSelected)
        assertEquals(listOf("bob"), stored("groups/g1/users", User::class.java).map { it.uid })
    }

    /**
     * Searches depth-first for the first CompoundButton under group. If a child subtree has none,
     * the inner call throws NoSuchElementException; runCatching turns that into null so the search
     * moves on. If the whole tree has none, the outer firstNotNullOf throws.
     */
    private fun firstCheckable(group: ViewGroup): CompoundButton = (0 until group.childCount).map { group.getChildAt(it) }
        .firstNotNullOf { it as? CompoundButton ?: (it as? ViewGroup)?.let { g -> runCatching { firstCheckable(g) }.getOrNull() } }

    @Test
    fun deletingMyAccountRemovesMyProfileSignsOutAndRestartsAtTheSplash() {
        start()
        val page = userPage(me)
        // On my own page btnMessage leads to the account-deletion confirmation, and confirm()
        // accepts it.
        page.click(R.id.btnMessage)
        confirm()
        assertFalse(stored("users", User::class.java).any { it.uid == me })
        assertNull(FirebaseAuth.getInstance().currentUser)
        // nextStartedActivity takes the oldest recorded started intent, so the splash must be the
        // first activity started since the test began.
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun anEditedProfileIsSaved() {
        start()
        userPage(me).click(R.id.btnEditProfile)
        val form = main.shown() as EditUserInfoFragment
        // Afterwards only displayName is checked, and it is expected to equal the text typed into
        // etFirstname.
        form.binding.etFirstname.setText("Ann B")
        form.binding.etLastname.setText("ann@example.org")
        // Lets tasks delayed by up to 400 ms after typing run before Save is pressed.
        later(400)
        form.binding.btnSave.performClick()
        ProgramStart.idle()
        assertEquals("Ann B", stored("users", User::class.java).single { it.uid == me }.displayName)
    }

    @Test
    fun aNamedGroupIsCreatedListedAndDeleted() {
        start()
        val mine = main.open(R.id.myGroupeFragment) as MyGroupeFragment
        mine.requireView().findViewById<View>(R.id.fabAddGroup).performClick()
        ProgramStart.idle()
        val form = main.shown() as AddGroupeFragment
        // Finishing with an empty title must store no group.
        form.click(R.id.btnFinish)
        assertTrue(stored("groups", Group::class.java).isEmpty())
        form.requireView().findViewById<TextView>(R.id.titleInput).text = "Family"
        form.click(R.id.btnFinish)
        // Filtering by title limits the check to the group just made, whose owner must be me.
        assertEquals(listOf(me), stored("groups", Group::class.java).filter { it.title == "Family" }.map { it.uidOwner })

        val list = (main.shown() as MyGroupeFragment).requireView().findViewById<RecyclerView>(R.id.rvGroups)
        assertEquals(1, items(list))
        // A long press on the group's row asks to delete it, and confirm() accepts.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        confirm()
        assertTrue(stored("groups", Group::class.java).isEmpty())
    }

    @Test
    fun boughtCreditsAreRecordedPendingWithoutCreditingTheUser() {
        start()
        main.open(R.id.nav_add_payment)
        // The newest fragment in the nav host's child fragment manager is taken as the payment
        // sheet.
        val sheet = main.navHost().childFragmentManager.fragments.last()
        sheet.requireView().findViewById<TextView>(R.id.amountInput).text = "5"
        ProgramStart.idle()
        // Typing an amount of 5 is expected to fill edCredit with 650 without any button press.
        assertEquals("650", sheet.text(R.id.edCredit))
        sheet.requireView().findViewById<TextView>(R.id.networkInput).text = "M-Pesa"
        ProgramStart.idle()
        // Choosing a network is expected to fill the receiving phone number.
        assertTrue(sheet.text(R.id.edReceptionPhoneNumber).isNotEmpty())
        // Saving without a verification code must store no payment.
        sheet.click(R.id.btnSave)
        assertTrue(stored("users/$me/payments", Payment::class.java).isEmpty())
        sheet.requireView().findViewById<TextView>(R.id.verificationCodeInput).text = "TX1"
        sheet.click(R.id.btnSave)
        ProgramStart.idle()
        val payment = stored("users/$me/payments", Payment::class.java).single()
        // The amount is stored as the string 5 and the credit as the number 650, so the credit is
        // turned into text to compare all four at once.
        assertEquals(listOf("5", "650", "M-Pesa", "TX1"), listOf(payment.amount, payment.credit.toString(), payment.network, payment.verificationCode))
        assertEquals(VerificationState.PENDING, payment.verificationState)
        // The new payment stays PENDING, and my stored credit stays 0.
        assertEquals(0L, stored("users", User::class.java).single { it.uid == me }.credit)
    }

    @Test
    fun theDashboardShowsMyCreditAndPaymentHistory() {
        start()
        firestore.document("users/$me/payments/p1").set(Payment(uid = "p1", amount = "5", credit = 650, uidUser = me, verificationCode = "TX1"))
        main.open(R.id.profileFragment).click(R.id.tvPaymentPlan)
        val dashboard = main.shown() as PaymentDashboardFragment
        // The assertion counts adapter items, expected to be three with one stored payment.
        assertEquals(3, items(dashboard.requireView().findViewById(R.id.rvPayment)))
    }
}
