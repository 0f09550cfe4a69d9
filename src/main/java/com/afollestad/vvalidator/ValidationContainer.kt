package com.afollestad.vvalidator

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * What a form validates inside: gives the fields the context their messages are read from.
 */
abstract class ValidationContainer(val context: Context) {
  fun getString(res: Int): String = context.getString(res)
}

/** A form inside an activity. */
class ActivityContainer(activity: android.app.Activity) : ValidationContainer(activity)

/** A form inside a fragment's view. */
class FragmentContainer(fragment: Fragment) : ValidationContainer(fragment.requireContext())
