/*
 * Publishes an event through AddEventViewModel, wired to real delegates. It first runs the lookups
 * the form makes when it opens and checks each result. It then fills in dates, a start time, an
 * establishment, a country and a picture, and setLocation triggers the save. Setup clears
 * Firestore, signs a phone user in with 5 credits, and writes two establishments owned by that
 * user, only one marked VALID. The stored event is read straight from Firestore to check that
 * dates are sorted, the start takes the first date's day, the end is the last date, and the place
 * and image count match.
 */
package com.ralsafen.android.ui.addevent

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.advert.usecase.SearchAdvertsUseCase
import app.domain.usecase.EstablishmentQueryUseCase
import app.domain.usecase3.ObserveFlowUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import app.repository.bridge.CategoryEventDelegate
import app.repository.bridge.CityDelegate
import app.repository.bridge.CountryDelegate
import app.repository.bridge.CreditCostDelegate
import app.repository.bridge.EstablishmentDelegate
import app.repository.bridge.EventDelegate
import app.repository.bridge.ProvinceDelegate
import app.repository.bridge.UserDelegate
import app.ui.event2.AddEventViewState
import app.usecase3.PromotionFlowUseCase
import app.usecase4.ParamsUseCase
import app.usecase5.GetEstablishmentPhotosUseCase
import app.usecase5.UploadEstablishmentImageUseCase
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.ralsafen.android.data.datasource.categoryevent.RemoteCategoryEventDataSource
import com.ralsafen.android.data.datasource.city.RemoteCityDataSource
import com.ralsafen.android.data.datasource.country.RemoteCountryDataSource
import com.ralsafen.android.data.datasource.credit.RemoteCreditCostDataSource
import com.ralsafen.android.data.datasource.establshment.RemoteEstablishmentDataSource
import com.ralsafen.android.data.datasource.event.RemoteEventDataSource
import com.ralsafen.android.data.datasource.province.RemoteProvinceDataSource
import com.ralsafen.android.data.datasource.user.RemoteUserDataSource
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.usecase.event.AddEventUseCase
import com.ralsafen.android.domain.usecase.event.UpdateEventUseCase
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import com.ralsafen.android.util.VerificationState
import establishment.FindEstablishmentByUidOwnerUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Publishing an event through the form's view model over the stand-ins: the form's lookups (user,
 * own verified establishments, categories, countries, the EVENT credit cost), then dates, a
 * starting time, an establishment and a picture, saved when the location is picked.
 */
