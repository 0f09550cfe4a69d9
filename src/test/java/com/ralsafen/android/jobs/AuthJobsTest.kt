/*
 * Runs AuthActivity's sign-in and onboarding screens under Robolectric, starting every test signed
 * out. Helpers find the navigation host's current fragment, click or type into its views by id and
 * let the main looper drain, so each step sees the screen the previous one led to. Google sign-in
 * is answered by feeding a fake account back as the activity result. Phone sign-in goes through
 * number entry, code entry and the profile form. Results are judged by whether MainActivity was
 * started and by the user document read back from Firestore.
 */
package com.ralsafen.android.jobs

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.start.ProgramStart
import com.ralsafen.android.ui.adduserinfo.AddUserInfoFragment
import com.ralsafen.android.ui.auth.AuthActivity
import com.ralsafen.android.ui.codeverification.CodeVerificationFragment
import com.ralsafen.android.ui.main.MainActivity
import com.ralsafen.android.ui.phoneverification.PhoneVerificationFragment
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Sign-in and onboarding (jobs 7-9): the splash sends a signed-out user to AuthActivity, whose graph runs them. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    /**
     * Hands the opened screens to ProgramStart.close after each test.
     */
    @org.junit.After
    fun closeScreens() = ProgramStart.close()

    private lateinit var auth: AuthActivity

    @Before
    fun signedOut() {
        // Calls ProgramStart.providers(), signs out, then builds AuthActivity through setup and
        // idles so its first destination is showing.
        ProgramStart.providers()
        FirebaseAuth.getInstance().signOut()
        auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        ProgramStart.idle()
    }

    /**
     * The destination on screen is the primary navigation fragment of the nav host's child
     * manager. The !! fails at once if none is set.
     */
    private fun shown(): Fragment =
        (auth.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * Clicks a view by id and idles, so any navigation it causes has happened before the next
     * check.
     */
    private fun click(id: Int) { shown().requireView().findViewById<TextView>(id).performClick(); ProgramStart.idle() }
    private fun type(id: Int, text: String) = shown().requireView().findViewById<EditText>(id).setText(text)
    /** Types the SMS code into the code box; a complete code is submitted at once. */
    private fun typeCode(code: String) {
        (shown().requireView().findViewById<OtpTextView>(R.id.pinView).getChildAt(0) as EditText).setText(code)
        ProgramStart.idle()
    }
    /**
     * Reads users/<uid> with a success listener and idles so the listener can run. Returns null if
     * the document is missing or not delivered during that idle.
     */
    private fun storedUser(uid: String): User? {
        var user: User? = null
        FirebaseFirestore.getInstance().collection("users").document(uid).get().addOnSuccessListener { user = it.toObject(User::class.java) }
        ProgramStart.idle()
        return user
    }
    /**
     * Robolectric's nextStartedActivity removes the activity from its queue, so each MainActivity
     * start answers true only once.
     */
    private fun startedMain() = shadowOf(auth).nextStartedActivity?.component?.className == MainActivity::class.java.name

    @Test
    fun job7_googleSignInCreatesTheUserAndOpensTheMainScreen() {
        click(R.id.btnLoginWithGoogle)
        val request = shadowOf(auth).nextStartedActivityForResult
        assertNotNull(request)
        // The result carries a GoogleSignInAccount, built from a bare Account, under the
        // googleSignInAccount extra.
        val chosen = Intent().putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account("ann@example.com", "com.google")))
        shadowOf(auth).receiveResult(request.intent, Activity.RESULT_OK, chosen)
        ProgramStart.idle(30)
        assertTrue(startedMain())
        assertNotNull(storedUser(FirebaseAuth.getInstance().currentUser!!.uid))
    }

    @Test
    fun job8_phoneSignInSendsTheCodeAndTheTypedCodeLeadsToTheProfileForm() {
        click(R.id.btnLoginWithPhone)
        assertTrue(shown() is PhoneVerificationFragment)
        // Next with an empty number stays on the phone screen and puts an error on the number
        // field.
        click(R.id.btnNext)
        assertTrue(shown() is PhoneVerificationFragment)
        assertNotNull(shown().requireView().findViewById<EditText>(R.id.edPhoneNumber).error)

        // Country code and number are joined, so +1 and 5550142 become +15550142 on the signed-in
        // user.
        type(R.id.edCountryCode, "+1"); type(R.id.edPhoneNumber, "5550142")
        click(R.id.btnNext)
        assertTrue(shown() is CodeVerificationFragment)
        // The complete code moves straight on to the profile form with no separate submit.
        typeCode("123456")
        assertTrue(shown() is AddUserInfoFragment)
        ProgramStart.idle(20)
        assertEquals("+15550142", FirebaseAuth.getInstance().currentUser!!.phoneNumber)
    }

    /**
     * Selects the dropdown entry at position. setText with filter false keeps the list from
     * filtering, and the item click listener is called by hand because setText does not fire it.
     * Returns the entry's text for comparison with the saved user.
     */
    private fun pick(id: Int, position: Int): String {
        val field = shown().requireView().findViewById<AutoCompleteTextView>(id)
        val text = field.adapter.getItem(position).toString()
        field.setText(text, false)
        field.onItemClickListener.onItemClick(null, null, position, 0)
        ProgramStart.idle(20)
        return text
    }

    @Test
    fun job9_theCompletedProfileIsSavedAndTheMainScreenOpens() {
        click(R.id.btnLoginWithPhone)
        type(R.id.edCountryCode, "+1"); type(R.id.edPhoneNumber, "5550143")
        click(R.id.btnNext)
        typeCode("123456")
        ProgramStart.idle(30)

        // Skipping the picture with no display name keeps the form and flags the name field.
        click(R.id.tvChoosePictureLater)
        assertNotNull(shown().requireView().findViewById<EditText>(R.id.edDisplayName).error)

        type(R.id.edDisplayName, "Ann"); type(R.id.edEmail, "ann@example.com")
        // Advances the main looper by 400 ms so delayed work triggered by the typed text runs
        // before the dropdowns are picked.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS)
        pick(R.id.edGender, 0); pick(R.id.edAgeRange, 0)
        // Country, state and town are picked in that order, and their texts are kept to compare
        // with the stored user.
        val country = pick(R.id.edCountry, 0)
        val state = pick(R.id.edState, 0)
        val town = pick(R.id.edTown, 0)
        click(R.id.tvChoosePictureLater)
        ProgramStart.idle(30)

        assertTrue(startedMain())
        val saved = storedUser(FirebaseAuth.getInstance().currentUser!!.uid)!!
        assertEquals(listOf("Ann", "ann@example.com", "+15550143", country, state, town),
            listOf(saved.displayName, saved.email, saved.phoneNumber, saved.country, saved.state, saved.city))
    }
}
