/*
 * Drives the establishment wizard in CyraZoFragment, whose view flipper steps through identity,
 * address and details: once editing a seeded establishment, once creating a new one. Typing goes
 * through a helper that waits out the field's debounce. The location and picture pickers are
 * answered by finding the intent started for a result and feeding a result back. Saving asks for a
 * location first, so each save is followed by a LocationPickerActivity result before the stored
 * document is checked. Without enough credit, the save stops at a snackbar instead.
 */
package com.ralsafen.android.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.draveren.leku.LocationPickerActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.start.ProgramStart
import com.ralsafen.android.start.ProgramStart.until
import com.ralsafen.android.start.ProgramStart.pick
import com.ralsafen.android.start.ProgramStart.texts
import com.ralsafen.android.start.ProgramStart.navHost
import com.ralsafen.android.start.ProgramStart.open
import com.ralsafen.android.start.ProgramStart.shown
import com.ralsafen.android.ui.cyrazo.CyraZoFragment
import com.ralsafen.android.ui.main.MainActivity
import com.ralsafen.android.util.VerificationState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 26: the establishment wizard (identity, address, timetable and pictures), from the program's start. */
@RunWith(RobolectricTestRunner::class)
class EstablishmentFormJobTest {

    /**
     * Hands the opened screens to ProgramStart.close after each test.
     */
    @org.junit.After
    fun closeScreens() = ProgramStart.close()
    private val db = FirebaseFirestore.getInstance()

