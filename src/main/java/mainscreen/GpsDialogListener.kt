package mainscreen

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.ralsafen.android.ui.main.MainActivity

/**
 * Buttons of MainActivity's GPS prompts. which: 0 "ok" (location off: open the location
 * settings), 1 "cancel", 2 "yes" (high accuracy: open the location settings), 3 "no" (stop
 * offering high accuracy).
 */
class GpsDialogListener(private val activity: MainActivity, private val which: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, button: Int) {
        when (which) {
            0, 2 -> activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            3 -> activity.mainViewModel.updateGpsAccuracy(false)
            else -> dialog.dismiss()
        }
    }
}
