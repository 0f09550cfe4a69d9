/*
 * Checks each generated Directions class against its navigation graph using a real NavController.
 * Its fragment and dialog navigators only record the move, so no screen is ever built. For each
 * action, the test jumps to the destination that owns it, fires it, and asserts where it lands.
 * Where an Args class exists, it also reads the argument back out of the new back-stack entry's
 * bundle. One test walks the main graph: from lists and home to details, from details to edit
 * forms, the map and user screens, and from the profile to publish forms and payments. The other
 * walks the sign-in graph, from authentication through code verification to the profile form.
 */
package com.ralsafen.android.shell

import android.content.Context
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.navOptions
import androidx.test.core.app.ApplicationProvider
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Mappable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The graphs hold the action every Directions class names, from the screen that fires it to the
 * screen whose Args class reads the arguments back.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationGraphTest {

    /** Stands for the fragment and dialog navigators: the screens are not created, only the back stack moves. */
    class RecordingNavigator(private val name: String) : Navigator<NavDestination>() {
        /**
         * Every destination inflated for this navigator's type becomes a plain NavDestination
         * carrying that navigator name.
         */
        override fun createDestination() = NavDestination(name)
        /**
         * Returning the destination tells the NavController that the move happened, which is what
         * pushes the back-stack entry the tests later read.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?) = destination
        override fun popBackStack() = true
    }

    /**
     * Both navigators must be registered before setGraph, because inflating the graph looks up a
     * navigator for each destination type. setGraph then moves to the graph's start destination.
     */
    private fun controller(graph: Int) = NavController(ApplicationProvider.getApplicationContext<Context>()).apply {
        navigatorProvider.addNavigator("fragment", RecordingNavigator("fragment"))
        navigatorProvider.addNavigator("dialog", RecordingNavigator("dialog"))
        setGraph(graph)
    }

    /** Fires [directions] from [from]; checks it lands on [to] and returns the destination's arguments. */
    private fun NavController.go(from: Int, directions: NavDirections, to: Int): Bundle {
        // An action declared on one destination cannot be resolved from another, so the helper
        // first jumps to the owning screen by id. The jump is skipped when that screen is already
        // current.
        if (currentDestination!!.id != from) navigate(from)
        navigate(directions)
        assertEquals(to, currentDestination!!.id)
        // A destination that takes no arguments yields a null bundle, so an empty Bundle is
        // returned for callers that ignore the result.
        return currentBackStackEntry!!.arguments ?: Bundle()
    }

    @Test
    fun mainGraphActionsReachTheirScreensWithTheirArguments() {
        val nav = controller(R.navigation.main_navigation)
        assertEquals(R.id.dashboardFragment, nav.currentDestination!!.id)
        // This one-element Mappable array is the map actions' argument. Its name "Here" is read
        // back further down.
        val place = arrayOf<Mappable>(Establishment(name = "Here"))

        // lists and home to the four details
        assertEquals("a1", app.advert2.DetailAdvertFragmentArgs.fromBundle(nav.go(R.id.dashboardFragment, app.home.ActionDetailAdvert("a1"), R.id.detailAdvertFragment)).uidAdvert)
        assertEquals("e1", ui.detailestablishment.EstablishmentDetailArgs.fromBundle(nav.go(R.id.dashboardFragment, app.home.ActionDetailEtablissement("e1"), R.id.detailEstablishmentFragment)).uidEstablishment)
        assertEquals("v1", app.ui.detailevent.DetailEventFragmentArgs.fromBundle(nav.go(R.id.dashboardFragment, app.home.ActionDetailEvent("v1"), R.id.detailEventFragment)).uidEvent)
        assertEquals("p1", app.velmedex.VelmeDexFragmentArgs.fromBundle(nav.go(R.id.dashboardFragment, app.home.ActionDetailPromotion("p1"), R.id.velmeDexFragment)).uidPromotion)
        // Actions without arguments have no Directions class here, so they are wrapped by id in
        // ActionOnlyNavDirections.
        nav.go(R.id.dashboardFragment, ActionOnlyNavDirections(R.id.action_dashboardFragment_to_editCityFragment), R.id.editCityFragment)
        assertEquals("s1", app.ui.subcategory.DetailSubCategoryEstablishArgs.fromBundle(nav.go(R.id.categoryFragment, app.ui.common.ActionDetailCategory("s1"), R.id.detailSubCategoryEstablishFragment)).uidSubCategory)
        nav.go(R.id.detailSubCategoryEstablishFragment, app.ui.subcategory.ActionDetailEstablishment("e2"), R.id.detailEstablishmentFragment)
        nav.go(R.id.establishmentFragment, app.establishment.ActionDetailEstablishment("e3"), R.id.detailEstablishmentFragment)
        nav.go(R.id.eventFragment, ui.event.ActionDetailEvent("v2"), R.id.detailEventFragment)
        nav.go(R.id.promotionsFragment, app.promotions.NavVelmeDexDirections("p2"), R.id.velmeDexFragment)
        nav.go(R.id.advertFragment, advert.NavDetailAdvertArgs("a2"), R.id.detailAdvertFragment)
        nav.go(R.id.favoritesFragment, app.ui.shared.NavDetailPromotion("p3"), R.id.velmeDexFragment)
        nav.go(R.id.fenleZaFragment, fenleza.ActionPublicationToEstablishment("e4"), R.id.detailEstablishmentFragment)
        nav.go(R.id.myEventFragment, app.ui.event.MyEventAction("v3"), R.id.detailEventFragment)
        nav.go(R.id.myPromoFragment, app.promo.NavVelmeDex("p4"), R.id.velmeDexFragment)

        // details to edit forms, map, advertiser, the establishment's events and promotions
        assertEquals("a1", addadvert.AddAdvertArgs.fromBundle(nav.go(R.id.detailAdvertFragment, app.advert2.NavEditAction("a1"), R.id.addAdvertFragment)).uidAdvert)
        assertEquals("v1", app.ui.event2.AddEventFragmentArgs.fromBundle(nav.go(R.id.detailEventFragment, app.ui.detailevent.EditNavAction("v1"), R.id.addEventFragment)).uidEvent)
        assertEquals("p1", app.ui.addpromo.AddPromoFragmentArgs.fromBundle(nav.go(R.id.velmeDexFragment, app.velmedex.NavEditDirections("p1"), R.id.addPromoFragment)).uidPromotion)
        assertEquals("e1", cyrazo.handlers.EstablishmentArgs.fromBundle(nav.go(R.id.detailEstablishmentFragment, ui.detailestablishment.NavEdit("e1"), R.id.cyraZoFragment)).uidEstablishment)
        // The map action carries the array through the bundle, and single() fails unless exactly
        // one place arrived.
        assertEquals("Here", app.map.ui.MapFragmentArgs.fromBundle(nav.go(R.id.detailEventFragment, app.ui.detailevent.MapFragmentNavAction(place), R.id.mapFragment)).mappables.single().name)
        nav.go(R.id.detailAdvertFragment, app.advert2.NavMapFragmentAction(place), R.id.mapFragment)
        assertEquals("e1", app.promo.MyPromoFragmentArgs.fromBundle(nav.go(R.id.detailEstablishmentFragment, ui.detailestablishment.NavMyPromo("e1"), R.id.myPromoFragment)).uidEstablishment)
        assertEquals("e1", app.ui.event.MyEventFragmentArgs.fromBundle(nav.go(R.id.detailEstablishmentFragment, ui.detailestablishment.NavMyEvent("e1"), R.id.myEventFragment)).uidEstablishment)
        nav.go(R.id.velmeDexFragment, app.velmedex.NavDetailEstablishmentDirections("e5"), R.id.detailEstablishmentFragment)
        // Only uidUser is checked from this Args class; the other two arguments are passed through
        // unchecked.
        val advertiser = userinfo.UserInfoFragmentArgs.fromBundle(nav.go(R.id.detailEventFragment, app.ui.detailevent.DetailAdvertiserNavAction("u1", false, "\"\""), R.id.userInfoFragment))
        assertEquals("u1", advertiser.uidUser)

        // profile: publish forms (a null uid creates), users, groups, payments
        assertNull(addadvert.AddAdvertArgs.fromBundle(nav.go(R.id.profileFragment, app.profile.support.ActionAddAnnonce(null), R.id.addAdvertFragment)).uidAdvert)
        assertNull(app.ui.event2.AddEventFragmentArgs.fromBundle(nav.go(R.id.profileFragment, app.profile.support.ActionnAddEvent(null), R.id.addEventFragment)).uidEvent)
        nav.go(R.id.profileFragment, app.profile.support.ActionAddEtablis(null), R.id.cyraZoFragment)
        nav.go(R.id.profileFragment, app.profile.support.ActionAddPromo(null), R.id.addPromoFragment)
        nav.go(R.id.profileFragment, app.profile.support.NavUserInfo("u2", true, "\"\""), R.id.userInfoFragment)
        val members = membership.MemberShipFragmentArgs.fromBundle(nav.go(R.id.userInfoFragment, userinfo.NavMemberShip("u2", "follower", "g1", true), R.id.memberShipFragment))
        assertEquals("g1", members.uidGroup)
        // The membership type given on the membership screen must reach the user screen's args
        // unchanged.
        assertEquals("follower", userinfo.UserInfoFragmentArgs.fromBundle(nav.go(R.id.memberShipFragment, membership.ActionMemberShipFragmentToUserInfoFragment("u3", true, "follower"), R.id.userInfoFragment)).membershipType)
        nav.go(R.id.userInfoFragment, ActionOnlyNavDirections(R.id.action_userInfoFragment_to_myGroupeFragment), R.id.myGroupeFragment)
        nav.go(R.id.addPromoFragment, ActionOnlyNavDirections(R.id.nav_add_payment), R.id.addPaymentFragment)

        // after saving an event, "main" is the start screen with the form gone from the back stack
        nav.navigate(R.id.mainFragment, null, navOptions { popUpTo(R.id.addEventFragment) { inclusive = true } })
        assertEquals(R.id.dashboardFragment, nav.currentDestination!!.id)
    }

    @Test
    fun authGraphGoesFromSignInToTheProfileForm() {
        val nav = controller(R.navigation.auth_navigation)
        assertEquals(R.id.authFragment, nav.currentDestination!!.id)
        nav.go(R.id.authFragment, ActionOnlyNavDirections(R.id.action_phone_verification), R.id.phoneVerificationFragment)
        assertEquals("id-1", app.verification.CodeVerificationFragmentArgs.fromBundle(nav.go(R.id.phoneVerificationFragment, phone.verification.ActionVerifierCode("id-1"), R.id.codeVerificationFragment)).verificationId)
        val info = app.ui.adduserinfo.AddUserInfoFragmentArgs.fromBundle(nav.go(R.id.codeVerificationFragment, app.verification.ActionAddUserInfo("123456", "id-1"), R.id.addUserInfoFragment))
        assertEquals("123456", info.smsCode)
        // Because the phone screen is already current, go skips its own jump and fires the phone
        // screen's ActionAddUserInfo. That action goes straight to the profile form without
        // passing through code verification.
        nav.navigate(R.id.phoneVerificationFragment)
        nav.go(R.id.phoneVerificationFragment, phone.verification.ActionAddUserInfo("654321", "id-2"), R.id.addUserInfoFragment)
    }
}
