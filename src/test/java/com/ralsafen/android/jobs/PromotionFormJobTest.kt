/*
 * Drives the add-promotion form end to end under Robolectric. A signed-in user owns a VALID
 * establishment, opens the form from the profile tab, fills it in and attaches one picture through
 * the picker's activity result. Finish is then pressed twice. The first press comes before the
 * user has any credit and must leave the promotions collection empty. The second comes after a
 * user document with credit 5 is written and must produce exactly one promotion, after which the
 * form leaves the screen. ProgramStart supplies sign-in, screen opening, waiting and idling.
 */
package com.ralsafen.android.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.start.ProgramStart
import com.ralsafen.android.start.ProgramStart.until
import com.ralsafen.android.start.ProgramStart.pick
import com.ralsafen.android.start.ProgramStart.texts
import com.ralsafen.android.start.ProgramStart.open
import com.ralsafen.android.start.ProgramStart.shown
import com.ralsafen.android.ui.addpromo.AddPromoFragment
import com.ralsafen.android.util.VerificationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 38: a promotion is published from the profile's form, once complete and paid for. */
@RunWith(RobolectricTestRunner::class)
class PromotionFormJobTest {

    /**
     * Runs after every test so that screens opened through ProgramStart do not carry over into the
     * next test.
     */
    @org.junit.After
    fun closeScreens() = ProgramStart.close()
    /**
     * Default Firestore instance, used both to seed documents and to read the promotions
     * collection back.
     */
    private val db = FirebaseFirestore.getInstance()

    @Test
    fun job38APromotionIsPublishedOnceCompleteAndPaidFor() {
        val me = ProgramStart.signIn()
        // Seeded before the main screen opens, with the signed-in uid as advertiser and a VALID
        // state; the later pick(0) on the establishment field relies on this document.
        db.document("establishments/shop-1").set(Establishment(uid = "shop-1", name = "Shop", uidAdvertiser = me, verificationState = VerificationState.VALID))
        val main = ProgramStart.main()
        main.open(R.id.profileFragment)
        // Passes uidPromotion as null; the cast fails at once if the action does not land on
        // AddPromoFragment.
        val form = main.open(R.id.action_add_promo, bundleOf("uidPromotion" to null)) as AddPromoFragment
        // Calls requireView on every lookup, so it always reads from the form's live view.
        fun <T : View> v(id: Int): T = form.requireView().findViewById<T>(id)
        // An empty title is refused with the form's message
        v<View>(R.id.btnFinish).performClick(); ProgramStart.idle()
        // secondTextInput holds the title, as the final assertion on promotion.title shows;
        // firstTextInput holds the description.
        assertEquals("Cannot be empty", v<EditText>(R.id.secondTextInput).error?.toString())
        v<EditText>(R.id.secondTextInput).setText("Two for one")
        v<EditText>(R.id.firstTextInput).setText("Two coffees for the price of one")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)) // the form waits 300 ms after typing
        // Waits until the debounced description has reached the view model's state, so the later
        // finish sees it.
        until(true) { form.viewModel.let { vm -> com.airbnb.mvrx.withState(vm) { it.promotion()?.description } } == "Two coffees for the price of one" }
        // Each location field takes its first suggestion, in establishment, country, state, city
        // order.
        v<AutoCompleteTextView>(R.id.edEstablishment).pick(0)
        v<AutoCompleteTextView>(R.id.edCountry).pick(0)
        v<AutoCompleteTextView>(R.id.edState).pick(0)
        v<AutoCompleteTextView>(R.id.edCity).pick(0)
        // The picture tile opens the picker; it answers with one picture
        val images = v<RecyclerView>(R.id.rvImages)
        // Forces a measure and a layout at 1080 by 1920 so view holders exist, then returns the
        // adapter's count rather than the number of laid-out children.
        fun RecyclerView.count(): Int { measure(0, 0); layout(0, 0, 1080, 1920); return adapter!!.itemCount }
        // The list must hold at least one item, the tile that is clicked below, before any picture
        // is chosen.
        until(true) { images.count() > 0 }
        ProgramStart.forgetPickerClick()
        images.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Drains the started-activity queue until it reaches the picture selector's intent;
        // generateSequence ends at the first null, so first throws if the selector was never
        // started.
        val picker = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
            .first { it.component?.className == PictureSelectorSupporterActivity::class.java.name }
        // Three bytes written to the activity's files directory give the result a path that
        // exists.
        val picture = java.io.File(main.filesDir, "promo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Answers the picker with RESULT_OK and a list of one LocalMedia under extra_result_media,
        // which points at that file.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            "extra_result_media", arrayListOf(LocalMedia().apply { path = picture.path })))
        // The list grows to two items once the picture is taken in.
        until(2) { images.count() }

        // No credit: publishing a promotion costs 2 (publishing-credit-costs/PROMOTION)
        v<View>(R.id.btnFinish).performClick()
        // Waits for the insufficient_credit text to appear anywhere in the window's view tree.
        until(true) { main.getString(R.string.insufficient_credit) in texts(main.window.decorView) }
        // With too little credit, nothing has been written to promotions.
        assertEquals(0, db.collection("promotions").get().result.documents.size)

        // Credit 5 covers the cost of 2 named above; this write is what the form's view model must
        // observe.
        db.document("users/$me").set(User(uid = me, displayName = "Ann", phoneNumber = "+15550100", credit = 5))
        // Waits for credit 5L, a Long, in the view model's user state before pressing finish
        // again, so that press is checked against the new credit.
        until(5L) { com.airbnb.mvrx.withState(form.viewModel) { it.user()?.credit } }
        v<View>(R.id.btnFinish).performClick()
        // Exactly one promotion document appears after the paid press.
        until(1) { db.collection("promotions").get().result.documents.size }
        val promotion = db.collection("promotions").get().result.toObjects(Promotion::class.java).single()
        // Checks title, advertiser, establishment and image count as one list, so a failure shows
        // all four values together.
        assertEquals(listOf("Two for one", me, "shop-1", 1), listOf(promotion.title, promotion.uidAdvertiser, promotion.uidEstablishment, promotion.images.size))
        // After a successful publish, the form is no longer the shown screen.
        until(true) { main.shown() !is AddPromoFragment }
    }
}
