/*
 * Drives LocationPickerActivity's address search using fixed answers from the shadow geocoder. The
 * search box is the root layout's first child and the result list is its second. The first test
 * builds the intent with default-locale search and unnamed roads hidden. It runs a search through
 * the IME action and taps the only result, which must finish the activity with RESULT_OK and the
 * address's latitude and longitude. The second test expects the list to hold a single result when
 * a reply to an earlier search arrives after a newer search.
 */
package com.draveren.leku

import android.app.Activity
import android.location.Address
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocationPickerActivityTest {

    @Test
    fun aSearchResultPickedIsReturnedAsLatitudeAndLongitude() {
        val intent = LocationPickerActivity.Builder().withDefaultLocaleSearchZone().withUnnamedRoadHidden()
            .build(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(LocationPickerActivity::class.java, intent).setup().get()
        val found = Address(Locale.ROOT).apply { latitude = -4.3; longitude = 15.3; setAddressLine(0, "Boulevard du 30 Juin, Kinshasa") }
        val unnamed = Address(Locale.ROOT).apply { latitude = 1.0; longitude = 1.0; setAddressLine(0, "Unnamed Road, Somewhere") }
        // The shadow geocoder returns these two addresses for any lookup.
        shadowOf(activity.geocoder).setFromLocation(listOf(unnamed, found))

        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        val search = root.getChildAt(0) as EditText
        search.setText("30 Juin")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Idling the main looper lets search results posted back to it reach the adapter.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val list = root.getChildAt(1) as RecyclerView
        // measure(0, 0) passes unspecified specs, and the layout gives the list room so the holder
        // for position 0 exists.
        list.measure(0, 0)
        list.layout(0, 0, 500, 1000)
        // The "Unnamed Road" address is filtered out because unnamed roads are hidden, leaving one
        // result.
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(-4.3, shadowOf(activity).resultIntent.getDoubleExtra("latitude", 0.0), 1e-9)
        assertEquals(15.3, shadowOf(activity).resultIntent.getDoubleExtra("longitude", 0.0), 1e-9)
    }

    @Test
    fun aReplyToAnEarlierSearchThatComesAfterANewerSearchIsDropped() {
        val activity = Robolectric.buildActivity(LocationPickerActivity::class.java).setup().get()
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        val search = root.getChildAt(0) as EditText
        shadowOf(activity.geocoder).setFromLocation(listOf(Address(Locale.ROOT).apply { setAddressLine(0, "Avenue Kasa-Vubu, Kinshasa") }))
        search.setText("Kasa")
        // the first search is answered off the main thread, so its reply reaches the screen after the second search's
        Thread { search.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }.apply { start(); join() }
        shadowOf(activity.geocoder).setFromLocation(listOf(Address(Locale.ROOT).apply { setAddressLine(0, "Boulevard du 30 Juin, Kinshasa") }))
        search.setText("30 Juin")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        // A single item means the late reply's address was not added alongside the newer search's
        // result.
        assertEquals(1, (root.getChildAt(1) as RecyclerView).adapter!!.itemCount)
    }
}
