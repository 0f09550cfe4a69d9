package com.ralsafen.android.ui.auth

import android.os.Bundle
import app.auth2.InjectableAuthActivity
import com.ralsafen.android.databinding.ActivityAuthBinding
import viewbinding.ActivityBindingDelegate

class AuthActivity : InjectableAuthActivity() {

    private val binding by ActivityBindingDelegate(ActivityAuthBinding::class.java)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so base activity setup finishes before the bound layout
        // appears.
        setContentView(binding.root)
    }
}
