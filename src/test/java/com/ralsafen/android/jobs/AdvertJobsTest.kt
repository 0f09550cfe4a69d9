/*
 * Drives the advert screens end to end under Robolectric. Each test signs a user in through
 * ProgramStart, seeds Firestore documents, opens a destination on the main activity, then clicks
 * and types and checks both the views and the stored documents. publish writes a VALID advert
 * straight into Firestore. count lays out a RecyclerView so its rows exist. fillAdvertForm walks
 * the add-advert form for the two publishing tests. Screens load asynchronously, so checks go
 * through until and ProgramStart.idle instead of reading views at once. Local Firestore data is
 * cleared before each test, and screens are closed after it.
 */
package com.ralsafen.android.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.ralsafen.android.ui.addadvert.AddAdvertFragment
import com.ralsafen.android.ui.main.MainActivity
import com.ralsafen.android.ui.selectfollower.SelectFollowerFragment
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.ralsafen.android.ui.home.HomeFragment
import com.ralsafen.android.ui.userinfo.UserInfoFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.content.pm.ResolveInfo
import com.google.firebase.firestore.FirebaseFirestore
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.start.ProgramStart
import com.ralsafen.android.start.ProgramStart.until
import com.ralsafen.android.start.ProgramStart.pick
import com.ralsafen.android.start.ProgramStart.texts
import com.ralsafen.android.start.ProgramStart.open
import com.ralsafen.android.start.ProgramStart.shown
import com.ralsafen.android.ui.adverts.AdvertFragment
import com.ralsafen.android.ui.detailadvert.DetailAdvertFragment
import com.ralsafen.android.util.VerificationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The advert jobs (13-19) from the program's start, through the screens as a user works them. */
@RunWith(RobolectricTestRunner::class)
class AdvertJobsTest {

    /**
     * Hands the screens opened during the test to ProgramStart.close once each test ends.
     */
    @org.junit.After
    fun closeScreens() = ProgramStart.close()
    /**
     * The default instance from getInstance(), used both for seeding documents and for reading
     * back what the screens wrote.
     */
    private val db = FirebaseFirestore.getInstance()

    @Before
    fun freshData() {
        // Drops locally persisted Firestore data so adverts, likes and views seeded by an earlier
        // test don't carry into this one.
        db.clearPersistence()
    }

    /**
     * Builds a VALID advert, writes it to adverts/<uid> and returns the object. day becomes
     * createdAt as day × 86,400,000 ms, so day = 2 gives 172,800,000 ms and is later than day = 1.
     * likes defaults to 0.
     */
    private fun publish(uid: String, title: String, by: String, type: Int, likes: Long = 0, day: Long = 1) =
        Advert(uid = uid, title = title, uidAdvertiser = by, advertType = type, likeCount = likes,
            createdAt = Date(day * 86_400_000), verificationState = VerificationState.VALID)
            .also { db.document("adverts/$uid").set(it) }

    /**
     * A RecyclerView only creates view holders once it is measured and laid out, so this lays it
     * out at 1080×1920 before returning the adapter's count. Without it,
     * findViewHolderForAdapterPosition returns null. Each call lays it out again, so rows that
     * arrived since are included.
     */
    private fun RecyclerView.count(): Int { measure(0, 0); layout(0, 0, 1080, 1920); return adapter!!.itemCount }

