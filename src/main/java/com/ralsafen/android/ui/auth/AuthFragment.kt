/*
 * Runs the sign-in screen: a Google sign-in result becomes a Firebase credential for
 * AuthViewModel, and the view model's auth Async drives the UI. The launcher is registered in
 * onCreate and handed its result there. On each state change, invalidate shows a placeholder and
 * locks the buttons while loading. A separate onAsync subscription reacts to the final result: a
 * failure shows a toast, and a success moves to MainActivity.
 */
package com.ralsafen.android.ui.auth

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentAuthBinding
import com.ralsafen.android.ui.main.MainActivity
import extensions.showToast
import java.util.UUID
import timber.log.Timber
import app.auth2.AuthButtonClickListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.GoogleAuthProvider

class AuthFragment : Fragment(R.layout.fragment_auth), MavericksView {

    private val binding: FragmentAuthBinding by viewBinding()

    private val viewModel: AuthViewModel by fragmentViewModel()

    /**
     * Not private, and assigned only in onCreate, so any access before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authWithGoogleLauncher: ActivityResultLauncher<Intent>

    private val startActivityForResult by lazy {
        ActivityResultContracts.StartActivityForResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("TEST Register activity result")
        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // and onCreate is the last allowed point; a later call throws IllegalStateException.
        authWithGoogleLauncher =
            registerForActivityResult(startActivityForResult) { result ->
                // The Google account comes back in the result; its id token becomes the credential.
                try {
                    // getResult throws ApiException when sign-in failed or was cancelled, which
                    // lands in the catch below, so no credential is built.
                    val account = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                        .getResult(ApiException::class.java)
                    // The second argument, the access token, is passed as null.
                    viewModel.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
                } catch (e: ApiException) {
                    showToast(e.localizedMessage ?: getString(R.string.txt_error_occure))
                    Timber.e(e)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Both buttons get an AuthButtonClickListener holding this fragment; only the integer
            // argument differs between them.
            btnLoginWithGoogle.setOnClickListener(
                AuthButtonClickListener(
                    this@AuthFragment,
                    0
                )
            )
            btnLoginWithPhone.setOnClickListener(
                AuthButtonClickListener(
                    this@AuthFragment,
                    1
                )
            )
            // Without a movement method, links in the notice text render but ignore taps.
            tvNotice.movementMethod = LinkMovementMethod.getInstance()
        }

        // A new random UniqueOnly id is made every time the view is created. A success finishes
        // the hosting activity, which takes the login screen off the back stack.
        viewModel.onAsync(
            AuthState::auth,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                val message = it.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(message)
                Timber.e(it)
            },
            onSuccess = {
                // Call to Main Activity
                val intent = Intent(requireActivity(), MainActivity::class.java)
                startActivity(intent)
                requireActivity().finish()
            })
    }

    /**
     * Runs on every state change. While auth is Loading, both buttons stay disabled, so a second
     * sign-in cannot start until the first resolves to Success or Fail.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.run {
            val loading = state.auth is Loading
            placeHolder.isVisible = loading
            btnLoginWithGoogle.isEnabled = !loading
            btnLoginWithPhone.isEnabled = !loading
        }
    }
}
