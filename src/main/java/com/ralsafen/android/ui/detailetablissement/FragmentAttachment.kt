package com.ralsafen.android.ui.detailetablissement

import androidx.fragment.app.Fragment

/** Whether the fragment is added to an activity, so that it may start navigation from it. */
val Fragment.isAttachedToActivity: Boolean
    get() = isAdded && activity != null