@RunWith(RobolectricTestRunner::class)
class AddEventViewModelTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private val storage = FirebaseStorage.getInstance()
    private val io = Dispatchers.IO

    /**
     * Polls at most 500 rounds, idling the main looper and sleeping 10 ms each round. fail throws,
     * so the trailing throw only satisfies the return type.
     */
    private fun AddEventViewModel.awaitState(check: (AddEventViewState) -> Boolean): AddEventViewState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = withState(this) { it }
            if (check(state)) return state
            Thread.sleep(10)
        }
        fail("state never matched: " + withState(this) { it })
        throw IllegalStateException()
    }

    /**
     * clear() wipes the time fields and milliseconds, so repeated calls with the same arguments
     * give equal Dates that the assertions can compare.
     */
    private fun day(dayOfMonth: Int, hour: Int = 0, minute: Int = 0): Date =
        Calendar.getInstance().apply { clear(); set(2030, Calendar.MAY, dayOfMonth, hour, minute) }.time

    @Test
    fun anEventIsPublishedWithItsDatesEstablishmentPictureAndPlace() {
        // Mavericks is initialised inside the test because this class has no @Before method.
        Mavericks.initialize(debugMode = false)
        val users = UserDelegate(RemoteUserDataSource(auth, firestore, storage))
        val events = EventDelegate(RemoteEventDataSource(firestore, storage, auth))
        val establishments = EstablishmentDelegate(RemoteEstablishmentDataSource(firestore, storage))
        // runBlocking waits on each write, so both establishments exist before the view model
        // looks them up.
        val me = runBlocking {
            firestore.clearPersistence()
            auth.signOut()
            val uid = auth.signInWithCredential(PhoneAuthProvider.getCredential("+15550100", "123456")).await().user!!.uid
            AddUserUseCase(users, io)(User(uid = uid, credit = 5))
            firestore.document("establishments/hall").set(Establishment(uid = "hall", name = "Hall", uidAdvertiser = uid, verificationState = VerificationState.VALID)).await()
            // "shed" has no verification state set, which makes it the establishment the lookup
            // must leave out.
            firestore.document("establishments/shed").set(Establishment(uid = "shed", name = "Shed", uidAdvertiser = uid)).await()
            uid
        }
        val viewModel = AddEventViewModel(
            AddEventViewState(), GetUserGroupsFlowUseCase(users, io), GetEstablishmentPhotosUseCase(io, events),
            AddEventUseCase(io, events), UploadEstablishmentImageUseCase(io, events), UpdateEventUseCase(io, events),
            FindEstablishmentByUidOwnerUseCase(io, establishments),
            PromotionFlowUseCase(io, CategoryEventDelegate(RemoteCategoryEventDataSource(firestore))),
            ObserveFlowUseCase(io, CountryDelegate(RemoteCountryDataSource(firestore))),
            EstablishmentQueryUseCase(io, ProvinceDelegate(RemoteProvinceDataSource(firestore))),
            ParamsUseCase(io, CityDelegate(RemoteCityDataSource(firestore))),
            SearchAdvertsUseCase(CreditCostDelegate(RemoteCreditCostDataSource(firestore)), io)
        )
        // what the fragment loads when its view is created
        viewModel.apply { fetchCurrentUser(); fetchCurrentUserEstablishment(); fetchCategoryEvent(); findAllCountry(); fetchEventCreditCost() }
        // The five fetches finish in any order, so the wait requires all five results to be
        // Success at the same time.
        val form = viewModel.awaitState { s ->
            listOf(s.user, s.establishments, s.eventCategories, s.countries, s.creditCost).all { it is Success }
        }
        assertEquals(me, form.user()!!.uid)
        // only the verified establishment can carry the event
        assertEquals(listOf("Hall"), form.establishments()!!.map { it.name })
        // No categories, countries or credit costs are written in this test. The 3 categories, the
        // countries cd and fr, and the cost of 2 come from data Firestore already holds.
        assertEquals(3, form.eventCategories()!!.size)
        assertEquals(listOf("cd", "fr"), form.countries()!!.map { it.uid }.sorted())
        assertEquals(2L, form.creditCost()!!.credit.toLong())

        val picture = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "poster.jpg")
            .apply { writeBytes(byteArrayOf(1, 2, 3)) }
        viewModel.apply {
            // Dates are added out of order, day 12 before day 10, and the stored list is expected
            // sorted as [10, 12].
            addDate(day(12)); addDate(day(10))
            // Only the hour and minute of this date are used: the stored start is day 10, the
            // earliest date, at 18:30.
            setStartingTime(day(1, 18, 30))
            updateStateUidEstablishmentEvent(form.establishments()!!.single().uid)
            updateStateCountryEvent("DR Congo", "cd")
            addImageUri(Uri.fromFile(picture))
            // the location picker's result saves the event
            setLocation(-4.3, 15.3)
        }
        // The save starts when the location is set, so the test waits for savingEvent to become
        // Success before reading Firestore.
        viewModel.awaitState { it.savingEvent is Success }

        val saved = runBlocking { firestore.collection("events").get().await() }.toObjects(Event::class.java).single()
        assertEquals(listOf(day(10), day(12)), saved.dates)
        assertEquals(day(10, 18, 30), saved.startTime)
        // The end date is the latest chosen date, day 12 at midnight.
        assertEquals(day(12), saved.endDate)
        assertEquals(listOf("hall", "cd", "DR Congo"), listOf(saved.uidEstablishment, saved.uidCountry, saved.country))
        assertEquals(-4.3 to 15.3, saved.latitude to saved.longitude)
        assertEquals(1, saved.images.size)
    }
}
