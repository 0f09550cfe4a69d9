/*
 * Runs the places screens under Robolectric: the category and sub-category lists, all places,
 * favorites, my places, and a place's detail screen with its contacts, links and map directions.
 * Most tests seed Firestore through annAndThreeCafes, start the main activity, and reach a screen
 * through main.open or a click. Lists are read by adapter count or, when rows must be clicked or
 * read, after rows has laid them out. Typing goes through type, which advances the main looper's
 * clock so delayed search work runs. Long-press menus go through longPressMenu, and closeScreens
 * runs after each test.
 */
package com.ralsafen.android.jobs

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.firebase.firestore.FirebaseFirestore
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.start.ProgramStart
import com.ralsafen.android.start.ProgramStart.texts
import com.ralsafen.android.start.ProgramStart.open
import com.ralsafen.android.start.ProgramStart.leaveAndComeBack
import com.ralsafen.android.util.VerificationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.ralsafen.android.start.ProgramStart.shown
import com.ralsafen.android.ui.cyrazo.CyraZoFragment
import com.ralsafen.android.ui.mapview.MapFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.ralsafen.android.ui.detailetablissement.DetailEstablishmentFragment
import com.ralsafen.android.ui.favoris.FavoritesFragment
import com.ralsafen.android.ui.home.HomeFragment
import org.junit.Assert.assertFalse
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Date

