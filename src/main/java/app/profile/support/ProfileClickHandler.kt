/*
 * Turns a click on one profile row into an action: an image viewer, a dialog, an external link, an
 * e-mail intent or a navigation step. The row number is mapped to a case once, at construction,
 * and onClick branches on that case. Each branch runs with the fragment as receiver, so its
 * resources, preferences, view model and NavController resolve directly.
 */
package app.profile.support

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.R
import com.ralsafen.android.ui.profile.ProfileFragment
import app.media3.MediaUtils
import app.ui.common.FilterDialogClickListener
import app.ui.shared.DismissClickListener
import advert2.FilterDialogClickListener as LogoutClickListener
import java.util.Locale

/**
 * clickType must be 0 to 14, because the table below is indexed with it during construction and
 * any other value throws there.
 */
class ProfileClickHandler (private val fragment: ProfileFragment, private val clickType: Int) : View.OnClickListener {
    /**
     * The fragment numbers its rows (0 photo, 1 policy, 2 logout, 3 user info, 4 publications,
     * 5 payment plan, 6 to 9 publish promotion/event/establishment/advert, 10 notifications,
     * 11 help, 12 rate, 13 language, 14 about); the cases below are numbered otherwise. This
     * table takes a row to its case (-1: the help e-mail of the else branch).
     */
    private val case = intArrayOf(0, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, -1, 13, 12, 11)[clickType]

    override fun onClick(v: View) {
        // For example, clickType 13 (language) reads table entry 12 and opens the language dialog,
        // while clickType 11 reads -1, which matches no branch and falls to else.
        when (case) {
            0 -> with(fragment) {
                // Nothing happens when there is no user or no profile value. Otherwise that single
                // value is shown at index 0, and this@with passes the fragment because this inside
                // apply is the profile.
                viewModel.user?.profile?.apply {
                    MediaUtils.showImageViewer(this@with, listOf(this), 0)
                }
            }
            1 ->
                with(fragment) {
                    val items = resources.getStringArray(R.array.notification_type)
                    val selectedItems = BooleanArray(items.size)
                    // Each item's checked state comes from a preference whose key is formatted
                    // with the item's index, and is checked when the preference was never stored.
                    for (i in items.indices)
                        selectedItems[i] =
                            preferences.getBoolean(getString(R.string.key_notification_type, i), true)

                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.txt_notifications)
                        .setIcon(R.mipmap.ic_launcher)
                        .setMultiChoiceItems(
                            R.array.notification_type,
                            selectedItems,
                            NotificationTypeClickListener(this)
                        )
                        .show()
                }

            2 -> with(fragment) {
                // Each of the four publish branches passes null as its only argument.
                findNavController().navigate(ActionAddAnnonce(null))
            }
            3 -> with(fragment) {
                findNavController().navigate(ActionAddEtablis(null))
            }
            4 -> with(fragment) {
                findNavController().navigate(ActionnAddEvent(null))
            }
            5 -> with(fragment) {
                findNavController().navigate(ActionAddPromo(null))
            }
            6 -> with(fragment) {
                // ActionOnlyNavDirections goes to the destination ID with no arguments.
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_payment_dashboard))
            }
            7 -> with(fragment) {
                findNavController().navigate(ActionOnlyNavDirections(R.id.nav_user_publication))
            }
            8 -> with(fragment) {
                // With no signed-in Firebase user, this return leaves onClick itself, because with
                // is inline, so no navigation happens.
                val uid = Firebase.auth.currentUser?.uid?:return

                findNavController().navigate(
                    NavUserInfo(
                        uid, false, "\"\""
                    )
                )
            }
            9 -> with(fragment) {
                // OK is handled by advert2.FilterDialogClickListener under its LogoutClickListener
                // alias, and Cancel by the shared dismisser.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.txt_deconnexion)
                    .setMessage(R.string.txt_logout_message)
                    .setIcon(R.mipmap.ic_launcher)
                    .setPositiveButton(android.R.string.ok, LogoutClickListener(this))
                    .setNegativeButton(android.R.string.cancel, DismissClickListener.profileDismisser)
                    .show()
            }
            10 -> with(fragment) {
                MediaUtils.openLinkExternally(this, "https://app.example/terms-and-conditions")
            }
            11 -> with(fragment) {
                // The message is the app description formatted with a version string.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.app_name)
                    .setMessage(getString(R.string.app_description, "1.2.3"))
                    .setIcon(R.mipmap.ic_launcher)
                    .show()
            }
            12 -> with(fragment) {
                val locales = listOf(Locale.FRENCH, Locale.ENGLISH)
                // Labels are each locale's language name in the default display locale, with the
                // first letter title-cased by French rules.
                val displayLanguageItems = locales.map {
                    it.displayLanguage.replaceFirstChar { c ->
                        if (c.isLowerCase()) c.titlecase(Locale.FRENCH) else c.toString()
                    }
                }.toTypedArray()
                // This list is in the same order as the labels, so a label's position matches its
                // locale.
                val localeItems = listOf(Locale.FRENCH, Locale.ENGLISH)

                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.txt_change_language)
                    .setIcon(R.mipmap.ic_launcher)
                    .setItems(displayLanguageItems, FilterDialogClickListener(localeItems, this))
                    .show()
            }
            13 -> with(fragment) {
                MediaUtils.openLinkExternally(this,"https://play.google.com/store/apps/details?id=com.example.app")
                }
            else -> with(fragment) {
                // ACTION_SENDTO with a bare mailto: URI is answered only by e-mail apps; the
                // address and subject go in as extras.
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("info@app.example"))
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.txt_help_comment))
                }

                // When no app can handle the intent, nothing happens, since startActivity would
                // otherwise throw ActivityNotFoundException.
                if (emailIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(emailIntent)
                }
            }
        }

    }
}