    @Test
    fun job13BrowseAdvertsInTabsAndOpenOne() {
        val me = ProgramStart.signIn()
        // Following bob is what lets bob's follower-only advert a2 appear for this user.
        db.document("users/$me/followings/bob").set(User(uid = "bob", displayName = "Bob"))
        publish("a1", "Bike", "bob", Advert.PUBLIC, likes = 2, day = 1)
        publish("a2", "Sofa", "bob", Advert.PRIVATE_ALL_FOLLOWERS, likes = 9, day = 2)
        publish("a3", "Hat", "eve", Advert.PRIVATE_ALL_FOLLOWERS, likes = 7, day = 3) // eve is not followed
        val main = ProgramStart.main()
        val screen = main.open(R.id.action_all_adverts) as AdvertFragment
        val list = screen.binding.rvListAdvert
        // The list settles at two rows: the public a1 and the follower-only a2 from the followed
        // bob. Eve's a3 is left out.
        until(2) { list.count() }
        // The filter dialog: alphabetical order, kept in the preferences
        screen.binding.btnFilter.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        // Filter item 1 sorts by title, so Bike comes before Sofa even though Sofa has more likes
        // (9 against 2) and a later day. Each row's first text is taken as its title.
        until(listOf("Bike", "Sofa")) { (0 until list.count()).map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView).first() } }
        // The choice persists as index 1 under the filter key in the fragment's preferences.
        assertEquals(1, screen.sharedPreferences.getInt(main.getString(R.string.key_filter_advert), 0))
        // Each type tab narrows the list to one of the two visible adverts.
        screen.binding.tabLayoutType.getTabAt(1)!!.select()
        until(1) { list.count() }
        screen.binding.tabLayoutType.getTabAt(2)!!.select()
        until(1) { list.count() }
        // Tapping the remaining row navigates to the advert's detail screen.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ProgramStart.idle()
        assertTrue(main.shown() is DetailAdvertFragment)
    }

    /**
     * Opens the detail destination on the main activity for the given advert uid.
     */
    private fun detail(uid: String): DetailAdvertFragment =
        ProgramStart.main().open(R.id.action_detail_advert, bundleOf("uidAdvert" to uid)) as DetailAdvertFragment

    @Test
    fun job14ViewAnAdvertRecordsOneViewAndRefusesAnAdvertTheUserMayNotSee() {
        val me = ProgramStart.signIn()
        // a1 is public and starts with zero likes. a3 is follower-only, from eve, whom the user
        // does not follow.
        publish("a1", "Bike", "bob", Advert.PUBLIC, likes = 0)
        publish("a3", "Hat", "eve", Advert.PRIVATE_ALL_FOLLOWERS)
        db.document("users/bob").set(User(uid = "bob", displayName = "Bob"))
        val main = ProgramStart.main()
        val screen = main.open(R.id.action_detail_advert, bundleOf("uidAdvert" to "a1")) as DetailAdvertFragment
        until("Bike") { screen.binding.tvTitle.text.toString() }
        assertEquals(View.GONE, screen.binding.tvEdit.visibility) // not the advertiser
        // Opening the detail records one view, so the counter reads 1. Exactly one vues document
        // exists, its id built as advertUid~viewerUid.
        until("1") { screen.binding.tvViews.text.toString() }
        assertEquals(listOf("a1~$me"), db.collection("vues").whereEqualTo("uidContent", "a1").get().result.documents.map { it.id })
        // Opening it again records no second view
        main.onBackPressed(); ProgramStart.idle()
        val again = main.open(R.id.action_detail_advert, bundleOf("uidAdvert" to "a1")) as DetailAdvertFragment
        // The same viewer and advert give the same id, a1~uid, so the counter stays 1 and the
        // query still returns that single id.
        until("1") { again.binding.tvViews.text.toString() }
        assertEquals(listOf("a1~$me"), db.collection("vues").whereEqualTo("uidContent", "a1").get().result.documents.map { it.id })

        main.onBackPressed(); ProgramStart.idle()
        // The follower-only a3 is refused: a toast shows the unauthorized text and the home screen
        // is shown instead of the detail.
        main.open(R.id.action_detail_advert, bundleOf("uidAdvert" to "a3"))
        ProgramStart.idle()
        assertEquals(main.getString(R.string.unauthorized_advert_access), ShadowToast.getTextOfLatestToast())
        assertTrue(main.shown() is HomeFragment)
    }

    @Test
    fun job15LikeAndFavoriteAnAdvert() {
        val me = ProgramStart.signIn()
        publish("a1", "Bike", "bob", Advert.PUBLIC)
        val screen = detail("a1")
        // btnFavorite toggles the like here. The like count shown in tvPrice goes to 1, and one
        // likes document carries this user's uid.
        screen.binding.btnFavorite.performClick(); ProgramStart.idle()
        until("1") { screen.binding.tvPrice.text.toString() }
        assertEquals(1, db.collection("likes").whereEqualTo("uidUser", me).get().result.documents.size)
        // btnNotify toggles the favourite. It writes users/<uid>/favorite-adverts/a1 and
        // subscribes to the advert-a1 messaging topic.
        screen.binding.btnNotify.performClick()
        until(true) { db.document("users/$me/favorite-adverts/a1").get().result.exists() }
        assertTrue("advert-a1" in FirebaseMessaging.getInstance().topics)
        // Second taps undo both: the count returns to 0, the favourite document disappears and the
        // topic is no longer subscribed.
        screen.binding.btnFavorite.performClick(); ProgramStart.idle()
        until("0") { screen.binding.tvPrice.text.toString() }
        screen.binding.btnNotify.performClick()
        until(false) { db.document("users/$me/favorite-adverts/a1").get().result.exists() }
        assertTrue("advert-a1" !in FirebaseMessaging.getInstance().topics)
    }

    @Test
    fun job16ContactShareAndSeeTheAdvertiser() {
        ProgramStart.signIn()
        // The number is stored with spaces, and the dial intent expected below has them stripped.
        db.document("users/bob").set(User(uid = "bob", displayName = "Bob", phoneNumber = "+1 555 0199"))
        publish("a1", "Bike", "bob", Advert.PUBLIC)
        val screen = detail("a1")
        val activity = shadowOf(screen.requireActivity())
        // Registers an activity for ACTION_DIAL on the stripped number, so the dial intent has an
        // activity to resolve to. The intent is then read back as the next started activity.
        shadowOf(screen.requireActivity().packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:+15550199")),
            ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "dialer"; name = "Dial"; applicationInfo = android.content.pm.ApplicationInfo() } })
        screen.binding.btnContact.performClick()
        assertEquals("tel:+15550199", activity.nextStartedActivity.dataString)
        screen.binding.btnShare.performClick()
        // Sharing starts a wrapping intent whose EXTRA_INTENT carries share text containing the
        // advert's title.
        val shared = activity.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Bike"))
        // Tapping the advertiser's name opens their user info screen.
        screen.binding.tvAdvertiserName.performClick(); ProgramStart.idle()
        assertTrue((screen.requireActivity() as com.ralsafen.android.ui.main.MainActivity).shown() is UserInfoFragment)
    }

    /** Opens the advert form from the profile, fills title, description, type and place, and adds a picture. */
    private fun fillAdvertForm(main: MainActivity, type: Int, audience: Int? = null): AddAdvertFragment {
        main.open(R.id.profileFragment)
        val form = main.open(R.id.action_add_annonce, bundleOf("uidAdvert" to null)) as AddAdvertFragment
        val b = form.binding
        // Finishing the empty form stops at the title field with the validator's message.
        b.btnFinish.performClick()
        assertEquals("Cannot be empty", b.edTitle.error?.toString())
        b.edTitle.setText("Bike")
        b.edDescription.setText("A red bike")
        b.edType.pick(type)
        audience?.let { b.edGroupe.pick(it) } // in the form's order, before the place
        // Index 0 takes the first entry of country, state and city in turn.
        b.edCountry.pick(0)
        b.edState.pick(0)
        b.edCity.pick(0)
        // The picture tile opens the picker; it answers with one picture
        val picture = java.io.File(main.filesDir, "bike.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The image list must have bound at least one tile before the first one can be clicked.
        until(true) { b.rvImages.count() > 0 }
        ProgramStart.forgetPickerClick()
        b.rvImages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Drains the started-for-result queue up to the picture selector's intent, skipping
        // anything started before it. It then answers that intent with one LocalMedia under
        // extra_result_media.
        val picker = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
            .first { it.component?.className == PictureSelectorSupporterActivity::class.java.name }
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            "extra_result_media", arrayListOf(LocalMedia().apply { path = picture.path })))
        ProgramStart.idle()
        return form
    }

    @Test
    fun job17PublishAnAdvertOnceTheFormIsCompleteAndTheCreditSuffices() {
        val me = ProgramStart.signIn()
        val main = ProgramStart.main()
        val form = fillAdvertForm(main, type = 0)
        // No credit yet: publishing costs the ADVERT credit (publishing-credit-costs)
        form.binding.btnFinish.performClick(); ProgramStart.idle()
        // The refusal puts the insufficient-credit text somewhere in the view tree, and nothing is
        // written to adverts.
        assertTrue(main.getString(R.string.insufficient_credit) in texts(form.requireView().rootView))
        assertEquals(0, db.collection("adverts").get().result.documents.size)

        // Giving the user 5 credits and idling so the change arrives makes the same tap publish.
        db.document("users/$me").set(User(uid = me, displayName = "Ann", phoneNumber = "+15550100", credit = 5))
        ProgramStart.idle()
        form.binding.btnFinish.performClick()
        until(1) { db.collection("adverts").get().result.documents.size }
        val advert = db.collection("adverts").get().result.toObjects(Advert::class.java).single()
        // Type index 0 maps to Advert.PUBLIC. The country is the first entry picked in the form,
        // and the one picked picture gives one image entry.
        assertEquals(listOf("Bike", me, "DR Congo", Advert.PUBLIC), listOf(advert.title, advert.uidAdvertiser, advert.country, advert.advertType))
        assertEquals(1, advert.images.size)
        // After publishing, the form leaves the screen.
        until(true) { main.shown() !is AddAdvertFragment }

        // Editing it: the form comes filled in, the public type leaves the group field out of the check
        val detail = main.open(R.id.detailAdvertFragment, bundleOf("uidAdvert" to advert.uid)) as DetailAdvertFragment
        // The edit link becomes visible because the signed-in user is the advertiser.
        until(View.VISIBLE) { detail.binding.tvEdit.visibility }
        detail.binding.tvEdit.performClick(); ProgramStart.idle()
        val edit = main.shown() as AddAdvertFragment
        until("Bike") { edit.binding.edTitle.text.toString() }
        // The type field shows the label at index 0 of type_adverts, the one for PUBLIC.
        assertEquals(main.resources.getStringArray(R.array.type_adverts)[0], edit.binding.edType.text.toString())
        edit.binding.edTitle.setText("Red bike")
        edit.binding.btnFinish.performClick()
        // Saving the edit rewrites the title on the same document id instead of needing a new one.
        until("Red bike") { db.document("adverts/${advert.uid}").get().result.toObject(Advert::class.java)!!.title }
    }

    @Test
    fun job18RestrictAPrivateAdvertToChosenFollowers() {
        val me = ProgramStart.signIn()
        // Five credits are set up front, so only the audience step stands between the form and
        // publishing. Bob and eve are the two followers offered.
        db.document("users/$me").set(User(uid = me, displayName = "Ann", phoneNumber = "+15550100", credit = 5))
        db.document("users/$me/followers/bob").set(User(uid = "bob", displayName = "Bob"))
        db.document("users/$me/followers/eve").set(User(uid = "eve", displayName = "Eve"))
        val main = ProgramStart.main()
        val form = fillAdvertForm(main, type = 1, audience = 1) // some followers
        // The form shows the advert's type as the audience made it
        val types = main.resources.getStringArray(R.array.type_adverts)
        // Type 1 with audience 1 yields PRIVATE_SOME_FOLLOWERS, and the type field shows that
        // label from type_adverts.
        assertEquals(types[Advert.PRIVATE_SOME_FOLLOWERS], form.binding.edType.text.toString())
        form.binding.btnFinish.performClick()
        // For this audience, finishing opens the follower picker first instead of publishing.
        until(true) { main.shown() is SelectFollowerFragment }
        val screen = main.shown()
        val fab = screen.requireView().findViewById<View>(R.id.fabSelected)
        val users = screen.requireView().findViewById<RecyclerView>(R.id.rvUsers)
        until(2) { users.count() }
        // Bob's row is found by its text instead of assuming a position.
        val bobRow = (0 until 2).map { users.findViewHolderForAdapterPosition(it)!!.itemView }.first { "Bob" in texts(it) }
        // Ticked and unticked again: nothing is chosen
        repeat(2) { findCheckBox(bobRow).performClick(); ProgramStart.idle() }
        fab.performClick(); ProgramStart.idle()
        assertEquals(main.getString(R.string.txt_select_at_least_one_item), ShadowToast.getTextOfLatestToast())
        // One tick selects bob, so the fab publishes an advert whose targetUser is just [bob].
        findCheckBox(bobRow).performClick(); ProgramStart.idle()
        fab.performClick()
        until(1) { db.collection("adverts").get().result.documents.size }
        val advert = db.collection("adverts").get().result.toObjects(Advert::class.java).single()
        assertEquals(listOf(Advert.PRIVATE_SOME_FOLLOWERS, listOf("bob")), listOf(advert.advertType, advert.targetUser))
    }

    /**
     * Depth-first search for the first CompoundButton under a view. A leaf that isn't one throws
     * NoSuchElementException, and the parent's runCatching turns that into null so the next child
     * is tried. A group with no match throws from firstNotNullOf the same way. For a row of
     * [TextView, LinearLayout[CheckBox]], the TextView gives null and the LinearLayout returns the
     * CheckBox.
     */
    private fun findCheckBox(view: View): CompoundButton = when (view) {
        is CompoundButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { findCheckBox(view.getChildAt(it)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }

    @Test
    fun job19ListAndDeleteMyAdverts() {
        val me = ProgramStart.signIn()
        // The user has two adverts, on days 1 and 2, and bob has one. The user's advert list shows
        // only the user's two.
        publish("m1", "Bike", me, Advert.PUBLIC, day = 1)
        publish("m2", "Sofa", me, Advert.PUBLIC, day = 2)
        publish("o1", "Boat", "bob", Advert.PUBLIC, day = 3)
        val main = ProgramStart.main()
        val screen = main.open(R.id.myAdvertFragment)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvListAdvert)
        until(2) { list.count() }
        // A long press on the first row asks to delete it. Confirming removes one of the user's
        // adverts from Firestore and one row from the list.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until(1) { db.collection("adverts").whereEqualTo("uidAdvertiser", me).get().result.documents.size }
        until(1) { list.count() }
    }
}