/** Jobs 20-25, 27 and 60, and job 40 as far as the place's screen: the places screens, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class PlacesJobsTest {

    @org.junit.After
    fun closeScreens() = ProgramStart.close()
    /**
     * Unlike a getter, this keeps the instance taken when the test class is built.
     */
    private val firestore = FirebaseFirestore.getInstance()

    /** Ann, signed in, lives in Lubumbashi; three published cafes: one there, one elsewhere, one with no city. */
    private fun annAndThreeCafes(): String {
        // Ann's city is stored in her viewport map under city, and each cafe's city is set against
        // it.
        val uid = ProgramStart.signIn()
        firestore.collection("users").document(uid)
            .set(User(uid = uid, displayName = "Ann", phoneNumber = "+15550100", viewport = mapOf("city" to "Lubumbashi")))
        // createdAt is 1000 ms plus the like count, so more likes also means newer: Far (9) is
        // newest, then Alpha (5), then Zed (1). Every cafe is VALID in restaurants/cafes with the
        // same phone number and a survey link and e-mail made from its name.
        fun place(name: String, city: String, likes: Long, lat: Double) = Establishment(
            uid = name, name = name, city = city, likeCount = likes, latitude = lat, longitude = 27.0,
            uidCategory = "restaurants", uidSubCategory = "cafes", createdAt = Date(1_000 + likes), updatedAt = Date(1_000),
            verificationState = VerificationState.VALID, phoneNumber = "+243990000009"
        ).apply { surveyLink = "https://survey.example/$name"; contactEmail = "$name@cafes.example" }
        // Zed's city matches Ann's except for case, Far's is another city and Alpha's is blank.
        // Zed's latitude of -11.6 is what the directions test expects back.
        listOf(place("Zed", "lubumbashi", 1, -11.6), place("Far", "Kinshasa", 9, -4.3), place("Alpha", "", 5, -4.4))
            .forEach { firestore.collection("establishments").document(it.uid).set(it) }
        ProgramStart.idle()
        return uid
    }

    /**
     * Counts adapter items whether or not any rows are laid out.
     */
    private fun Fragment.items(id: Int) = requireView().findViewById<RecyclerView>(id).adapter!!.itemCount
    /**
     * measure(0, 0) passes specs that MeasureSpec reads as UNSPECIFIED. The list is then laid out
     * at 1080 by 20000 px so its rows exist as children to read or click.
     */
    private fun Fragment.rows(id: Int) = requireView().findViewById<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 1080, 20_000) }
    /** Picks [item] of the popup menu a long press on [row] opens. */
    private fun longPressMenu(row: View, item: Int) {
        // Three places for the popup's ListView are tried in order: the content view itself, a
        // child with android.R.id.list, then the first child.
        row.performLongClick()
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val menu = (popup as? android.widget.ListView) ?: popup.findViewById<android.widget.ListView>(android.R.id.list)
            ?: (popup as android.view.ViewGroup).getChildAt(0) as android.widget.ListView
        // Clicks the position whose MenuItem has the wanted id; first throws if the menu has no
        // such item.
        menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as android.view.MenuItem).itemId == item }, 0)
        ProgramStart.idle(20)
    }
    private fun Fragment.type(id: Int, text: String) {
        requireView().findViewById<EditText>(id).setText(text)
        // Advances the main looper's clock by 400 ms, so work posted with a delay after the text
        // change runs before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        ProgramStart.idle()
    }

    @Test
    fun job20CategoriesListTheirSubCategoriesSortByTheOrderPickedAndSearch() {
        ProgramStart.signIn()
        val main = ProgramStart.main()
        val screen = main.open(R.id.categoryFragment)
        // Five sub-categories are expected when the screen opens.
        assertEquals(5, screen.items(R.id.rvSubCategory))
        // Leaving the app and coming back fetches the categories again: the tabs stay one set
        val tabs = (screen as com.ralsafen.android.ui.category.CategoryFragment).binding.tabLayoutType
        val tabCount = tabs.tabCount
        // The same TabLayout is read again, so a larger count would mean the fetched tabs were
        // added on top of the old ones.
        main.leaveAndComeBack()
        assertEquals(tabCount, tabs.tabCount)
        // The filter offers the orders; the one picked sorts the list, on the same screen
        screen.requireView().findViewById<View>(R.id.btnFilter).performClick(); ProgramStart.idle()
        // The list view of the newest dialog holds the order options; the cast fails if that
        // dialog is not an androidx AlertDialog.
        val orders = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(listOf("Most recent", "Alphabetical"), (0 until orders.adapter.count).map { orders.adapter.getItem(it).toString() })
        // Position 1 is Alphabetical, as the option list just checked shows.
        orders.performItemClick(null, 1, 1); ProgramStart.idle(20)
        assertTrue(main.shown() === screen)
        // texts reads the row texts of the laid-out list, which are expected in alphabetical
        // order.
        assertEquals(listOf("Cafes", "Clothing", "Fast food", "Groceries", "Repairs"), texts(screen.rows(R.id.rvSubCategory)))
        // The upper-case query is expected to leave exactly one row, Cafes.
        screen.type(R.id.ed_search, "CAFES")
        assertEquals(1, screen.items(R.id.rvSubCategory))
    }

    @Test
    fun job21ASubCategoryListsTheUsersCityPlacesAndSearches() {
        annAndThreeCafes()
        val screen = ProgramStart.main().open(R.id.detailSubCategoryEstablishFragment, bundleOf("uidSubCategory" to "cafes"))
        // Two of the three cafes are expected for Ann's city, and typing ZE narrows the list to
        // one.
        assertEquals(2, screen.items(R.id.rvListEtablissement))
        screen.type(R.id.ed_search, "ZE")
        assertEquals(1, screen.items(R.id.rvListEtablissement))
    }

    @Test
    fun job22AllPlacesListAndSearch() {
        annAndThreeCafes()
        val screen = ProgramStart.main().open(R.id.establishmentFragment)
        // The counts expected here, two and then one after ZE, are the same as in the sub-category
        // test.
        assertEquals(2, screen.items(R.id.rvListEstablishment))
        screen.type(R.id.ed_search, "ZE")
        assertEquals(1, screen.items(R.id.rvListEstablishment))
    }

    /**
     * The Config below gives this test alone a 1200 by 2400 dp screen.
     */
    @Test
    @Config(qualifiers = "w1200dp-h2400dp")
    fun job23_24And40AFavoritePlaceOpensOnItsScreenWhereItsTogglesFavoriteNotifyAndLike() {
        val uid = annAndThreeCafes()
        val favorite = firestore.collection("users/$uid/favorite-establishments").document("Zed")
        // The favorite is a copy of the stored Zed document, kept under my favorite-establishments
        // with the same id.
        favorite.set(firestore.collection("establishments").document("Zed").get().result!!.toObject(Establishment::class.java)!!)
        val main = ProgramStart.main()
        // Taps the main activity's view with id favoritesFragment to reach the favorites screen.
        main.findViewById<View>(R.id.favoritesFragment).performClick(); ProgramStart.idle(20)
        val favorites = main.shown() as FavoritesFragment
        // Flattens the view tree depth-first, each view before its children, so the Zed text can
        // be found in any row.
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        // Climbs from the Zed text to its nearest ancestor with a click listener and clicks that,
        // as a tap on the row would.
        generateSequence(favorites.requireView().all().first { it is TextView && it.text.toString() == "Zed" }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        ProgramStart.idle(20)
        // The place opens on its own screen, its favorite toggle checked
        val screen = main.shown() as DetailEstablishmentFragment
        assertEquals("Zed", screen.requireView().findViewById<TextView>(R.id.tvName).text.toString())
        // On this screen btnDirections is the favorite toggle and btnShareEstablishment is the
        // like toggle.
        val favoriteToggle = screen.requireView().findViewById<MaterialButton>(R.id.btnDirections)
        val likeToggle = screen.requireView().findViewById<MaterialButton>(R.id.btnShareEstablishment)
        assertEquals(listOf(true, "Favorite and notify me", "Like"), listOf(favoriteToggle.isChecked, favoriteToggle.text, likeToggle.text))
        // The favorite toggle takes it out of my favorites and its topic, and puts it back
        fun favoriteAndSubscribed() = listOf(favorite.get().result!!.exists(), "establishment-Zed" in FirebaseMessaging.getInstance().topics)
        // favoriteAndSubscribed pairs whether my favorite document exists with whether the
        // messaging topics include establishment-Zed.
        favoriteToggle.performClick(); ProgramStart.idle(20)
        assertEquals(listOf(false, false), favoriteAndSubscribed())
        favoriteToggle.performClick(); ProgramStart.idle(20)
        assertEquals(listOf(true, true), favoriteAndSubscribed())
        // The like toggle likes, and takes the like back
        fun likes() = listOf(firestore.collection("likes").get().result!!.documents.size, screen.requireView().findViewById<TextView>(R.id.tvPriceRange).text.toString())
        // likes pairs the number of documents in likes with the count shown in tvPriceRange.
        likeToggle.performClick(); ProgramStart.idle(20)
        assertEquals(listOf(1, "1"), likes())
        likeToggle.performClick(); ProgramStart.idle(20)
        assertEquals(listOf(0, "0"), likes())
        // Back returns to the favorites list the place was opened from.
        main.onBackPressed(); ProgramStart.idle(20)
        assertTrue(main.shown() is FavoritesFragment)
    }

    @Test
    fun job27MyPlacesListOnlyMineOpenEditAndDeleteOne() {
        val uid = annAndThreeCafes()
        // Mine is the only place whose uidAdvertiser is Ann, so one row is expected out of the
        // four stored places.
        firestore.collection("establishments").document("Mine").set(Establishment(uid = "Mine", name = "Mine", uidAdvertiser = uid, createdAt = Date(1_000)))
        val main = ProgramStart.main()
        val screen = main.open(R.id.myEstablishmentFragment)
        assertEquals(1, screen.items(R.id.rvListEstablishment))
        // A tap opens the place, the menu's Edit its form, each for this place
        screen.rows(R.id.rvListEstablishment).getChildAt(0).performClick(); ProgramStart.idle(20)
        val place = main.shown() as DetailEstablishmentFragment
        assertEquals("Mine", place.requireView().findViewById<TextView>(R.id.tvName).text.toString())
        main.onBackPressed(); ProgramStart.idle(20)
        // rows lays the list out again before each use, so its first child exists to press. The
        // Edit item opens CyraZoFragment with uidEstablishment set to this place.
        longPressMenu(screen.rows(R.id.rvListEstablishment).getChildAt(0), R.id.mnu_edit)
        assertEquals("Mine", (main.shown() as CyraZoFragment).requireArguments().getString("uidEstablishment"))
        main.onBackPressed(); ProgramStart.idle(20)
        longPressMenu(screen.rows(R.id.rvListEstablishment).getChildAt(0), R.id.mnu_delete)
        assertEquals(false, firestore.collection("establishments").document("Mine").get().result!!.exists())
        assertEquals(1, screen.items(R.id.rvListEstablishment))
    }

    @Test
    fun job25And60FromThePlaceDialEditFollowItsLinksAndGetDirectionsOnTheMap() {
        annAndThreeCafes()
        val zed = firestore.collection("establishments").document("Zed")
        // Gives Zed one image from a resource URI, so the cover has a picture to open.
        zed.set(zed.get().result!!.toObject(Establishment::class.java)!!.apply { images = listOf("android.resource://com.ralsafen.android/drawable/ic_image_placeholder") })
        val main = ProgramStart.main()
        val place = main.open(R.id.detailEstablishmentFragment, bundleOf("uidEstablishment" to "Zed"))
        val apps = shadowOf(main.packageManager)
        // Registers an activity named app.Main with the filter plus CATEGORY_DEFAULT, which
        // implicit intents need in order to resolve to it. addActivityIfNotPresent keeps a
        // repeated call from adding the activity twice.
        fun install(app: String, filter: IntentFilter) = ComponentName(app, "$app.Main").let {
            apps.addActivityIfNotPresent(it); apps.addIntentFilterForActivity(it, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        install("dialer", IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") })
        place.requireView().findViewById<View>(R.id.btnContact).performClick()
        // The dial intent carries the place's phone number as a tel URI.
        assertEquals("tel:+243990000009", shadowOf(main).nextStartedActivity.dataString)
        place.requireView().findViewById<View>(R.id.tvEdit).performClick()
        ProgramStart.idle()
        assertTrue(main.shown() is CyraZoFragment)
        main.onBackPressed(); ProgramStart.idle()
        // The links: its events, promotions and advertiser open their screens; its link goes to the share chooser
        fun follow(id: Int): String {
            main.shown().requireView().findViewById<View>(id).performClick(); ProgramStart.idle()
            return main.shown().javaClass.simpleName.also { main.onBackPressed(); ProgramStart.idle() }
        }
        // follow clicks a link on the shown screen, records the simple class name of the screen it
        // opens, then goes back, so each link starts from the place.
        assertEquals(listOf("MyEventFragment", "MyPromoFragment", "UserInfoFragment", "MapFragment"),
            listOf(R.id.tvMoreEvent, R.id.tvMorePromotion, R.id.tvSeeAdvertiser, R.id.fabNavigate).map(::follow))
        main.shown().requireView().findViewById<View>(R.id.btnShare).performClick()
        // Sharing goes through a chooser, whose wrapped intent sits under EXTRA_INTENT.
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Zed"))

        // Its survey line and e-mail link say what they are and open the survey and the mail app
        install("browser", IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
        install("mail", IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })
        fun link(id: Int) = main.shown().requireView().findViewById<TextView>(id)
        // Both link views must be shown with these texts: tvOwner for the survey and tvEmail for
        // the e-mail.
        assertEquals(listOf(true, "Take the survey", true, "Email the place"),
            listOf(R.id.tvOwner, R.id.tvEmail).flatMap { listOf(link(it).isShown, link(it).text.toString()) })
        link(R.id.tvOwner).performClick()
        assertEquals("https://survey.example/Zed", shadowOf(main).nextStartedActivity.dataString)
        link(R.id.tvEmail).performClick()
        // The e-mail link puts exactly one address into EXTRA_EMAIL.
        assertEquals("Zed@cafes.example", shadowOf(main).nextStartedActivity.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // Its picture opens the photo viewer
        main.shown().requireView().findViewById<View>(R.id.ivCover).performClick(); ProgramStart.idle()
        // The photo viewer is a dialog, and it is dismissed before the map steps.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss(); ProgramStart.idle()

        // Directions: the map screen with the place; without the Maps app a snackbar says so, with it Maps opens
        main.shown().requireView().findViewById<View>(R.id.fabNavigate).performClick()
        ProgramStart.idle()
        val map = main.shown() as MapFragment
        map.requireView().findViewById<View>(R.id.fabNavigate).performClick()
        ProgramStart.idle()
        // Before the Maps app is installed, the google_map_missing text must appear somewhere
        // among the window's views.
        assertTrue(texts(main.window.decorView).contains(main.getString(R.string.google_map_missing)))
        install("com.google.android.apps.maps", IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http") })
        map.requireView().findViewById<View>(R.id.fabNavigate).performClick()
        // Zed's coordinates, -11.6 and 27.0, appear with six decimals as the daddr destination.
        assertEquals("http://maps.google.com/maps?daddr=-11.600000,27.000000", shadowOf(main).nextStartedActivity.dataString)
        // The place's back (its toolbar's) goes back to Home
        main.onBackPressed(); ProgramStart.idle()
        // The toolbar child whose content description is Back is clicked, and Home is expected
        // rather than the screen before.
        val toolbar = main.shown().requireView().findViewById<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it.contentDescription == "Back" }.performClick(); ProgramStart.idle()
        assertTrue(main.shown() is HomeFragment)
    }
}
