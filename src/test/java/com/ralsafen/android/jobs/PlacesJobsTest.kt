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
import java.time.Duration
import java.util.Date

/** Jobs 20-25, 27 and 60: the places screens, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class PlacesJobsTest {

    @org.junit.After
    fun closeScreens() = ProgramStart.close()
    private val firestore = FirebaseFirestore.getInstance()

    /** Ann, signed in, lives in Lubumbashi; three published cafes: one there, one elsewhere, one with no city. */
    private fun annAndThreeCafes(): String {
        val uid = ProgramStart.signIn()
        firestore.collection("users").document(uid)
            .set(User(uid = uid, displayName = "Ann", phoneNumber = "+15550100", viewport = mapOf("city" to "Lubumbashi")))
        fun place(name: String, city: String, likes: Long, lat: Double) = Establishment(
            uid = name, name = name, city = city, likeCount = likes, latitude = lat, longitude = 27.0,
            uidCategory = "restaurants", uidSubCategory = "cafes", createdAt = Date(1_000 + likes), updatedAt = Date(1_000),
            verificationState = VerificationState.VALID, phoneNumber = "+243990000009"
        )
        listOf(place("Zed", "lubumbashi", 1, -11.6), place("Far", "Kinshasa", 9, -4.3), place("Alpha", "", 5, -4.4))
            .forEach { firestore.collection("establishments").document(it.uid).set(it) }
        ProgramStart.idle()
        return uid
    }

    private fun Fragment.items(id: Int) = requireView().findViewById<RecyclerView>(id).adapter!!.itemCount
    private fun Fragment.type(id: Int, text: String) {
        requireView().findViewById<EditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        ProgramStart.idle()
    }

    @Test
    fun job20CategoriesListTheirSubCategoriesAndSearch() {
        ProgramStart.signIn()
        val screen = ProgramStart.main().open(R.id.categoryFragment)
        assertEquals(5, screen.items(R.id.rvSubCategory))
        screen.type(R.id.ed_search, "CAFES")
        assertEquals(1, screen.items(R.id.rvSubCategory))
    }

    @Test
    fun job21ASubCategoryListsTheUsersCityPlacesAndSearches() {
        annAndThreeCafes()
        val screen = ProgramStart.main().open(R.id.detailSubCategoryEstablishFragment, bundleOf("uidSubCategory" to "cafes"))
        assertEquals(2, screen.items(R.id.rvListEtablissement))
        screen.type(R.id.ed_search, "ZE")
        assertEquals(1, screen.items(R.id.rvListEtablissement))
    }

    @Test
    fun job22AllPlacesListAndSearch() {
        annAndThreeCafes()
        val screen = ProgramStart.main().open(R.id.establishmentFragment)
        assertEquals(2, screen.items(R.id.rvListEstablishment))
        screen.type(R.id.ed_search, "ZE")
        assertEquals(1, screen.items(R.id.rvListEstablishment))
    }

    @Test
    fun job23And24ThePlaceShowsAndALikeCounts() {
        annAndThreeCafes()
        val screen = ProgramStart.main().open(R.id.detailEstablishmentFragment, bundleOf("uidEstablishment" to "Zed"))
        assertEquals("Zed", screen.requireView().findViewById<TextView>(R.id.tvName).text.toString())
        screen.requireView().findViewById<MaterialButton>(R.id.btnShareEstablishment).performClick()
        ProgramStart.idle()
        ProgramStart.idle(20)
        val likes = firestore.collection("likes").get().result!!.documents
        assertEquals(listOf(1, "1"), listOf(likes.size, screen.requireView().findViewById<TextView>(R.id.tvPriceRange).text.toString()))
    }

    @Test
    fun job27MyPlacesListOnlyMineAndDeleteRemovesOne() {
        val uid = annAndThreeCafes()
        firestore.collection("establishments").document("Mine").set(Establishment(uid = "Mine", name = "Mine", uidAdvertiser = uid, createdAt = Date(1_000)))
        val screen = ProgramStart.main().open(R.id.myEstablishmentFragment)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvListEstablishment)
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 320, 2000)
        list.getChildAt(0).performLongClick()
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val menu = (popup as? android.widget.ListView) ?: popup.findViewById<android.widget.ListView>(android.R.id.list)
            ?: (popup as android.view.ViewGroup).getChildAt(0) as android.widget.ListView
        val delete = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as android.view.MenuItem).itemId == R.id.mnu_delete }
        menu.performItemClick(null, delete, 0)
        ProgramStart.idle(20)
        assertEquals(false, firestore.collection("establishments").document("Mine").get().result!!.exists())
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun job25And60FromThePlaceDialEditFollowItsLinksAndGetDirectionsOnTheMap() {
        annAndThreeCafes()
        val main = ProgramStart.main()
        val place = main.open(R.id.detailEstablishmentFragment, bundleOf("uidEstablishment" to "Zed"))
        val apps = shadowOf(main.packageManager)
        fun install(app: String, filter: IntentFilter) = ComponentName(app, "$app.Main").let {
            apps.addActivityIfNotPresent(it); apps.addIntentFilterForActivity(it, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        install("dialer", IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") })
        place.requireView().findViewById<View>(R.id.btnContact).performClick()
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
        assertEquals(listOf("MyEventFragment", "MyPromoFragment", "UserInfoFragment", "MapFragment"),
            listOf(R.id.tvMoreEvent, R.id.tvMorePromotion, R.id.tvSeeAdvertiser, R.id.fabNavigate).map(::follow))
        main.shown().requireView().findViewById<View>(R.id.btnShare).performClick()
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Zed"))

        // Directions: the map screen with the place; without the Maps app a snackbar says so, with it Maps opens
        main.shown().requireView().findViewById<MaterialButton>(R.id.btnDirections).isChecked = true
        ProgramStart.idle()
        val map = main.shown() as MapFragment
        map.requireView().findViewById<View>(R.id.fabNavigate).performClick()
        ProgramStart.idle()
        assertTrue(texts(main.window.decorView).contains(main.getString(R.string.google_map_missing)))
        install("com.google.android.apps.maps", IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http") })
        map.requireView().findViewById<View>(R.id.fabNavigate).performClick()
        assertEquals("http://maps.google.com/maps?daddr=-11.600000,27.000000", shadowOf(main).nextStartedActivity.dataString)
    }
}
