package extensions

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.media3.MediaUtils

/** Shows the string [resId] in a long toast over [fragment] (the establishment form's messages). */
fun showToastRes(fragment: Fragment, @StringRes resId: Int) = MediaUtils.showToastRes(fragment, resId)
