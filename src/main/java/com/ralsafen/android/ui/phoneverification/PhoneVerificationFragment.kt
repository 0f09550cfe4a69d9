/*
 * Collects a country code and a phone number, checks that both are non-empty and numeric, and
 * starts Firebase phone verification for the joined number. The Firebase callbacks decide what
 * happens next. A sent code opens the code-entry screen. An automatic completion that carries an
 * SMS code opens the user-info screen, and one without a code signs in directly. The placeholder
 * covers the screen while a request runs, set by the submit handler and the callbacks and also by
 * invalidate from the view model's authWithNumber state.
 */
package com.ralsafen.android.ui.phoneverification

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import extensions.showToast
import com.afollestad.vvalidator.form
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentPhoneVerificationBinding
import phone.verification.ActionAddUserInfo
import phone.verification.ActionVerifierCode
import phone.verification.PhoneVerificationViewModel
import java.util.concurrent.TimeUnit
import timber.log.Timber

class PhoneVerificationFragment : Fragment(R.layout.fragment_phone_verification), MavericksView {
    private val binding: FragmentPhoneVerificationBinding by FragmentViewBindingDelegate(FragmentPhoneVerificationBinding::class.java, this)
    private val viewModel: PhoneVerificationViewModel by fragmentViewModel()

    private val verificationCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks =
        object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Stored by onCodeSent and read by onVerificationCompleted, so completion with an SMS
            // code relies on a code having been sent first.
            lateinit var verificationId: String

            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                Timber.d("The View " + getView())
                // The callback can arrive after the view is gone, so the binding is touched only
                // while a view exists.
                if (getView() != null) binding.placeHolder.visibility = View.GONE
                // Instant verification carries no SMS code, so the credential is used directly.
                val _smsCode = credential.smsCode ?: run {
                    Firebase.auth.signInWithCredential(credential)
                    return
                }
                val action = ActionAddUserInfo(
                    _smsCode,
                    verificationId
                )
                // With an SMS code at hand, goes to the user-info screen carrying both the code
                // and the verification id.
                findNavController().navigate(action)
            }

            override fun onVerificationFailed(e: FirebaseException) {
                // Falls back to a generic error string when Firebase gives no message.
                val message: String = e.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(message)
                Timber.e(e)
                // The toast is shown even without a view; only the placeholder update needs one.
                if (view == null) return
                binding.placeHolder.visibility = View.GONE
            }


            override fun onCodeSent(
                id: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                showToast(R.string.txt_verication_code_send)
                // Kept so a later automatic completion can pass it on.
                verificationId = id
                val action = ActionVerifierCode(id)
                // Opens the code-entry screen with the id Firebase returned.
                findNavController().navigate(action)
            }

        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both fields must be non-empty and numeric before the submit block runs.
        form {
            input(binding.edCountryCode) {
                isNotEmpty()
                isNumber()
            }

            input(binding.edPhoneNumber) {
                isNotEmpty()
                isNumber()
            }

            /**
             * Verify Phone number with Firebase
             */
            submitWith(binding.btnNext) {
                // Example: " 44 " and "7700900123" are trimmed and joined into "447700900123";
                // nothing is added between or before them.
                val phoneNumber: String =
                    binding.edCountryCode.text.toString().trim() + binding.edPhoneNumber.text.toString().trim()

                // Firebase waits up to 60 seconds for automatic code retrieval and reports back
                // through verificationCallbacks.
                PhoneAuthOptions.newBuilder(Firebase.auth)
                    .setPhoneNumber(phoneNumber) // Phone number to verify
                    .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                    .setActivity(requireActivity()) // Activity (for callback binding)
                    .setCallbacks(verificationCallbacks) // OnVerificationStateChangedCallbacks
                    .build()
                    .also(PhoneAuthProvider::verifyPhoneNumber)
                // Shown right after the request starts; the callbacks or invalidate hide it again.
                binding.placeHolder.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs on state changes. While authWithNumber is Loading, the placeholder shows and the button
     * is disabled, which blocks a second submission.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.placeHolder.visibility =
            if (state.authWithNumber is Loading)
                View.VISIBLE
            else View.GONE
        binding.btnNext.isEnabled = !(state.authWithNumber is Loading)
    }
}
