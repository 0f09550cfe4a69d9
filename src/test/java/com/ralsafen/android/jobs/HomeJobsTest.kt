/*
 * Drives the home dashboard, the viewing-area editor, favorites and my publications of
 * MainActivity under Robolectric, on a 1200 by 2400 dp screen configuration. It checks what the
 * views show, the filter indexes stored in preferences and which Firestore documents remain. seed
 * runs before each test: it clears persistence, signs in, then writes two establishments, one
 * event, one promotion and one advert whose createdAt values set up the ordering checks. Each test
 * then calls start, which keeps the activity's controller in screen so end can shut the activity
 * down. The helpers find views by the text they show and climb to the nearest clickable ancestor,
 * so taps land where a user's would.
 */
package com.ralsafen.android.jobs

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.start.ProgramStart
import com.ralsafen.android.start.ProgramStart.open
import com.ralsafen.android.start.ProgramStart.shown
import com.ralsafen.android.ui.main.MainActivity
import com.ralsafen.android.ui.home.HomeFragment
import com.ralsafen.android.ui.detailadvert.DetailAdvertFragment
import com.ralsafen.android.ui.detailevent.DetailEventFragment
import com.ralsafen.android.ui.editcity.EditCityFragment
import com.ralsafen.android.ui.establishment.EstablishmentFragment
import com.ralsafen.android.ui.favoris.FavoritesFragment
import com.ralsafen.android.ui.fenleza.FenleZaFragment
import com.ralsafen.android.util.VerificationState.VALID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import com.ralsafen.android.app.App
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.time.Duration
import java.util.Date

