/*
 * Shows the signed-in user's profile screen and routes its controls to shared handlers. Each start
 * asks the view model to fetch the user. The resulting async `user` state drives two paths:
 * `invalidate` flips between a loading child and the content, and `onAsync` binds the user or
 * shows an error toast. The theme and PIN switches are seeded from the current night mode and from
 * SharedPreferences before their listeners are attached. `UnsubscribeFromTopicsCallback` counts
 * down a shared counter and clears the stored subscription flag and messaging token once.
 */
package com.ralsafen.android.ui.profile

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.firebase.messaging.FirebaseMessaging
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentProfileBinding
import com.ralsafen.android.ui.main.MainActivity

import app.profile.support.HiltBaseFragment
import app.profile.support.ProfileActivityResultListener
import app.profile.support.ProfileCheckedChangeListener
import app.profile.support.ProfileClickHandler
import app.profile.support.ProfileViewModel
import app.profile.support.ProfileViewState

import app.media3.MediaUtils

import dagger.hilt.android.AndroidEntryPoint

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject
import kotlin.reflect.KProperty

import timber.log.Timber

@AndroidEntryPoint
class ProfileFragment : app.profile.support.HiltBaseFragment(R.layout.fragment_profile), MavericksView {

    /**
     * Filled by Hilt when the fragment attaches, so reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var sharePreference: SharedPreferences

    val binding: FragmentProfileBinding by FragmentViewBindingDelegate(FragmentProfileBinding::class.java, this)

    private val mainActivity by lazy {
        requireActivity() as MainActivity
    }

    /** The host activity, for the language dialog's listener (Java reads the Lazy itself). */
    @JvmField
    val mainActivityLazy: Lazy<MainActivity> = lazy { requireActivity() as MainActivity }

    /**
     * Scoped to this fragment, so the state survives view recreation but not removal of the
     * fragment.
     */
    val viewModel: ProfileViewModel by fragmentViewModel()

    /**
     * Launchers must be registered during construction, before the fragment is created, which is
     * why they are field initializers. The integer passed to each result listener tells the two
     * results apart.
     */
    private val lockLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProfileActivityResultListener(this, 0)
    )
    private val unlockLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProfileActivityResultListener(this, 1)
    )

    /** The PIN screen launchers under the names the switch listener uses: enable (set a PIN), disable. */
    @JvmField
    val pinEnableLauncher: ActivityResultLauncher<Intent> = lockLauncher
    /**
     * These aliases reuse the same registered launchers instead of registering new ones.
     */
    @JvmField
    val pinDisableLauncher: ActivityResultLauncher<Intent> = unlockLauncher

    /** The app's preferences, as the click and result listeners read them. */
    val prefs: SharedPreferences get() = sharePreference
    /**
     * `prefs` and `preferences` both return the one injected instance.
     */
    val preferences: SharedPreferences get() = sharePreference

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen refetches the user.
        viewModel.fetchUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every row shares one handler class, and the integer picks the action. The numbers do not
        // follow the order of the rows.
        binding.ivProfile.setOnClickListener(ProfileClickHandler(this, 0))
        binding.tvPublshiPromo.setOnClickListener(ProfileClickHandler(this, 6))
        binding.tvPublshiEvent.setOnClickListener(ProfileClickHandler(this, 7))
        binding.tvPublshiEtablis.setOnClickListener(ProfileClickHandler(this, 8))
        binding.tvPublshiAnnonce.setOnClickListener(ProfileClickHandler(this, 9))
        binding.tvNotifications.setOnClickListener(ProfileClickHandler(this, 10))
        binding.tvHelpAndCommend.setOnClickListener(ProfileClickHandler(this, 11))
        binding.tvRateApp.setOnClickListener(ProfileClickHandler(this, 12))
        binding.tvChangeLanguage.setOnClickListener(ProfileClickHandler(this, 13))
        binding.tvAboutApp.setOnClickListener(ProfileClickHandler(this, 14))
        binding.tvPolicy.setOnClickListener(ProfileClickHandler(this, 1))
        binding.tvLogout.setOnClickListener(ProfileClickHandler(this, 2))
        binding.tvUserInfo.setOnClickListener(ProfileClickHandler(this, 3))
        binding.tvUserPublication.setOnClickListener(ProfileClickHandler(this, 4))
        binding.tvPaymentPlan.setOnClickListener(ProfileClickHandler(this, 5))

        // Only `MODE_NIGHT_YES` checks the switch. Follow-system and unspecified modes leave it
        // unchecked.
        binding.switchTheme.isChecked = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> true
            else -> false
        }

        // The listener is attached after `isChecked` is set, so seeding the switch does not fire
        // it.
        binding.switchTheme.setOnCheckedChangeListener(ProfileCheckedChangeListener(this, 1))

        setupPinCode()

        // A fresh subscription id makes each view creation its own unique subscriber
        viewModel.onAsync(ProfileViewState::user, UniqueOnly(UUID.randomUUID().toString()), onFail = {
            Timber.e(it)
            MediaUtils.showToast(this, it.localizedMessage ?: getString(R.string.txt_error_occure))
        }, onSuccess = {
            binding.setUser(it)
        })
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            // The first child is shown while the user is still loading
            when {
                // Only `Loading` shows child 0. Uninitialized, success and failure all show child
                // 1, so a failed fetch leaves the content visible.
                listOf(state.user).any { it is Loading<*> } -> {
                    binding.flipper.displayedChild = 0
                }
                else -> {
                    binding.flipper.displayedChild = 1
                }
            }
        }
    }

    fun setupPinCode() {
        // The listener is detached first so the programmatic `isChecked` below does not fire it. A
        // missing key reads as false.
        binding.pinCode.setOnCheckedChangeListener(null)
        binding.pinCode.isChecked = sharePreference
            .getBoolean(getString(R.string.key_pin_code), false)
        binding.pinCode.setOnCheckedChangeListener(ProfileCheckedChangeListener(this, 0))
    }

    /** Puts the PIN switch back to the stored setting (the PIN screen was cancelled). */
    fun resetPinSwitch() = setupPinCode()

    /**
     * `binding` is at index 0 and `viewModel` at index 1.
     */
    companion object {
        /** The delegated properties of this fragment, as the Java listeners read them. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(ProfileFragment::binding, ProfileFragment::viewModel)
    }

    // Once every pending topic request has finished, clears the subscription flag and the messaging token
    class UnsubscribeFromTopicsCallback(
        private val counter: AtomicInteger,
        private val fragment: ProfileFragment
    ) : Function1<Throwable?, Unit> {
        override operator fun invoke(error: Throwable?) {
            // Every call decrements, whether or not it carries an error. Only the call that brings
            // the count to exactly 0 clears the flag. For example, with 3 pending requests, the
            // third completion reaches 0 and runs the cleanup.
            if (counter.decrementAndGet() == 0) {
                fragment.sharePreference.edit {
                    putBoolean(fragment.getString(R.string.key_subscription_initialized), false)
                }
                // The returned task is not awaited, so this invocation returns before the token is
                // deleted.
                FirebaseMessaging.getInstance().deleteToken()
            }
        }
    }
}
