/*
 * Tests that EditCityViewModel edits the user's viewport map and saves it: a country change clears
 * state and city, and the everywhere toggle ends with no viewport stored. auth, firestore,
 * storage, io, resetAndSignIn and awaitState are inherited from VmTestSupport. setUp keeps the uid
 * returned by resetAndSignIn and stores a profile for it before any view model is built.
 */
package com.ralsafen.android.ui.editcity

import app.domain.usecase.EstablishmentQueryUseCase
import app.domain.usecase3.ObserveFlowUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import app.repository.bridge.CityDelegate
import app.repository.bridge.CountryDelegate
import app.repository.bridge.ProvinceDelegate
import app.repository.bridge.UserDelegate
import app.ui.editcity.EditCityState
import app.usecase4.ParamsUseCase
import com.airbnb.mvrx.Success
import com.ralsafen.android.data.datasource.city.RemoteCityDataSource
import com.ralsafen.android.data.datasource.country.RemoteCountryDataSource
import com.ralsafen.android.data.datasource.province.RemoteProvinceDataSource
import com.ralsafen.android.data.datasource.user.RemoteUserDataSource
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import com.ralsafen.android.people.VmTestSupport
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: the viewing area (country, state, city, or everywhere) is saved on the user. */
@RunWith(RobolectricTestRunner::class)
class EditCityViewModelTest : VmTestSupport() {
    private val users = UserDelegate(RemoteUserDataSource(auth, firestore, storage))
    private lateinit var uid: String

    @Before
    fun setUp() {
        uid = resetAndSignIn()
        runBlocking { AddUserUseCase(users, io)(User(uid = uid, displayName = "Ann")) }
    }

    /**
     * A new view model on each call; fetchCurrentUser must run first so the state holds a user to
     * edit.
     */
    private fun editCity() = EditCityViewModel(
        EditCityState(), GetUserGroupsFlowUseCase(users, io), AddUserUseCase(users, io),
        ObserveFlowUseCase(io, CountryDelegate(RemoteCountryDataSource(firestore))),
        EstablishmentQueryUseCase(io, ProvinceDelegate(RemoteProvinceDataSource(firestore))),
        ParamsUseCase(io, CityDelegate(RemoteCityDataSource(firestore)))
    )

    /**
     * Reads the user document straight from Firestore, not through the view model, so the check
     * sees what was saved; the !! fails if the document is absent.
     */
    private fun savedViewport() = runBlocking { firestore.document("users/$uid").get().await() }.toObject(User::class.java)!!.viewport

    @Test
    fun anotherCountryClearsStateAndCity() {
        val vm = editCity()
        vm.fetchCurrentUser()
        vm.awaitState { it.user is Success }
        // Country, state, city, then another country: the last change is expected to reset state
        // and city to "" and set uidCountry to "fr".
        vm.updateStateCountry("DR Congo", "cd")
        vm.updateState("Haut-Katanga", "haut-katanga")
        vm.updateStateCity("Lubumbashi", "lubumbashi")
        vm.updateStateCountry("France", "fr")
        val viewport = vm.awaitState { it.user()?.viewport?.get("uidCountry") == "fr" }.user()!!.viewport!!
        assertEquals(listOf("", "", "fr"), listOf(viewport["state"], viewport["city"], viewport["uidCountry"]))
    }

    @Test
    fun everywhereDropsTheViewport() {
        // Stores a viewport with a city first, so the view model loads a non-null viewport to
        // clear.
        runBlocking { AddUserUseCase(users, io)(User(uid = uid, viewport = mapOf("city" to "Paris"))) }
        val vm = editCity()
        vm.fetchCurrentUser()
        vm.awaitState { it.user()?.viewport != null }
        vm.toggleEverywhere()
        assertEquals(true, vm.awaitState { it.everywhere is Success }.everywhere())
        // resetViewPort only changes the state; updateUser then saves the user whose viewport is
        // null, and savedViewport checks the document.
        vm.resetViewPort()
        vm.updateUser(vm.awaitState { it.user()?.viewport == null }.user()!!)
        vm.awaitState { it.updating is Success }
        assertNull(savedViewport())
    }
}
