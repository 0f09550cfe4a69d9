package extensions

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/*
 * Messages to the user from a fragment. The toasts are those of app.media3.MediaUtils.showToast
 * and showToastRes (long toasts), in receiver form.
 */

fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}

fun Fragment.showToast(@StringRes resId: Int) {
    Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show()
}

fun Fragment.showErrorSnackbar(message: String) {
    Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
}

fun Fragment.showSuccessSnackbar(@StringRes resId: Int) {
    Snackbar.make(requireView(), resId, Snackbar.LENGTH_LONG).show()
}
