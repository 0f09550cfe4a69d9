package com.ralsafen.android.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.start.ProgramStart
import com.ralsafen.android.start.ProgramStart.texts
import com.ralsafen.android.start.ProgramStart.open
import com.ralsafen.android.ui.main.MainActivity
import com.ralsafen.android.util.VerificationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Date

/** Jobs 28-39 (events and promotions) from the program's start, through the screens' own views. */
@RunWith(RobolectricTestRunner::class)
class EventsJobsTest {

    @org.junit.After
    fun closeScreens() = ProgramStart.close()
    private val db = FirebaseFirestore.getInstance()
    private lateinit var uid: String
    private lateinit var main: MainActivity

    private fun start(credit: Long = 5) {
        uid = ProgramStart.signIn()
        db.document("users/$uid").set(User(uid = uid, displayName = "Ann", phoneNumber = "+15550100", credit = credit, viewport = mapOf("city" to "Gombe")))
        listOf("e1" to "Jazz night", "e2" to "Rumba").forEach { (id, name) ->
            db.document("events/$id").set(Event(uid = id, name = name, city = "Gombe", date = Date(), updatedAt = Date(), uidEstablishment = "shop-1",
                verificationState = VerificationState.VALID, uidCategoryEvent = "concerts", uidAdvertiser = uid))
        }
        listOf("p1" to "Two for one", "p2" to "Free coffee").forEach { (id, title) ->
            db.document("promotions/$id").set(Promotion(uid = id, title = title, city = "Gombe", updatedAt = Date(), uidEstablishment = "shop-1",
                verificationState = VerificationState.VALID, uidAdvertiser = uid))
        }
        db.document("establishments/shop-1").set(Establishment(uid = "shop-1", name = "Shop", uidAdvertiser = uid, verificationState = VerificationState.VALID))
        main = ProgramStart.main()
    }