/** Jobs 10-12 (home dashboard, its search and filter, the viewing area) and 40-43 (favorites, my publications). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h2400dp")
class HomeJobsTest {

    @org.junit.After
    fun closeScreens() = ProgramStart.close()
    private val db = FirebaseFirestore.getInstance()
    /**
     * Set in seed from ProgramStart.signIn; Zinc and Bike carry it as uidAdvertiser while Atelier
     * has none, and the publication tests expect only the former.
     */
    private lateinit var uid: String
    private lateinit var main: MainActivity

    @Before
    fun seed() {
        // Clears the instance's local persistence before this test's seed is written.
        db.clearPersistence()
        uid = ProgramStart.signIn()
        // Zinc (createdAt 2000) is newer than Atelier (1000) but comes later alphabetically, so
        // the two orderings the filter offers place them differently; only Atelier has a city,
        // Kinshasa.
        put("establishments", Establishment(uid = "e1", name = "Zinc", uidAdvertiser = uid, createdAt = Date(2_000), updatedAt = Date(2_000), verificationState = VALID))
        put("establishments", Establishment(uid = "e2", name = "Atelier", city = "Kinshasa", createdAt = Date(1_000), updatedAt = Date(1_000), verificationState = VALID))
        // The event's date is one day ahead, 86,400,000 ms after now.
        put("events", Event(uid = "v1", name = "Concert", date = Date(System.currentTimeMillis() + 86_400_000), createdAt = Date(1_000), updatedAt = Date(1_000), verificationState = VALID))
        put("promotions", Promotion(uid = "p1", title = "Sale", createdAt = Date(1_000), updatedAt = Date(1_000), verificationState = VALID))
        put("adverts", Advert(uid = "a1", title = "Bike", uidAdvertiser = uid, createdAt = Date(1_000), updatedAt = Date(1_000), verificationState = VALID))
    }

    private fun put(collection: String, item: Any) {
        // Reads the id through getUid by reflection, so any entity with that getter can be stored;
        // collection may be a nested path such as users/<uid>/favorite-establishments, and the set
        // is not awaited.
        val id = item.javaClass.getMethod("getUid").invoke(item) as String
        db.collection(collection).document(id).set(item)
    }

    /**
     * Flattens the tree in pre-order, the view first and then each child's subtree in order.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
    /**
     * Visible texts in tree order, skipping EditTexts so a typed search does not count and
     * dropping empty strings; the ordering assertions compare indexes in this list.
     */
    private fun Fragment.texts() = requireView().all().filterIsInstance<TextView>().filter { it.isShown && it !is EditText }.map { it.text.toString() }.filter { it.isNotEmpty() }
    /**
     * First visible TextView whose text equals text exactly; throws NoSuchElementException if
     * there is none.
     */
    private fun Fragment.textView(text: String) = requireView().all().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
    /**
     * Climbs from the view through its parents until test holds; past the top of the view tree the
     * cast of the parent throws.
     */
    private fun View.up(test: (View) -> Boolean): View = if (test(this)) this else (parent as View).up(test)
    /**
     * Clicks the label itself or its nearest ancestor that has a click listener, the view a tap on
     * the text would reach.
     */
    private fun Fragment.click(text: String) { textView(text).up { it.hasOnClickListeners() }.performClick(); ProgramStart.idle(20) }
    /**
     * Same climb for long presses, stopping at the nearest long-clickable view.
     */
    private fun Fragment.longClick(text: String) { textView(text).up { it.isLongClickable }.performLongClick(); ProgramStart.idle() }
    /**
     * Sets the text, advances the main looper 400 ms so delayed work after the change runs, then
     * idles.
     */
    private fun typeIn(field: EditText, text: String) { field.setText(text); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); ProgramStart.idle(20) }
    /**
     * Confirms the latest dialog with its positive button; the cast throws if that dialog is not
     * an AlertDialog.
     */
    private fun okLatestDialog() { (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick(); ProgramStart.idle(20) }
    /**
     * Selects tab index of the first TabLayout in the fragment's tree.
     */
    private fun tab(fragment: Fragment, index: Int) { fragment.requireView().all().filterIsInstance<TabLayout>().first().getTabAt(index)!!.select(); ProgramStart.idle(20) }
    /**
     * Taps a bottom navigation item by id and returns whichever fragment is shown afterwards.
     */
    private fun bottomTab(id: Int): Fragment { main.findViewById<View>(id).performClick(); ProgramStart.idle(20); return main.shown() }

    /**
     * Controller of the activity built by start; null until start runs, so end does nothing in a
     * test that never started one.
     */
    private var screen: ActivityController<MainActivity>? = null

    /** ProgramStart.main(), keeping the controller so the screen ends with the test (its view models stop listening). */
    private fun start(): MainActivity {
        // App.lockRequired is turned off before the activity is built.
        App.lockRequired = false
        // setup takes the activity through create, start and resume and makes it visible.
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        ProgramStart.idle()
        return screen!!.get()
    }

    @After
    fun end() {
        // Takes the activity through pause, stop and destroy; the safe calls skip all of it when
        // screen is null.
        screen?.pause()?.stop()?.destroy()
        ProgramStart.idle()
    }

    /**
     * The default shared preferences file, named after the package plus _preferences and opened
     * with mode 0 (private); the filter indexes are read from it.
     */
    private fun prefs() = main.getSharedPreferences(main.packageName + "_preferences", 0)

    @Test
    fun homeShowsTheFourCarouselsOpensSeeMoreAndAnItem() {
        main = start()
        val home = main.shown()
        // All five seeded titles appear on the home screen.
        assertTrue(home.texts().containsAll(listOf("Zinc", "Atelier", "Concert", "Sale", "Bike")))
        // The first visible See more opens the establishments list.
        home.textView("See more").performClick(); ProgramStart.idle(20)
        assertTrue(main.shown() is EstablishmentFragment)
        // Back through the dispatcher returns home, where tapping Concert must open its detail
        // with uidEvent v1.
        main.onBackPressedDispatcher.onBackPressed(); ProgramStart.idle(20)
        main.shown().click("Concert")
        assertTrue(main.shown() is DetailEventFragment)
        assertEquals("v1", main.shown().requireArguments().getString("uidEvent"))
    }

    @Test
    fun homeSearchesByKeywordAndSortsWithTheChosenFilter() {
        main = start()
        val home = main.shown()
        val search = home.requireView().findViewById<EditText>(R.id.ed_search)
        // zin matches Zinc only; the other four titles leave.
        typeIn(search, "zin")
        assertTrue("Zinc" in home.texts())
        assertTrue(home.texts().none { it in listOf("Atelier", "Concert", "Sale", "Bike") })
        // Clearing the field brings all four back.
        typeIn(search, "")
        assertTrue(home.texts().containsAll(listOf("Atelier", "Concert", "Sale", "Bike")))

        // Choosing item 1 of the filter dialog puts Atelier before Zinc, an alphabetical order.
        home.requireView().findViewById<View>(R.id.btnFilter).performClick(); ProgramStart.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1); ProgramStart.idle(20)
        assertTrue(home.texts().indexOf("Atelier") < home.texts().indexOf("Zinc"))
        // The chosen index 1 is stored under key_filter_home; 0 is the value read back when the
        // key is absent.
        assertEquals(1, prefs().getInt(main.getString(R.string.key_filter_home), 0))
    }

    @Test
    fun theViewingAreaIsChosenFromCountryStateAndCity() {
        main = start()
        // Tapping the Everywhere label opens the viewing-area editor.
        main.shown().click("Everywhere")
        val edit = main.shown()
        assertTrue(edit is EditCityFragment)
        val everywhere = edit.requireView().findViewById<View>(R.id.checkboxItem)
        // The checkbox is clicked twice, so it ends as it started before Edit is pressed.
        everywhere.performClick(); ProgramStart.idle()
        everywhere.performClick(); ProgramStart.idle()
        // With no country chosen, Edit sets Cannot be empty on the country field and the editor
        // stays open.
        edit.requireView().findViewById<View>(R.id.btnEdit).performClick(); ProgramStart.idle()
        val country = edit.requireView().findViewById<AutoCompleteTextView>(R.id.edCountry)
        assertEquals("Cannot be empty", country.error?.toString())
        assertTrue(main.shown() is EditCityFragment)
        // Calls the dropdown's item listener directly for position 0, with null parent and view,
        // as a tap on the first country would; the state list then starts with Haut-Katanga.
        country.onItemClickListener.onItemClick(null, null, 0, 0); ProgramStart.idle()
        val state = edit.requireView().findViewById<AutoCompleteTextView>(R.id.edState)
        assertEquals("Haut-Katanga", state.adapter.getItem(0))
        state.onItemClickListener.onItemClick(null, null, 0, 0); ProgramStart.idle()
        val city = edit.requireView().findViewById<AutoCompleteTextView>(R.id.edCity)
        // Picking the first state fills the city list, whose first entry is Lubumbashi.
        assertEquals("Lubumbashi", city.adapter.getItem(0))
        city.onItemClickListener.onItemClick(null, null, 0, 0); ProgramStart.idle()
        // A second Edit with all three fields set saves the viewport on the user document.
        edit.requireView().findViewById<View>(R.id.btnEdit).performClick(); ProgramStart.idle(30)
        val viewport = db.document("users/$uid").get().result.toObject(User::class.java)!!.viewport!!
        // The viewport map holds the chosen names under country, state and city.
        assertEquals(listOf("DR Congo", "Haut-Katanga", "Lubumbashi"), listOf(viewport["country"], viewport["state"], viewport["city"]))
        val home = main.shown()
        assertTrue(home is HomeFragment)
        // Back home the chosen city is shown; Zinc stays while Atelier, whose city is Kinshasa,
        // does not.
        assertTrue("Lubumbashi" in home.texts() && "Zinc" in home.texts() && "Atelier" !in home.texts())
    }

    @Test
    fun favoritesShowByTypeAndOpenAnItem() {
        // Favorites are copies written under the user's subcollections; Bazar (createdAt 3000)
        // exists only as a favorite, and Atelier's copy has createdAt 1000.
        put("users/$uid/favorite-establishments", Establishment(uid = "e2", name = "Atelier", createdAt = Date(1_000)))
        put("users/$uid/favorite-establishments", Establishment(uid = "e3", name = "Bazar", createdAt = Date(3_000)))
        put("users/$uid/favorite-events", Event(uid = "v1", name = "Concert", createdAt = Date(1_000)))
        main = start()
        val favorites = bottomTab(R.id.favoritesFragment)
        assertTrue(favorites is FavoritesFragment)
        // Zinc is not a favorite, so it is absent even though it exists.
        assertTrue("Atelier" in favorites.texts() && "Zinc" !in favorites.texts())
        // With no stored filter, Bazar, created later, comes before Atelier.
        assertTrue(favorites.texts().indexOf("Bazar") < favorites.texts().indexOf("Atelier"))
        // The filter button offers the orderings: alphabetical is applied and kept
        favorites.requireView().findViewById<View>(R.id.btnFilter).performClick(); ProgramStart.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1); ProgramStart.idle(20)
        // After item 1 of the dialog, Atelier moves ahead of Bazar.
        assertTrue(favorites.texts().indexOf("Atelier") < favorites.texts().indexOf("Bazar"))
        // The favorites choice has its own key, key_filter_favorite, separate from the home one.
        assertEquals(1, prefs().getInt(main.getString(R.string.key_filter_favorite), 0))
        // Tab 1 shows favorite events, where Concert appears and Atelier does not.
        tab(favorites, 1)
        assertTrue("Concert" in favorites.texts() && "Atelier" !in favorites.texts())
        favorites.click("Concert")
        assertTrue(main.shown() is DetailEventFragment)
        assertEquals("v1", main.shown().requireArguments().getString("uidEvent"))
    }

    @Test
    fun aFavoriteIsRemovedAfterConfirmation() {
        put("users/$uid/favorite-establishments", Establishment(uid = "e2", name = "Atelier", createdAt = Date(1_000)))
        main = start()
        val favorites = bottomTab(R.id.favoritesFragment)
        // The long press on Atelier opens a confirmation dialog, which okLatestDialog accepts.
        favorites.longClick("Atelier")
        okLatestDialog()
        assertFalse(db.document("users/$uid/favorite-establishments/e2").get().result.exists())
        assertTrue("Atelier" !in favorites.texts())
        // Only the favorite copy is deleted; establishments/e2 still exists.
        assertTrue(db.document("establishments/e2").get().result.exists())
    }

    @Test
    fun myPublicationsShowByTypeAndOpenOne() {
        main = start()
        bottomTab(R.id.profileFragment)
        // My publications opens from the profile tab.
        val mine = main.open(R.id.nav_user_publication)
        assertTrue(mine is FenleZaFragment)
        // The first tab lists the user's establishments: Zinc, not Atelier.
        assertTrue("Zinc" in mine.texts() && "Atelier" !in mine.texts())
        // Tab 3 lists adverts: Bike shows and Zinc does not.
        tab(mine, 3)
        assertTrue("Bike" in mine.texts() && "Zinc" !in mine.texts())
        // Tapping Bike opens the advert detail with uidAdvert a1.
        mine.click("Bike")
        assertTrue(main.shown() is DetailAdvertFragment)
        assertEquals("a1", main.shown().requireArguments().getString("uidAdvert"))
    }

    @Test
    fun aPublicationIsDeletedAfterConfirmation() {
        main = start()
        bottomTab(R.id.profileFragment)
        val mine = main.open(R.id.nav_user_publication)
        // Deleting a publication removes the establishments/e1 document itself, and its row leaves
        // the list.
        mine.longClick("Zinc")
        okLatestDialog()
        assertFalse(db.document("establishments/e1").get().result.exists())
        assertTrue("Zinc" !in mine.texts())
    }
}
