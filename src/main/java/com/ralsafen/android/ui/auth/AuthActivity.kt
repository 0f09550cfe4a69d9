/*
 * Shows the authentication screen: after the injectable base activity's onCreate runs, the
 * layout's root view from a view binding delegate becomes the activity's content.
 */
package com.ralsafen.android.ui.auth

import android.os.Bundle
import app.auth2.InjectableAuthActivity
import com.ralsafen.android.databinding.ActivityAuthBinding
import android.viewbinding.library.activity.ActivityViewBindingDelegate

class AuthActivity : InjectableAuthActivity() {

    private val binding by ActivityViewBindingDelegate(ActivityAuthBinding::class.java)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