    private fun idleFor(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); ProgramStart.idle(20)
    }

    /** Whether the document is there, giving the app's background writes time to land. */
    private fun exists(path: String): Boolean {
        repeat(200) { if (db.document(path).get().result.exists()) return true; ProgramStart.idle(2) }
        return false
    }

    private fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    private fun Fragment.type(id: Int, text: String) { view<EditText>(id).setText(text); idleFor(400) }

    private fun Fragment.click(id: Int) { view<View>(id).performClick(); ProgramStart.idle(20) }

    private fun RecyclerView.rows(): List<String> = texts(this).filter { it.isNotBlank() }

    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); ProgramStart.idle(20)
    }

    @Test
    fun j28EventsAreListedAndSearchedByKeyword() {
        start()
        val screen = main.open(R.id.action_to_event)
        assertEquals(2, screen.view<RecyclerView>(R.id.rvListEvent).adapter!!.itemCount)
        screen.type(R.id.ed_search, "jazz")
        val list = screen.view<RecyclerView>(R.id.rvListEvent)
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(list.rows().contains("Jazz night"))
    }

    @Test
    fun j29AnEventIsShownAndItsViewCounted() {
        start()
        val screen = main.open(R.id.action_detail_event, bundleOf("uidEvent" to "e1"))
        assertEquals("Jazz night", screen.view<TextView>(R.id.tvName).text.toString())
        ProgramStart.until("1") { screen.view<TextView>(R.id.tvParticipantCount).text.toString() }
        assertTrue(exists("vues/e1~$uid"))
    }

    @Test
    fun j30AnEventIsLikedAndFavorited() {
        start()
        val screen = main.open(R.id.action_detail_event, bundleOf("uidEvent" to "e1"))
        screen.click(R.id.btnNotify)
        screen.click(R.id.btnFavorite)
        assertTrue(exists("likes/e1~$uid"))
        assertTrue(exists("users/$uid/favorite-events/e1"))
    }

    @Test
    fun j31AnEventIsShared() {
        start()
        val screen = main.open(R.id.action_detail_event, bundleOf("uidEvent" to "e1"))
        screen.click(R.id.btnShare)
        val sent = shadowOf(main).nextStartedActivity
        val inner = sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: sent
        assertEquals(Intent.ACTION_SEND, inner.action)
        assertTrue(inner.getStringExtra(Intent.EXTRA_TEXT)!!.contains("e1"))
    }

    @Test
    fun j32AnEventNeedsAPictureThenIsSavedWhereThePickerPlacesIt() {
        start()
        main.open(R.id.profileFragment)
        val screen = main.open(R.id.actionn_add_event, bundleOf("uidEvent" to null))
        screen.click(R.id.btnSave)
        assertEquals(main.getString(R.string.txt_select_at_least_one_picture), ShadowToast.getTextOfLatestToast())
        screen.click(R.id.btnPickImages)
        val pick = shadowOf(main).nextStartedActivity
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(java.io.File.createTempFile("pic", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })))
        ProgramStart.idle(20)
        screen.click(R.id.btnSave)
        val loc = shadowOf(main).nextStartedActivity
        shadowOf(main).receiveResult(loc, Activity.RESULT_OK,
            Intent().putExtra("latitude", 4.3).putExtra("longitude", 15.3))
        ProgramStart.idle(40)
        val saved = db.collection("events").get().result.toObjects(Event::class.java).filter { it.uid !in listOf("e1", "e2") }
        assertEquals(listOf(4.3 to 15.3), saved.map { it.latitude to it.longitude })
    }

    @Test
    fun j33AnEstablishmentsEventIsDeletedByALongPress() {
        start()
        val screen = main.open(R.id.myEventFragment, bundleOf("uidEstablishment" to "shop-1"))
        val list = screen.view<RecyclerView>(R.id.rvListEvent)
        assertEquals(2, list.adapter!!.itemCount)
        list.getChildAt(0).performLongClick(); ProgramStart.idle(20)
        confirmDialog()
        assertEquals(1, db.collection("events").get().result.documents.size)
    }

    @Test
    fun j34PromotionsAreListedAndSearchedByKeyword() {
        start()
        val screen = main.open(R.id.action_all_promotions)
        assertTrue(screen.view<RecyclerView>(R.id.rvListPromotion).rows().containsAll(listOf("Two for one", "Free coffee")))
        screen.type(R.id.ed_search, "coffee")
        val rows = screen.view<RecyclerView>(R.id.rvListPromotion).rows()
        assertTrue(rows.contains("Free coffee")); assertFalse(rows.contains("Two for one"))
    }

    @Test
    fun j35APromotionIsShownAndItsViewCounted() {
        start()
        val screen = main.open(R.id.action_detail_promotion, bundleOf("uidPromotion" to "p1"))
        assertTrue(exists("vues/p1~$uid"))
        assertTrue(texts(screen.requireView()).contains("Two for one"))
    }

    @Test
    fun j36APromotionIsLikedAndFavorited() {
        start()
        val screen = main.open(R.id.action_detail_promotion, bundleOf("uidPromotion" to "p1"))
        screen.click(R.id.btnSecondary)
        screen.click(R.id.btnPrimary)
        assertTrue(exists("likes/p1~$uid"))
        assertTrue(exists("users/$uid/favorite-promotions/p1"))
    }

    @Test
    fun j37APromotionIsSharedAndItsOwnerOpensTheEditForm() {
        start()
        val screen = main.open(R.id.action_detail_promotion, bundleOf("uidPromotion" to "p1"))
        screen.click(R.id.btnShare)
        val sent = shadowOf(main).nextStartedActivity
        val inner = sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: sent
        assertTrue(inner.getStringExtra(Intent.EXTRA_TEXT)!!.contains("p1"))
        screen.click(R.id.tvEdit)
        assertEquals("AddPromoFragment", ProgramStart.run { main.shown() }.javaClass.simpleName)
        // Back on the promotion, the link to its establishment says so and opens it
        main.onBackPressed(); ProgramStart.idle(20)
        assertEquals(main.getString(R.string.lbl_see_the_establishment), screen.view<TextView>(R.id.tvTerms).text.toString())
        screen.click(R.id.tvTerms)
        assertEquals("shop-1", ProgramStart.run { main.shown() }.requireArguments().getString("uidEstablishment"))
    }

    @Test
    fun j39AnEstablishmentsPromotionIsDeletedByALongPress() {
        start()
        val screen = main.open(R.id.myPromoFragment, bundleOf("uidEstablishment" to "shop-1"))
        val list = screen.view<RecyclerView>(R.id.rvListPromotion)
        assertEquals(2, list.adapter!!.itemCount)
        list.getChildAt(0).performLongClick(); ProgramStart.idle(20)
        confirmDialog()
        assertEquals(1, db.collection("promotions").get().result.documents.size)
    }
}
