/*
 * Drives the sign-in view models over shared Auth and Firestore instances: splash routing,
 * credential sign-in through AuthViewModel, and the profile form in AddUserInfoViewModel. Before
 * each test, reset clears persistence, signs out and turns Mavericks debug mode off. Tests sign in
 * through CredentialUseCase and read stored profiles back through getUser. Mavericks view models
 * are polled with until, while the splash screen's LiveData is observed and the main looper is
 * idled by hand.
 */
package com.ralsafen.android.ui.auth

import android.os.Looper
import androidx.lifecycle.Observer
import app.auth.CredentialUseCase
import app.domain.usecase.EstablishmentQueryUseCase
import app.domain.usecase3.ObserveFlowUseCase
import app.group.usecase.CreateGroupUseCase
import app.group.usecase.LeaveGroupUseCase
import app.group.usecase.UploadGroupImageUseCase
import app.repository.bridge.AuthDelegate
import app.repository.bridge.CityDelegate
import app.repository.bridge.CountryDelegate
import app.repository.bridge.ProvinceDelegate
import app.repository.bridge.UserDelegate
import app.ui.adduserinfo.AddUserInfoViewState
import app.ui.binding.Result2
import app.ui.binding.SingleEvent
import app.usecase4.ParamsUseCase
import auth.mapping.FirebaseUserMapper
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.ralsafen.android.data.datasource.auth.RemoteAuthDataSource
import com.ralsafen.android.data.datasource.city.RemoteCityDataSource
import com.ralsafen.android.data.datasource.country.RemoteCountryDataSource
import com.ralsafen.android.data.datasource.province.RemoteProvinceDataSource
import com.ralsafen.android.data.datasource.user.RemoteUserDataSource
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import com.ralsafen.android.ui.adduserinfo.AddUserInfoViewModel
import com.ralsafen.android.ui.splash.AuthDestination
import com.ralsafen.android.ui.splash.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The view models of the sign-in screens (splash, Google/phone sign-in, profile completion) on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SignInViewModelsTest {
    private val auth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()
    private val io = Dispatchers.IO
    private val users = UserDelegate(RemoteUserDataSource(auth, firestore, FirebaseStorage.getInstance()))
    /**
     * Shared by the view models and by the tests, so a sign-in made here also sets
     * auth.currentUser.
     */
    private val signIn = CredentialUseCase(AuthDelegate(RemoteAuthDataSource(auth)), io)
    /**
     * Invoked with a uid; storedUser takes the data of a Result2.Success from it.
     */
    private val getUser = LeaveGroupUseCase(users, io)

    @Before
    fun reset() {
        firestore.clearPersistence()
        auth.signOut()
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    /**
     * Polls in 5 ms steps for up to five seconds from the call. Past the deadline, check throws
     * IllegalStateException with the last state in its message.
     */
    private fun <S : MavericksState> MavericksViewModel<S>.until(matches: (S) -> Boolean): S {
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = withState(this) { it }
            if (matches(state)) return state
            check(System.currentTimeMillis() < end) { "state never matched: $state" }
            Thread.sleep(5)
        }
    }

    /**
     * Null for any result other than Result2.Success.
     */
    private fun storedUser(uid: String): User? = runBlocking { (getUser(uid) as? Result2.Success)?.data }

    /**
     * Builds a new SplashViewModel on each call and idles the looper for up to five seconds until
     * the first event arrives. If none comes, the !! below throws.
     */
    private fun splashDestination(): AuthDestination {
        var destination: AuthDestination? = null
        SplashViewModel(CreateGroupUseCase(users, io)).destination.observeForever(Observer<SingleEvent<AuthDestination>> {
            destination = it.content
        })
        val end = System.currentTimeMillis() + 5_000
        while (destination == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return destination!!
    }

    @Test
    fun theSplashSendsOnlyASignedInUserWithAProfileHome() {
        // Three steps: signed out goes to AUTH; signed in without a stored profile still goes to
        // AUTH; only after AddUserUseCase stores the profile does it go to HOME.
        assertEquals(AuthDestination.AUTH, splashDestination())
        val uid = runBlocking { (signIn(PhoneAuthProvider.getCredential("+15550101", "123456")) as Result2.Success).data.uid }
        assertEquals(AuthDestination.AUTH, splashDestination())
        runBlocking { AddUserUseCase(users, io)(User(uid = uid)) }
        assertEquals(AuthDestination.HOME, splashDestination())
    }

    @Test
    fun googleSignInCreatesTheProfileOnceAndKeepsTheStoredOneAfterwards() {
        // A fresh AuthViewModel for each sign-in. until also stops on Fail, so a failed sign-in
        // shows up at once instead of as a timeout.
        fun signInWithGoogle(): AuthState {
            val viewModel = AuthViewModel(AuthState(), signIn, AddUserUseCase(users, io), getUser, FirebaseUserMapper())
            viewModel.signInWithCredential(GoogleAuthProvider.getCredential("google-token-ann", null))
            return viewModel.until { it.auth is Success || it.auth is Fail }
        }
        assertTrue(signInWithGoogle().auth is Success)
        val uid = auth.currentUser!!.uid
        // Renames the stored profile to Ann so the second sign-in can be checked against it.
        runBlocking { AddUserUseCase(users, io)(storedUser(uid)!!.copy(displayName = "Ann")) }

        Thread.sleep(2) // a later sign-in: its time differs from the account's creation time
        assertTrue(signInWithGoogle().auth is Success)
        // The second sign-in must keep the stored profile instead of writing a new one over it.
        assertEquals("Ann", storedUser(uid)!!.displayName)
    }

    @Test
    fun aWrongSmsCodeFailsTheSignIn() {
        val viewModel = AuthViewModel(AuthState(), signIn, AddUserUseCase(users, io), getUser, FirebaseUserMapper())
        // With this code the test expects Fail and no signed-in user afterwards.
        viewModel.signInWithCredential(PhoneAuthProvider.getCredential("+15550102", "000000"))
        assertTrue(viewModel.until { it.auth is Fail || it.auth is Success }.auth is Fail)
        assertEquals(null, auth.currentUser)
    }

    @Test
    fun theProfileFormLoadsThePlacesAndAnotherCountryClearsTheProvince() {
        val viewModel = AddUserInfoViewModel(
            AddUserInfoViewState(), signIn, getUser, AddUserUseCase(users, io), UploadGroupImageUseCase(users, io),
            ObserveFlowUseCase(io, CountryDelegate(RemoteCountryDataSource(firestore))),
            EstablishmentQueryUseCase(io, ProvinceDelegate(RemoteProvinceDataSource(firestore))),
            ParamsUseCase(io, CityDelegate(RemoteCityDataSource(firestore))), FirebaseUserMapper()
        )
        viewModel.signInWithCredential(PhoneAuthProvider.getCredential("+15550103", "123456"))
        // The loaded user is expected to carry the credential's phone number.
        assertEquals("+15550103", viewModel.until { it.loggedIn is Success }.user()!!.phoneNumber)
        viewModel.findAllCountry()
        // Sorted, so the order in which countries arrive is not part of the check.
        assertEquals(listOf("cd", "fr"), viewModel.until { it.countries is Success }.countries()!!.map { it.uid }.sorted())

        // These calls fill in the form's user; fetchProvincesAndCities is then expected to load
        // the cities of state "kinshasa": gombe and limete.
        viewModel.updateStateDisplayNameUser("Ann")
        viewModel.updateStateCountryUser("Congo", "cd")
        viewModel.updateStateUser("Kinshasa", "kinshasa")
        viewModel.fetchProvincesAndCities()
        val state = viewModel.until { it.provinces is Success && it.cities is Success }
        assertEquals(listOf("gombe", "limete"), state.cities()!!.map { it.uid }.sorted())
        viewModel.updateStateCountryUser("France", "fr")
        // Switching to "fr" must leave state "" and uidState null, so no province of the previous
        // country stays selected.
        assertEquals("" to null, viewModel.until { it.user()?.uidCountry == "fr" }.user()!!.let { it.state to it.uidState })
    }
}
