/*
 * Publishes an advert through AddAdvertViewModel, wired to real delegates over the Firebase
 * instances, then reads Firestore directly to check what was stored. Before each test the data is
 * cleared, a phone user is signed in with 3 credits, and that user is made owner of group g1. The
 * test fills the form as a group advert with one picture, waits for the image to reach state, and
 * adds it. It then loads the saved advert in a fresh view model and updates only its title. State
 * is polled while idling the main looper because the view model updates it off the main thread.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.advert.usecase.SearchAdvertsUseCase
import app.domain.usecase.EstablishmentQueryUseCase
import app.domain.usecase3.ObserveFlowUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import app.group2.FindGroupByUidUseCase
import app.repository.bridge.AdvertDelegate
import app.repository.bridge.CityDelegate
import app.repository.bridge.CountryDelegate
import app.repository.bridge.CreditCostDelegate
import app.repository.bridge.GroupDelegate
import app.repository.bridge.ProvinceDelegate
import app.repository.bridge.UserDelegate
import app.usecase.SearchCities
import app.usecase.UploadEventImage
import app.usecase4.ParamsUseCase
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.ralsafen.android.data.datasource.advert.RemoteAdvertDataSource
import com.ralsafen.android.data.datasource.city.RemoteCityDataSource
import com.ralsafen.android.data.datasource.country.RemoteCountryDataSource
import com.ralsafen.android.data.datasource.credit.RemoteCreditCostDataSource
import com.ralsafen.android.data.datasource.group.RemoteGroupDataSource
import com.ralsafen.android.data.datasource.province.RemoteProvinceDataSource
import com.ralsafen.android.data.datasource.user.RemoteUserDataSource
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.usecase.advert.AddAdvertUseCase
import com.ralsafen.android.domain.usecase.advert.UpdateAdvertUseCase
import com.ralsafen.android.domain.usecase.group.AddGroupUseCase
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Publishing an advert (job 17) through AddAdvertViewModel over the stand-ins: the group branch (a
 * group advert with a picture) and the edit of a saved advert.
 */
@RunWith(RobolectricTestRunner::class)
class AddAdvertViewModelTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private val storage = FirebaseStorage.getInstance()
    private val io = Dispatchers.IO
    /**
     * These three delegates are shared by every use case built in viewModel(), so both view models
     * in the test read and write the same data.
     */
    private val users = UserDelegate(RemoteUserDataSource(auth, firestore, storage))
    private val adverts = AdvertDelegate(RemoteAdvertDataSource(firestore, storage))
    private val groups = GroupDelegate(RemoteGroupDataSource(firestore))
    /**
     * Set by signIn before every test and compared with the saved advertiser uid.
     */
    private lateinit var me: String

    @Before
    fun signIn() = runBlocking {
        Mavericks.initialize(debugMode = false)
        firestore.clearPersistence()
        auth.signOut()
        // Signing out first means the uid comes from a fresh sign-in with this phone number rather
        // than an earlier session.
        me = auth.signInWithCredential(PhoneAuthProvider.getCredential("+15550100", "123456")).await().user!!.uid
        AddUserUseCase(users, io)(User(uid = me, credit = 3))
        AddGroupUseCase(io, groups)(Group(uid = "g1", title = "Club", uidOwner = me))
        Unit
    }

    /**
     * Each call builds a new view model with empty state, so the edit step starts without the
     * first view model's form.
     */
    private fun viewModel() = AddAdvertViewModel(
        AddAdvertViewState(), GetUserGroupsFlowUseCase(users, io), AddAdvertUseCase(io, adverts), SearchCities(io, adverts),
        UpdateAdvertUseCase(io, adverts), UploadEventImage(io, adverts), FindGroupByUidUseCase(io, groups),
        ObserveFlowUseCase(io, CountryDelegate(RemoteCountryDataSource(firestore))),
        EstablishmentQueryUseCase(io, ProvinceDelegate(RemoteProvinceDataSource(firestore))),
        ParamsUseCase(io, CityDelegate(RemoteCityDataSource(firestore))),
        SearchAdvertsUseCase(CreditCostDelegate(RemoteCreditCostDataSource(firestore)), io)
    )

    /**
     * Polls at most 500 times with a 10 ms sleep between checks. fail throws, so the trailing
     * throw only satisfies the return type.
     */
    private fun AddAdvertViewModel.awaitState(check: (AddAdvertViewState) -> Boolean): AddAdvertViewState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = withState(this) { it }
            if (check(state)) return state
            Thread.sleep(10)
        }
        fail("state never matched: " + withState(this) { it })
        throw IllegalStateException()
    }

    @Test
    fun aGroupAdvertIsPublishedWithItsPictureAndEdited() {
        val picture = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "sofa.jpg")
            .apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val viewModel = viewModel().apply {
            updateStateTitleAdvert("Sofa"); updateStateDescriptionAdvert("Blue")
            updateStateCountryAdvert("DR Congo", "cd"); updateStateAdvert("Kinshasa", "kinshasa"); updateStateCityAdvert("Gombe")
            updateSelectedType(1); setGroupType(Advert.PRIVATE_FROM_GROUP); setGroupUid("g1")
            addUri(listOf(Uri.fromFile(picture)))
        }
        // addUri fills imagesUri asynchronously, so the form is snapshotted only once one image is
        // listed, and add receives that snapshot.
        val form = viewModel.awaitState { it.imagesUri()?.size == 1 }
        viewModel.add(form.advert()!!, form.imagesUri()!!)
        viewModel.awaitState { it.adding is Success }

        // single() fails unless exactly one advert document exists, which relies on the
        // persistence cleared in setup.
        val saved = runBlocking { firestore.collection("adverts").get().await() }.toObjects(Advert::class.java).single()
        assertEquals(listOf("Sofa", "Blue", me, "Gombe", "g1"), listOf(saved.title, saved.description, saved.uidAdvertiser, saved.city, saved.uidGroup))
        assertEquals(Advert.PRIVATE_FROM_GROUP, saved.advertType)
        assertEquals(1, saved.images.size)

        // One view model fetches the advert by uid and a separate one performs the update. The
        // update therefore works only from the advert passed to it.
        val editing = viewModel().apply { fetchAdvertByUid(saved.uid) }.awaitState { it.advert is Success }.advert()!!
        viewModel().run {
            // No new images are passed, and the last assertion requires the stored images to equal
            // those of the first save.
            update(editing.copy(title = "Big sofa"), emptyList())
            awaitState { it.adding is Success }
        }
        val edited = runBlocking { firestore.document("adverts/${saved.uid}").get().await() }.toObject(Advert::class.java)!!
        assertEquals("Big sofa" to saved.images, edited.title to edited.images)
    }
}