    /** Types [text] and lets the field's 300 ms debounce hand it to the view model. */
    private fun TextView.type(text: String) {
        // 400 ms outlasts the 300 ms debounce, and the following idle runs whatever the debounced
        // value posted.
        setText(text); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); ProgramStart.idle()
    }

    private fun View.clickAndIdle() { performClick(); ProgramStart.idle() }

    /** The activity the screen started last for its result, of the given class. */
    private fun MainActivity.started(type: Class<*>): Intent =
        generateSequence { shadowOf(this).nextStartedActivityForResult?.intent }.first { it.component?.className == type.name }

    /**
     * Collects the texts of every MaterialButton under a view, depth-first in child order, and
     * other leaves add nothing. A step whose only MaterialButton reads X yields [X].
     */
    private fun View.buttonLabels(): List<String> = when (this) {
        is com.google.android.material.button.MaterialButton -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).buttonLabels() }
        else -> emptyList()
    }

    @Test
    fun job26EditingAPlaceFromItsDetailShowsItsFieldsAndSavesTheChange() {
        val me = ProgramStart.signIn()
        // The user has 5 credits and is the advertiser of the seeded Zed, so its detail screen
        // offers the edit link.
        db.document("users/$me").set(User(uid = me, displayName = "Ann", phoneNumber = "+15550100", credit = 5))
        db.document("establishments/Zed").set(Establishment(uid = "Zed", name = "Zed", description = "Grill", phoneNumber = "+243990000009",
            uidCategory = "restaurants", uidSubCategory = "cafes", uidAdvertiser = me, country = "DR Congo", uidCountry = "cd",
            state = "Haut-Katanga", uidState = "haut-katanga", city = "Lubumbashi", uidCity = "lubumbashi", detailedAddress = "1 avenue Lumumba",
            images = listOf("https://img.example/zed.jpg"), createdAt = java.util.Date(1_000), verificationState = VerificationState.VALID))
        val main = ProgramStart.main()
        val place = main.open(R.id.detailEstablishmentFragment, bundleOf("uidEstablishment" to "Zed"))
        // The edit link replaces the detail with the wizard, filled from Zed.
        place.requireView().findViewById<View>(R.id.tvEdit).clickAndIdle()
        val b = (main.shown() as CyraZoFragment).binding

        // The saved fields show, and the sub-category list is the category's
        until("Cafes") { b.lytIdentity.edSubCategory.text.toString() }
        // The sub-category dropdown holds the restaurants category's 2 entries.
        assertEquals(listOf("Zed", "Grill", "+243990000009", "Restaurants", 2),
            listOf(b.lytIdentity.edNameEstablish.text.toString(), b.lytIdentity.edDescriptionEstablish.text.toString(),
                b.lytIdentity.edPhoneEstablish.text.toString(), b.lytIdentity.edCategory.text.toString(), b.lytIdentity.edSubCategory.adapter.count))
        b.lytIdentity.edNameEstablish.type("Zed Grill")
        // Moving on shows flipper child 1, the address step, filled from the saved country, state,
        // city and street.
        b.btnNext0.clickAndIdle()
        until(1) { b.viewFlipper.displayedChild }
        assertEquals(listOf("DR Congo", "Haut-Katanga", "Lubumbashi", "1 avenue Lumumba"),
            listOf(b.lytAddress.edCountry, b.lytAddress.edState, b.lytAddress.edCity, b.lytAddress.edDetailedAddress).map { it.text.toString() })
        b.btnNext1.clickAndIdle()
        until(2) { b.viewFlipper.displayedChild }

        // Saving asks for the place and updates the same establishment
        b.btnSave.clickAndIdle()
        // The location answer passes latitude and longitude under those extra names, and the save
        // then writes to Zed.
        shadowOf(main).receiveResult(main.started(LocationPickerActivity::class.java), Activity.RESULT_OK,
            Intent().putExtra("latitude", -11.6).putExtra("longitude", 27.0))
        until("Zed Grill") { db.document("establishments/Zed").get().result.toObject(Establishment::class.java)!!.name }
        val saved = db.document("establishments/Zed").get().result.toObject(Establishment::class.java)!!
        // There is still one establishment, and fields that were not touched keep their saved
        // values.
        assertEquals(listOf(1, "cafes", "Lubumbashi", listOf("https://img.example/zed.jpg")),
            listOf(db.collection("establishments").get().result.documents.size, saved.uidSubCategory, saved.city, saved.images))
    }

    @Test
    fun job26PublishAnEstablishmentInThreeStepsOnceTheCreditSuffices() {
        val me = ProgramStart.signIn()
        val main = ProgramStart.main()
        main.open(R.id.profileFragment)
        // A null uidEstablishment opens the wizard for a new establishment.
        val form = main.open(R.id.action_add_etablis, bundleOf("uidEstablishment" to null)) as CyraZoFragment
        val b = form.binding

        // Identity: an empty name keeps the first step with the rule's message
        b.btnNext0.clickAndIdle()
        // An empty name keeps flipper child 0 and shows the validator's message.
        assertEquals("Cannot be empty", b.lytIdentity.edNameEstablish.error?.toString())
        assertEquals(0, b.viewFlipper.displayedChild)
        // The category is picked and its label awaited first, since the sub-category list depends
        // on it.
        b.lytIdentity.edCategory.pick(0)
        until("Restaurants") { b.lytIdentity.edCategory.text.toString() }
        b.lytIdentity.edSubCategory.pick(0)
        b.lytIdentity.edNameEstablish.type("Chez Ann")
        b.lytIdentity.edDescriptionEstablish.type("Grilled fish")
        b.lytIdentity.edPhoneEstablish.type("+243990000042")
        b.lytIdentity.edEmailEstablish.type("ann@example.com")
        b.btnNext0.clickAndIdle()
        until(1) { b.viewFlipper.displayedChild }

        // Address: country, province, city from the seed, and the street
        b.lytAddress.edCountry.pick(0)
        b.lytAddress.edState.pick(0)
        b.lytAddress.edCity.pick(0)
        // The picked city's text is kept to compare with the stored establishment.
        val city = b.lytAddress.edCity.text.toString()
        b.lytAddress.edDetailedAddress.type("12 avenue du Fleuve")
        b.btnNext1.clickAndIdle()
        until(2) { b.viewFlipper.displayedChild }

        // Timetable: the step's controls say what they do (the hour fields open their pickers; one button adds images)
        assertEquals(listOf(main.getString(R.string.lbl_add_image)), b.stepDetails.root.buttonLabels())
        // The opening field shows a material time picker under tag tag-1. Confirming it untouched
        // sets 00:00, and the closing field stays empty.
        b.stepDetails.openingDate.clickAndIdle()
        main.supportFragmentManager.findFragmentByTag("tag-1")!!.requireView().findViewById<View>(
            com.google.android.material.R.id.material_timepicker_ok_button).clickAndIdle()
        assertEquals(listOf("00:00", ""), listOf(b.stepDetails.openingDate.text.toString(), b.stepDetails.closingDate.text.toString()))
        (b.stepDetails.daySelector.getChildAt(1)).clickAndIdle()
        ProgramStart.forgetPickerClick()
        // The add-image button starts the picture selector, which is answered with one three-byte
        // file's path.
        b.stepDetails.btnAddImage.clickAndIdle()
        val picture = java.io.File(main.filesDir, "front.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(main).receiveResult(main.started(PictureSelectorSupporterActivity::class.java), Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(LocalMedia().apply { path = picture.path })))
        ProgramStart.idle()

        // No credit: saving says so, and the snackbar's action opens the payment screen
        b.btnSave.clickAndIdle()
        // With no credit, the snackbar shows the insufficient-credit text. Its action navigates to
        // addPaymentFragment, and popping back returns to the wizard with no establishment stored.
        until(true) { main.getString(R.string.insufficient_credit) in texts(form.requireView().rootView) }
        form.requireView().rootView.findViewById<View>(com.google.android.material.R.id.snackbar_action).clickAndIdle()
        assertEquals(R.id.addPaymentFragment, main.navHost().navController.currentDestination?.id)
        main.navHost().navController.popBackStack(); ProgramStart.idle()
        assertEquals(0, db.collection("establishments").get().result.documents.size)

        // With the credit the establishment costs (5), saving asks for the place and stores it there
        db.document("users/$me").set(User(uid = me, displayName = "Ann", phoneNumber = "+15550100", credit = 5))
        // Idling lets the new credit reach the screen before saving again.
        ProgramStart.idle()
        b.btnSave.clickAndIdle()
        shadowOf(main).receiveResult(main.started(LocationPickerActivity::class.java), Activity.RESULT_OK,
            Intent().putExtra("latitude", -4.3).putExtra("longitude", 15.3))
        until(1) { db.collection("establishments").get().result.documents.size }
        val saved = db.collection("establishments").get().result.toObjects(Establishment::class.java).single()
        // The stored document carries the location answer (-4.3, 15.3), the picked city and one
        // image.
        assertEquals(listOf("Chez Ann", "restaurants", me, city, -4.3, 15.3, 1),
            listOf(saved.name, saved.uidCategory, saved.uidAdvertiser, saved.city, saved.latitude, saved.longitude, saved.images.size))
        // Once saved, the wizard leaves the screen.
        until(true) { main.shown() !is CyraZoFragment }
    }
}
