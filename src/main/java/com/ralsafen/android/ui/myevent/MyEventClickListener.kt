package com.ralsafen.android.ui.myevent

import android.view.View
import androidx.navigation.fragment.NavHostFragment

/**
 * The back button of [MyEventFragment]: returns to the screen that opened the list.
 */
class MyEventClickListener(private val fragment: MyEventFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
