/*
 * Drives the PIN screen under Robolectric and checks three things. A PIN chosen in setup mode must
 * be typed twice before it counts, and a mismatch on the second entry restarts the choice.
 * Afterwards, in entry mode, only the stored PIN finishes the screen with RESULT_OK. Each helper
 * lays the keypad out before tapping so its view holders exist and reads the title text to see
 * which step is shown. After each complete PIN the main looper is advanced 800 ms so the screen's
 * delayed work can run.
 */
package com.ralsafen.android.shell

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralsafen.android.R
import com.ralsafen.android.lock.activity.EnterPinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** The PIN screen: choosing a PIN (typed twice) stores it; the stored PIN then unlocks, another one does not. */
@RunWith(RobolectricTestRunner::class)
class EnterPinActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The "set_pin" extra chooses between setting and entering a PIN. Measuring and laying out the
     * keypad at 600x1200 binds its rows; without that, findViewHolderForAdapterPosition returns
     * null.
     */
    private fun open(setPin: Boolean): EnterPinActivity {
        val intent = Intent(context, EnterPinActivity::class.java).putExtra("set_pin", setPin)
        val activity = Robolectric.buildActivity(EnterPinActivity::class.java, intent).setup().get()
        val keypad = activity.findViewById<RecyclerView>(R.id.pin_keypad)
        keypad.measure(0, 0)
        keypad.layout(0, 0, 600, 1200)
        return activity
    }

    private fun type(activity: EnterPinActivity, pin: String) {
        for (digit in pin) {
            val keypad = activity.findViewById<RecyclerView>(R.id.pin_keypad)
            keypad.measure(0, 0)
            keypad.layout(0, 0, 600, 1200)
            // keys 1..9 at positions 0..8, 0 at position 10
            val position = if (digit == '0') 10 else digit - '1'
            keypad.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.button).performClick()
        }
    }

    private fun title(activity: Activity) = activity.findViewById<android.widget.TextView>(R.id.pin_title).text.toString()

    @Test
    fun aChosenPinIsConfirmedStoredAndThenUnlocks() {
        val setup = open(setPin = true)
        type(setup, "1234")
        assertEquals(context.getString(R.string.shell_pin_confirm), title(setup))
        // "1299" differs from the first entry "1234", so the screen does not finish and the title
        // falls back to the choose prompt.
        type(setup, "1299")
        // mismatch: start again
        assertEquals(context.getString(R.string.shell_pin_choose), title(setup))
        type(setup, "1234")
        type(setup, "1234")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertEquals(Activity.RESULT_OK, shadowOf(setup).resultCode)
        assertTrue(setup.isFinishing)

        // This entry-mode screen checks against the PIN saved by the setup half above, so it only
        // passes if that half stored "1234".
        val wrong = open(setPin = false)
        type(wrong, "4321")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertFalse(wrong.isFinishing)
        assertEquals(context.getString(R.string.shell_pin_enter), title(wrong))
        type(wrong, "1234")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertEquals(Activity.RESULT_OK, shadowOf(wrong).resultCode)
        assertTrue(wrong.isFinishing)
    }

    @Test
    fun theDeleteKeyTakesBackTheLastDigit() {
        val setup = open(setPin = true)
        type(setup, "19")
        // Position 11 acts as the delete key, removing the 9. The buffer then holds "1", and
        // typing "234" completes "1234" for the confirm step.
        setup.findViewById<RecyclerView>(R.id.pin_keypad).findViewHolderForAdapterPosition(11)!!.itemView.findViewById<android.view.View>(R.id.button).performClick()
        type(setup, "234")
        assertEquals(context.getString(R.string.shell_pin_confirm), title(setup))
        type(setup, "1234")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertEquals(Activity.RESULT_OK, shadowOf(setup).resultCode)
    }
}
