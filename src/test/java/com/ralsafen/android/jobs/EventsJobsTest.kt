/*
 * Drives the events and promotions screens of MainActivity under Robolectric against the Firestore
 * instance, then checks both what the views show and which documents the app writes. Each test
 * calls start first. start signs in and seeds one user, two events, two promotions and one
 * establishment, all owned by that user, then opens the main activity. The uid and main fields it
 * sets are read by every later step. Private helpers find views by id, type and then advance the
 * clock 400 ms, click, walk view trees and answer Material date and time pickers. Most helpers
 * call ProgramStart.idle after acting, so assertions read the screen after it has reacted.
 */
package com.ralsafen.android.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.AutoCompleteTextView
import androidx.fragment.app.DialogFragment
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.ralsafen.android.start.ProgramStart.pick
import com.ralsafen.android.start.ProgramStart.shown
import com.ralsafen.android.ui.addevent.AddEventFragment
import java.util.Calendar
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
import com.ralsafen.android.start.ProgramStart.leaveAndComeBack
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

    /**
     * Runs after every test, passed or failed, through ProgramStart.close.
     */
    @org.junit.After
    fun closeScreens() = ProgramStart.close()
    /**
     * Shared handle used both to seed documents and to read back what the app wrote; the seeding
     * calls to set are not awaited.
     */
    private val db = FirebaseFirestore.getInstance()
    /**
     * Set by start from ProgramStart.signIn; it names the user document and ends the ids of likes
     * and views, as in likes/e1~<uid>.
     */
    private lateinit var uid: String
    /**
     * Set by start; reading it before start throws UninitializedPropertyAccessException, so every
     * test calls start before touching a screen.
     */
    private lateinit var main: MainActivity

    /**
     * Seeds what every test reads and opens the main screen; credit defaults to 5, while j32
     * passes 0 so that its first full save meets the insufficient-credit message. Every seeded
     * event, promotion and the establishment is VALID, sits in Gombe and names the signed-in user
     * as advertiser.
     */
    private fun start(credit: Long = 5) {
        uid = ProgramStart.signIn()
        // The viewport map holds only a city, Gombe, the city every seeded item also carries.
        db.document("users/$uid").set(User(uid = uid, displayName = "Ann", phoneNumber = "+15550100", credit = credit, viewport = mapOf("city" to "Gombe")))
        // Two events whose names share no word, so the search for jazz in j28 must narrow the list
        // from 2 rows to 1.
        listOf("e1" to "Jazz night", "e2" to "Rumba").forEach { (id, name) ->
            db.document("events/$id").set(Event(uid = id, name = name, city = "Gombe", date = Date(), updatedAt = Date(), uidEstablishment = "shop-1",
                verificationState = VerificationState.VALID, uidCategoryEvent = "concerts", uidAdvertiser = uid))
        }
        // Two promotions of which only Free coffee contains the word coffee, which lets j34 tell a
        // filtered list from an unfiltered one.
        listOf("p1" to "Two for one", "p2" to "Free coffee").forEach { (id, title) ->
            db.document("promotions/$id").set(Promotion(uid = id, title = title, city = "Gombe", updatedAt = Date(), uidEstablishment = "shop-1",
                verificationState = VerificationState.VALID, uidAdvertiser = uid))
        }
        // The establishment every seeded event and promotion points to through uidEstablishment;
        // j33 and j39 open its lists by this id.
        db.document("establishments/shop-1").set(Establishment(uid = "shop-1", name = "Shop", uidAdvertiser = uid, verificationState = VerificationState.VALID))
        // Opened only after all seeding calls have been issued.
        main = ProgramStart.main()
    }

    /**
     * Advances the main looper's clock by ms, so tasks posted with a delay up to that long run,
     * then calls ProgramStart.idle(20).
     */
    private fun idleFor(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); ProgramStart.idle(20)
    }

    /** Whether the document is there, giving the app's background writes time to land. */
    private fun exists(path: String): Boolean {
        // Reads up to 200 times, calling ProgramStart.idle(2) between misses, and returns true at
        // the first read that finds the document; if all 200 reads miss, the result is false.
        repeat(200) { if (db.document(path).get().result.exists()) return true; ProgramStart.idle(2) }
        return false
    }

    /**
     * Looks the id up under the fragment's root view; requireView throws when the fragment has no
     * view, and the unchecked cast to T fails only where the result is used as T.
     */
    private fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    /**
     * Sets the whole text at once rather than key by key, then lets 400 ms of delayed work run
     * before the test reads the result.
     */
    private fun Fragment.type(id: Int, text: String) { view<EditText>(id).setText(text); idleFor(400) }

    /**
     * performClick runs the view's click listener at once; the idle call after it gives follow-up
     * work such as navigation a chance to run.
     */
    private fun Fragment.click(id: Int) { view<View>(id).performClick(); ProgramStart.idle(20) }

    /**
     * Flattens the tree in pre-order: the view itself, then each child's subtree in child order. A
     * group holding a label and a button yields group, label, button; a plain view yields just
     * itself.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Takes the list's texts from ProgramStart.texts and drops blank ones, so assertions compare
     * only visible row strings.
     */
    private fun RecyclerView.rows(): List<String> = texts(this).filter { it.isNotBlank() }

    /**
     * Presses the positive button of the most recent dialog; the cast throws if that dialog is not
     * an AlertDialog.
     */
    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); ProgramStart.idle(20)
    }

    @Test
    fun j28EventsAreListedAndSearchedByKeyword() {
        start()
        // Opens the events list through its navigation action; the returned fragment is kept and
        // its views are read again after the activity leaves and returns.
        val screen = main.open(R.id.action_to_event)
        // Both seeded events are listed before any search.
        assertEquals(2, screen.view<RecyclerView>(R.id.rvListEvent).adapter!!.itemCount)
        // Leaving the app and coming back fetches the categories again: the tabs stay one "All" and one per category
        val tabs = screen.view<com.google.android.material.tabs.TabLayout>(R.id.tabLayoutCategory)
        // Captured before leaving, so a second fetch that added tabs again would change the count.
        val tabCount = tabs.tabCount
        main.leaveAndComeBack()
        assertEquals(tabCount, tabs.tabCount)
        // Lower-case jazz matches Jazz night, so the search ignores case; the list drops from 2
        // rows to 1.
        screen.type(R.id.ed_search, "jazz")
        val list = screen.view<RecyclerView>(R.id.rvListEvent)
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(list.rows().contains("Jazz night"))
        // Back from the event and straight into it again: the list's search, put back in its field, does not outlive the list's view
        list.getChildAt(0).performClick(); ProgramStart.idle()
        // Back from the detail shows the list again; the test fetches it anew through shown rather
        // than reusing screen.
        main.onBackPressed(); ProgramStart.idle()
        val again = main.shown()
        // The field holds jazz again after the list's view was rebuilt.
        assertEquals("jazz", again.view<EditText>(R.id.ed_search).text.toString())
        // Tapping the first row of the rebuilt list opens the event; the 400 ms advance that
        // follows lets the detail fill before its name is compared.
        again.view<RecyclerView>(R.id.rvListEvent).getChildAt(0).performClick(); ProgramStart.idle()
        idleFor(400)
        assertEquals("Jazz night", main.shown().view<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun j29AnEventIsShownAndItsViewCounted() {
        start()
        // The event id travels in the uidEvent argument.
        val screen = main.open(R.id.action_detail_event, bundleOf("uidEvent" to "e1"))
        assertEquals("Jazz night", screen.view<TextView>(R.id.tvName).text.toString())
        // Waits for the participant count to read 1, the value expected after this one visit.
        ProgramStart.until("1") { screen.view<TextView>(R.id.tvParticipantCount).text.toString() }
        // A view is recorded as the document vues/<item>~<user>, here vues/e1~<uid>.
        assertTrue(exists("vues/e1~$uid"))
    }

    @Test
    fun j30AnEventIsLikedAndFavorited() {
        start()
        val screen = main.open(R.id.action_detail_event, bundleOf("uidEvent" to "e1"))
        // Both buttons are pressed before either document is checked, so the test does not tell
        // which button wrote which document.
        screen.click(R.id.btnNotify)
        screen.click(R.id.btnFavorite)
        // Likes use the same <item>~<user> id as views, while the favorite is a document keyed e1
        // under the user's favorite-events subcollection.
        assertTrue(exists("likes/e1~$uid"))
        assertTrue(exists("users/$uid/favorite-events/e1"))
    }

    @Test
    fun j31AnEventIsShared() {
        start()
        val screen = main.open(R.id.action_detail_event, bundleOf("uidEvent" to "e1"))
        screen.click(R.id.btnShare)
        // Robolectric records the started activity instead of launching it; nextStartedActivity
        // takes it off that record.
        val sent = shadowOf(main).nextStartedActivity
        // A chooser carries the real share intent in EXTRA_INTENT; when there is no such extra,
        // the started intent is itself the share.
        val inner = sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: sent
        assertEquals(Intent.ACTION_SEND, inner.action)
        // The shared text must include the event id, e1.
        assertTrue(inner.getStringExtra(Intent.EXTRA_TEXT)!!.contains("e1"))
    }

    /** Picks the dropdown's entry that reads [item], as a tap on it does. */
    private fun Fragment.choose(id: Int, item: String) {
        // choose first waits until the entry exists, then looks its position up again because the
        // adapter may have changed in between.
        val field = view<AutoCompleteTextView>(id)
        // Position of the first adapter entry whose toString equals item; null while the adapter
        // is missing or holds no such entry.
        fun position() = field.adapter?.let { a -> (0 until a.count).firstOrNull { a.getItem(it).toString() == item } }
        ProgramStart.until(true) { position() != null }
        // pick selects by position, as a tap on that row would.
        field.pick(position()!!)
    }

    /** Opens the picker [field] opens and answers it: a date typed in its text mode, or a time typed on its keyboard. */
    private fun Fragment.answerPicker(field: Int, tag: String, typed: List<String>) {
        // Clicking the field opens the picker, which is then found by tag.
        click(field)
        // The picker may be shown by the parent's fragment manager or by the activity's, so both
        // are searched; the cast throws if neither holds a DialogFragment under tag.
        val picker = (parentFragmentManager.findFragmentByTag(tag) ?: requireActivity().supportFragmentManager.findFragmentByTag(tag)) as DialogFragment
        val dialog = picker.requireDialog().window!!.decorView
        // A date picker has the header toggle, which switches it to text input; a time picker has
        // the mode button, which switches it to keyboard input. Each lookup is null on the other
        // kind of picker, so only the matching switch is clicked.
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)?.performClick()
        dialog.findViewById<View>(com.google.android.material.R.id.material_timepicker_mode_button)?.performClick()
        ProgramStart.idle()
        // Fills the dialog's EditTexts in tree order with the typed strings; zip stops at the
        // shorter list, so a time picker gets hour then minute, 20 and 30, and any further field
        // keeps its text.
        dialog.all().filterIsInstance<EditText>().zip(typed).forEach { (edit, text) -> edit.setText(text) }
        ProgramStart.idle()
        (dialog.findViewById<View>(com.google.android.material.R.id.confirm_button)
            ?: dialog.findViewById(com.google.android.material.R.id.material_timepicker_ok_button)).performClick()
        // The press just above hit either confirm_button on a date picker or
        // material_timepicker_ok_button on a time picker; this idle lets the form take in the
        // value.
        ProgramStart.idle()
    }

    /**
     * Reads all events and returns the one with that name, or null when none matches or more than
     * one does.
     */
    private fun savedEvent(name: String) = db.collection("events").get().result.toObjects(Event::class.java).singleOrNull { it.name == name }

    @Test
    fun j32AnEventIsPublishedWithWhatTheUserPicksAndItsOwnerEditsIt() {
        // Zero credit makes the save that already has a picture stop at the insufficient-credit
        // message.
        start(credit = 0)
        main.open(R.id.profileFragment)
        // uidEvent is null here, whereas the edit later in this test arrives with the saved
        // event's id.
        val form = main.open(R.id.actionn_add_event, bundleOf("uidEvent" to null))
        // Page 1 offers Next only, and no field shows an error before anything is typed
        assertEquals(listOf(true, false), listOf(form.view<View>(R.id.lytNavigation0).isShown, form.view<View>(R.id.lytNavigation1).isShown))
        // Every TextInputLayout in the form starts without an error.
        assertTrue(form.requireView().all().filterIsInstance<TextInputLayout>().all { it.error == null })
        form.type(R.id.name, "Salsa night")
        form.type(R.id.description, "Dancing till dawn")
        form.choose(R.id.edCategory, "Sports")
        form.answerPicker(R.id.date, "picker-date", listOf("01/12/2040"))
        // Dates are typed month/day/year, as the saved days show: 01/12/2040 and then 01/10/2040
        // give days 12 and 10. The second pick does not replace the first, because both dates are
        // saved.
        form.answerPicker(R.id.date, "picker-date", listOf("01/10/2040"))
        // Start 20:30 and end 23:45, each picker found under its own tag.
        form.answerPicker(R.id.startTime, "tag-1", listOf("20", "30"))
        form.answerPicker(R.id.endTime, "tag-2", listOf("23", "45"))
        form.choose(R.id.autoCompleteEstablishment, "Shop")
        // Next moves to page 2, after which only lytNavigation1 is shown.
        form.click(R.id.btnNext0)
        assertEquals(listOf(false, true), listOf(form.view<View>(R.id.lytNavigation0).isShown, form.view<View>(R.id.lytNavigation1).isShown))
        // Page 2: the place, from the country down
        form.choose(R.id.edCountry, "DR Congo")
        form.choose(R.id.edState, "Kinshasa")
        form.choose(R.id.edCity, "Gombe")
        form.type(R.id.detailedAddress, "12 Avenue du Port")
        // Saving needs a picture first, then credit (publishing an event costs 2)
        form.click(R.id.btnSave)
        // The first save has no picture and shows the select-a-picture toast.
        assertEquals(main.getString(R.string.txt_select_at_least_one_picture), ShadowToast.getTextOfLatestToast())
        form.click(R.id.btnPickImages)
        // The pick button starts an image-picking activity, which Robolectric records; it is
        // answered with RESULT_OK and a file Uri.
        val pick = shadowOf(main).nextStartedActivity
        // A temporary .jpg holding three bytes; the saved event later holds exactly one image.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(java.io.File.createTempFile("pic", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })))
        ProgramStart.idle(20)
        form.click(R.id.btnSave)
        // With a picture but 0 credit, the second save must make the insufficient_credit text
        // appear somewhere in the main window's view tree.
        ProgramStart.until(true) { main.getString(R.string.insufficient_credit) in texts(main.window.decorView) }
        // an operator writes credit on the user; saving then asks the place on the map
        db.document("users/$uid").set(User(uid = uid, displayName = "Ann", phoneNumber = "+15550100", credit = 5))
        // Waits until the form's view model holds credit 5, so the next save is judged against the
        // new credit.
        ProgramStart.until(5L) { withState((form as AddEventFragment).viewModel) { it.user()?.credit } }
        form.click(R.id.btnSave)
        // Answers the activity that the credited save starts with latitude -4.3 and longitude
        // 15.3, the values checked on the saved event.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("latitude", -4.3).putExtra("longitude", 15.3))
        // Waits for the document to appear, then for the form to leave the screen.
        ProgramStart.until(true) { savedEvent("Salsa night") != null }
        ProgramStart.until(true) { main.shown() !is AddEventFragment }
        val saved = savedEvent("Salsa night")!!
        // The form stores ids beside names: category Sports as sports, DR Congo as cd, Kinshasa as
        // kinshasa, and the establishment Shop as shop-1.
        assertEquals(listOf(uid, "sports", "shop-1", "DR Congo", "cd", "Kinshasa", "kinshasa", "Gombe", "12 Avenue du Port"),
            with(saved) { listOf(uidAdvertiser, uidCategoryEvent, uidEstablishment, country, uidCountry, state, uidState, city, detailedAddress) })
        // Local helper that reads the given Calendar fields of a date in the default time zone;
        // read(DAY_OF_MONTH, HOUR_OF_DAY) on day 10 at midnight gives [10, 0].
        fun Date.read(vararg fields: Int) = Calendar.getInstance().apply { time = this@read }.let { c -> fields.map { c.get(it) } }
        // The two picked dates are saved in ascending order at midnight, day 10 before day 12,
        // although 12 was picked first.
        assertEquals(listOf(listOf(10, 0), listOf(12, 0)), saved.dates.map { it.read(Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY) })
        // Start and end times both fall on the first date, day 10, at 20:30 and 23:45.
        assertEquals(listOf(10, 20, 30, 10, 23, 45), saved.startTime!!.read(Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE) +
            saved.endTime!!.read(Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE))
        assertEquals(-4.3 to 15.3, saved.latitude to saved.longitude)
        assertEquals(1, saved.images.size)

        // An operator validates it: it shows under its category's tab, in my publications and in its establishment's events
        db.document("events/${saved.uid}").set(saved.copy(verificationState = VerificationState.VALID))
        main.open(R.id.dashboardFragment)
        val events = main.open(R.id.action_to_event)
        // The first TabLayout found in pre-order is the category bar.
        val tabs = events.requireView().all().filterIsInstance<TabLayout>().first()
        ProgramStart.until(true) { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == "Sports" } }
        // Selects the Sports tab by the position whose text matches.
        tabs.getTabAt((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "Sports" })!!.select(); ProgramStart.idle(20)
        val list = events.view<RecyclerView>(R.id.rvListEvent)
        // Rows are narrowed to the three event names so other texts are ignored; under Sports only
        // the new event is expected, because the seeded events are in concerts.
        ProgramStart.until(listOf("Salsa night")) { list.rows().filter { it in listOf("Salsa night", "Jazz night", "Rumba") } }
        main.open(R.id.profileFragment)
        val mine = main.open(R.id.nav_user_publication)
        // Selects the second tab of my publications, where the new event is expected.
        mine.requireView().all().filterIsInstance<TabLayout>().first().getTabAt(1)!!.select(); ProgramStart.idle(20)
        ProgramStart.until(true) { "Salsa night" in texts(mine.requireView()) }
        // The establishment's events, opened by uidEstablishment shop-1.
        val ofShop = main.open(R.id.myEventFragment, bundleOf("uidEstablishment" to "shop-1"))
        val shopEvents = ofShop.view<RecyclerView>(R.id.rvListEvent)
        ProgramStart.until(true) { "Salsa night" in shopEvents.rows() }

        // Its owner opens it there and edits it: owner, category and place stay
        (0 until shopEvents.childCount).map { shopEvents.getChildAt(it) }.first { "Salsa night" in texts(it) }.performClick(); ProgramStart.idle()
        // Tapping the row opens the detail, whose uidEvent argument must be the saved id.
        val detail = main.shown()
        assertEquals(saved.uid, detail.requireArguments().getString("uidEvent"))
        // Waits for the edit link to be on screen before clicking it.
        ProgramStart.until(true) { detail.view<View>(R.id.tvEdit).isShown }
        detail.click(R.id.tvEdit)
        val edit = main.shown()
        assertTrue(edit is AddEventFragment)
        // Waits until the form is filled with the saved name before the other fields are checked.
        ProgramStart.until("Salsa night") { edit.view<EditText>(R.id.name).text.toString() }
        assertEquals(listOf("Sports", "DR Congo", "Kinshasa", "Gombe"), listOf(R.id.edCategory, R.id.edCountry, R.id.edState, R.id.edCity).map { edit.view<EditText>(it).text.toString() })
        // Only the name changes; Next and then Save on page 2 start the coordinates activity
        // again, answered with the same values.
        edit.type(R.id.name, "Salsa night out")
        edit.click(R.id.btnNext0)
        edit.click(R.id.btnSave)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("latitude", -4.3).putExtra("longitude", 15.3))
        ProgramStart.until(true) { savedEvent("Salsa night out") != null }
        val edited = savedEvent("Salsa night out")!!
        // The document id is unchanged as well, so the edit overwrote the saved event rather than
        // adding one.
        assertEquals(listOf(saved.uid, uid, "sports", "shop-1", "DR Congo", "Kinshasa", "Gombe"),
            with(edited) { listOf(this.uid, uidAdvertiser, uidCategoryEvent, uidEstablishment, country, state, city) })
    }

    @Test
    fun j33AnEstablishmentsEventIsDeletedByALongPress() {
        start()
        // Lists shop-1's events; both seeded events belong to it.
        val screen = main.open(R.id.myEventFragment, bundleOf("uidEstablishment" to "shop-1"))
        val list = screen.view<RecyclerView>(R.id.rvListEvent)
        assertEquals(2, list.adapter!!.itemCount)
        // A long press on the first row opens the confirmation AlertDialog.
        list.getChildAt(0).performLongClick(); ProgramStart.idle(20)
        confirmDialog()
        // After confirming, one of the two events is left in the collection.
        assertEquals(1, db.collection("events").get().result.documents.size)
    }

    @Test
    fun j34PromotionsAreListedAndSearchedByKeyword() {
        start()
        val screen = main.open(R.id.action_all_promotions)
        // Both promotions are listed before searching.
        assertTrue(screen.view<RecyclerView>(R.id.rvListPromotion).rows().containsAll(listOf("Two for one", "Free coffee")))
        // Each promotion's title stands in its title line
        val first = screen.view<RecyclerView>(R.id.rvListPromotion).getChildAt(0).findViewById<TextView>(R.id.titleView)
        assertTrue(first.text.toString() in listOf("Two for one", "Free coffee"))
        // Only Free coffee contains coffee, so Two for one leaves the rows.
        screen.type(R.id.ed_search, "coffee")
        val rows = screen.view<RecyclerView>(R.id.rvListPromotion).rows()
        assertTrue(rows.contains("Free coffee")); assertFalse(rows.contains("Two for one"))
    }

    @Test
    fun j35APromotionIsShownAndItsViewCounted() {
        start()
        val screen = main.open(R.id.action_detail_promotion, bundleOf("uidPromotion" to "p1"))
        // A promotion's view uses the same vues/<item>~<user> id as an event's.
        assertTrue(exists("vues/p1~$uid"))
        assertTrue(texts(screen.requireView()).contains("Two for one"))
    }

    @Test
    fun j36APromotionIsLikedAndFavorited() {
        start()
        val screen = main.open(R.id.action_detail_promotion, bundleOf("uidPromotion" to "p1"))
        // Both buttons are pressed before either document is checked, so the test does not tell
        // which button wrote which document.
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
        // Same unwrapping as in j31; the shared text must contain p1.
        val inner = sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: sent
        assertTrue(inner.getStringExtra(Intent.EXTRA_TEXT)!!.contains("p1"))
        screen.click(R.id.tvEdit)
        // The edit form is recognised by its class name only.
        assertEquals("AddPromoFragment", ProgramStart.run { main.shown() }.javaClass.simpleName)
        // Back on the promotion, the link to its establishment says so and opens it
        main.onBackPressed(); ProgramStart.idle(20)
        // The promotion's views are read through screen again once back from the form.
        assertEquals(main.getString(R.string.lbl_see_the_establishment), screen.view<TextView>(R.id.tvTerms).text.toString())
        screen.click(R.id.tvTerms)
        // The screen opened by the link must carry uidEstablishment shop-1.
        assertEquals("shop-1", ProgramStart.run { main.shown() }.requireArguments().getString("uidEstablishment"))
    }

    @Test
    fun j39AnEstablishmentsPromotionIsDeletedByALongPress() {
        start()
        // Lists shop-1's promotions; both seeded promotions belong to it.
        val screen = main.open(R.id.myPromoFragment, bundleOf("uidEstablishment" to "shop-1"))
        val list = screen.view<RecyclerView>(R.id.rvListPromotion)
        assertEquals(2, list.adapter!!.itemCount)
        // A long press on the first row opens the confirmation AlertDialog.
        list.getChildAt(0).performLongClick(); ProgramStart.idle(20)
        confirmDialog()
        // After confirming, one of the two promotions is left in the collection.
        assertEquals(1, db.collection("promotions").get().result.documents.size)
    }
}
