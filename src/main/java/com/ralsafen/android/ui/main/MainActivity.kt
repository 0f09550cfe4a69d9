/*
 * Hosts the main screen behind PinGuardActivity. Without a signed-in Firebase user it hands off to
 * AuthActivity; otherwise it links bottom navigation to the nav host, asks for fine location,
 * routes intent extras to a detail destination and starts location updates that feed
 * mainViewModel. Locale works in two layers: attachBaseContext and createConfigurationContext pass
 * contexts through LocaleHelper, and getDelegate caches one locale-aware delegate in localeHolder.
 * onPause records the default locale, and onResume recreates the activity when it has changed,
 * then prompts about location providers.
 */
package com.ralsafen.android.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.R
import com.ralsafen.android.databinding.ActivityMainBinding
import com.ralsafen.android.ui.auth.AuthActivity
import com.zeugmasolutions.localehelper.LocaleHelper
import androidx.appcompat.app.LocaleHelperAppCompatDelegate
import com.zeugmasolutions.localehelper.Locales
import android.viewbinding.library.activity.ActivityViewBindingDelegate
import location.LocationManager2
import io.nlopez.smartlocation.location.config.LocationAccuracy
import locationconfig.LocationConfig
import app.lock.base.PinGuardActivity
import mainscreen.GpsDialogListener
import app.location.MainViewState
import java.util.Locale

// Temporal class holder para guardar la locale default para cambiarla
// una vez pausado el activity (cambiar locale)
internal data class LocaleHolder(
    var delegate: AppCompatDelegate? = null,
    var locale: Locale = Locale.getDefault(),
)

class MainActivity: PinGuardActivity() {
  private val binding by ActivityViewBindingDelegate(ActivityMainBinding::class.java)
  /**
   * Shared by getDelegate, which caches the wrapped delegate here, and by onPause and onResume,
   * which compare locales through it.
   */
  private val localeHolder = LocaleHolder()
  /** Keeps the language the user picked in Profile (the language dialog sets it). */
  @JvmField val localeDelegate: com.zeugmasolutions.localehelper.LocaleHelperActivityDelegate =
    com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl()

  val mainViewModel: MainViewModel by viewModel()
  /**
   * Read only after setContentView has added the layout holding this fragment, as onCreate and
   * onNewIntent do.
   */
  private val navHostFragment: NavHostFragment by lazy {
    supportFragmentManager.findFragmentById(binding.mainNavHostFragment.id) as NavHostFragment
  }
  private val navController: NavController by lazy { navHostFragment.navController }

  override fun getApplicationContext(): Context = super.getApplicationContext()
  override fun getDelegate(): AppCompatDelegate {
    val superDelegate = super.getDelegate()
    // The first call wraps the framework delegate and stores the wrapper, so every later call
    // returns that same instance.
    return localeHolder.delegate ?: LocaleHelperAppCompatDelegate(superDelegate).also { localeHolder.delegate = it }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // RTL Support - Si el lenguaje es RTLs
    window.decorView.layoutDirection = if (Locales.RTL.contains(Locale.getDefault().language)) {
      View.LAYOUT_DIRECTION_RTL
    } else {
      View.LAYOUT_DIRECTION_LTR
    }

    super.onCreate(savedInstanceState)
    // Returning here skips the layout, navigation, deep-link and location setup.
    if (Firebase.auth.currentUser == null) {
      startActivity(Intent(this, AuthActivity::class.java))
      finish()
      return
    }
    setContentView(binding.root)
    with(binding.bottomNavigationView) {
      // This is the first read of the lazy navController.
      NavigationUI.setupWithNavController(this, navController)

      // The request is made only if the permission is missing, and onCreate carries on without
      // waiting for the answer.
      if (ContextCompat.checkSelfPermission(
              this@MainActivity,
              Manifest.permission.ACCESS_FINE_LOCATION
          ) != PackageManager.PERMISSION_GRANTED
      ) {
        ActivityCompat.requestPermissions(
            this@MainActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1
        )
      }
    }

    // Handle deep links
    intent.extras?.apply {
      // Routing needs both "type" and "uid"; if either is missing, nothing is navigated.
      getString("type")?.let { type ->
        getString("uid")?.let { identifier ->
          val bundle = Bundle()
          var navDestination = R.id.dashboardFragment

          // Chooses the destination and the argument key together. For example, type "ADVERT" with
          // uid "a1" navigates to detailAdvertFragment with uidAdvert = "a1". An unknown type
          // keeps dashboardFragment and stores the uid under the empty key.
          val bundleKey = when (type) {
            "EVENT" -> {
              navDestination = R.id.detailEventFragment
              "uidEvent"
            }
            "ESTABLISHMENT" -> {
              navDestination = R.id.detailEstablishmentFragment
              "uidEstablishment"
            }
            "ADVERT" -> {
              navDestination = R.id.detailAdvertFragment
              "uidAdvert"
            }
            "PROMOTION" -> {
              navDestination = R.id.velmeDexFragment
              "uidPromotion"
            }
            else -> ""
          }

          bundle.putString(bundleKey, identifier)
          navController.navigate(navDestination, bundle)
        }
      }
    }

    // Reached only for a signed-in user, after navigation is set up.
    configureLocationStrategy()
  }

