/*
 * Shows the splash layout, waits for the view model to publish a destination, then opens the auth
 * or main screen and closes itself. The observer maps the emitted value to an Intent, carries over
 * the launching extras, starts it and finishes.
 */
package com.ralsafen.android.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.splash.InjectableSplashActivity
import app.ui.binding.EventObserver
import com.ralsafen.android.databinding.ActivitySplashBinding
import com.ralsafen.android.ui.auth.AuthActivity
import com.ralsafen.android.ui.main.MainActivity
import android.viewbinding.library.activity.ActivityViewBindingDelegate

class SplashActivity : InjectableSplashActivity() {

    private val binding by ActivityViewBindingDelegate(ActivitySplashBinding::class.java)

    private val viewModel by viewModels<SplashViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        viewModel.destination.observe(this, EventObserver {
            // Forward any extras of the launching intent to the next screen
            startActivity(when (it) {
                AuthDestination.AUTH -> Intent(this@SplashActivity, AuthActivity::class.java)

                AuthDestination.HOME -> Intent(this@SplashActivity, MainActivity::class.java)
            }.apply { intent.extras?.also { putExtras(it) } })
            // Finishing takes the splash off the back stack, so pressing back from the next screen
            // does not return here.
            finish()
        })
    }

}