  override fun onPause() {
    super.onPause()
    // Saved so onResume can tell whether the default locale changed while the activity was paused.
    localeHolder.locale = Locale.getDefault()
  }

  override fun onDestroy() {
    super.onDestroy()
    // The location updates asked for in onCreate end with this activity.
    LocationManager2.LocationRequest.providers[this]?.stop()
  }

  override fun onResume() {
    super.onResume()
    // For example, if the language is switched while the activity is paused, the locales differ
    // and the activity is rebuilt with the new one.
    if (localeHolder.locale != Locale.getDefault()) {
      recreate()
    }

    val manager = getSystemService(LOCATION_SERVICE) as LocationManager
    val isGpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val isNetworkLocationEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    // If neither provider is on, the enable dialog appears. If only the network provider is on,
    // the high-accuracy prompt appears. If GPS is on, no dialog appears.
    if (!isGpsEnabled) {
      if (!isNetworkLocationEnabled) {
        MaterialAlertDialogBuilder(this@MainActivity)
          .setTitle(R.string.txt_enable_gps)
          .setIcon(R.mipmap.ic_launcher)
          .setMessage(R.string.txt_enable_gps_message)
          .setPositiveButton(android.R.string.ok, GpsDialogListener(this@MainActivity, 0))
          .setNegativeButton(android.R.string.cancel, GpsDialogListener(this@MainActivity, 1))
          .show()
      } else {
        // Invoking the Async returns its value only on Success and null otherwise. Null counts as
        // true, so the prompt shows until a choice has been stored.
        withState(mainViewModel) { state: MainViewState -> state.improveAccuracy() ?: true }
            .takeIf { it }
            ?.let {
              MaterialAlertDialogBuilder(this@MainActivity)
                .setTitle(R.string.txt_high_accuracy_gps)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(R.string.txt_high_accuracy_message)
                .setPositiveButton(R.string.yes, GpsDialogListener(this@MainActivity, 2))
                .setNegativeButton(R.string.no, GpsDialogListener(this@MainActivity, 3))
                .show()
            }
      }
    }
  }

  override fun attachBaseContext(newBase: Context) {
    // Each base context passes through LocaleHelper, so resources resolve in the chosen locale.
    super.attachBaseContext(LocaleHelper.onAttach(newBase))
  }

  override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
    // Configuration contexts get the same LocaleHelper treatment as the base context.
    return super.createConfigurationContext(overrideConfiguration).run(LocaleHelper::onAttach)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Intents delivered to this running instance use the NavController's deep-link handling, not
    // the extras routing in onCreate.
    navController.handleDeepLink(intent) //override onNewIntent to handle deep link here
  }

  private fun configureLocationStrategy() {
    val config = LocationConfig(LocationAccuracy.HIGH, 30_000L, 0f)

    // Every location the manager delivers is passed to mainViewModel.updateLocation.
    LocationManager2.getInstance(this)
        .newBuilder()
        .config(config)
        .requestUpdates { location -> mainViewModel.updateLocation(location) }
  }
}
