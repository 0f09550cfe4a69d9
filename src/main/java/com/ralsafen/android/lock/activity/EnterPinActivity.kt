/*
 * Runs a four-box PIN pad, either to set a PIN or to unlock. Digits from the NumberPadAdapter
 * build up pin, and showPin redraws the boxes and the delete key after every change. Once the
 * fourth digit arrives, onComplete checks the entry. In unlock mode it compares the entry's
 * SHA-256 hex with the stored hash. In set mode it keeps the first entry and saves the hash when a
 * second entry matches it. Outcomes go through EnterPinListener. In unlock mode a fingerprint
 * listen also runs between onResume and onPause.
 */
package com.ralsafen.android.lock.activity

import android.graphics.drawable.AnimatedVectorDrawable
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fingerprint.FingerprintAuthCallback
import app.keypad.KeypadStyle
import app.keypad.NumberPadAdapter
import app.lock.EnterPinListener
import app.ui.pinview.PinBoxView
import com.ralsafen.android.R
import java.security.MessageDigest

/**
 * The PIN screen. With extra [EXTRA_SET_PIN] true the user chooses a PIN (typed twice), which is
 * stored (hashed) in the app's preferences; otherwise the typed PIN (or a fingerprint) is checked
 * against the stored one. Success returns RESULT_OK.
 */
class EnterPinActivity : AppCompatActivity() {

    @JvmField var statusImageView: AppCompatImageView? = null
    @JvmField var successAnimation: AnimatedVectorDrawable? = null
    @JvmField var failureAnimation: AnimatedVectorDrawable? = null
    @JvmField var resetAnimation: AnimatedVectorDrawable? = null

    /**
     * Opens the file named after the package plus "_preferences", the app's default preferences
     * file, where the hash sits under the shell_key_pin_hash key.
     */
    private val preferences by lazy { getSharedPreferences(packageName + "_preferences", MODE_PRIVATE) }
    private val adapter = NumberPadAdapter()
    /**
     * Digits typed so far; onDigit ignores taps beyond PIN_LENGTH, so this never grows past four.
     */
    private val pin = StringBuilder()
    private val boxes = mutableListOf<PinBoxView>()
    private var setPin = false
    /**
     * In set mode, the first of the two entries; null while waiting for it or after a mismatch.
     */
    private var firstPin: String? = null
    /**
     * Kept so onPause can cancel the pending fingerprint listen.
     */
    private var fingerprintCallback: FingerprintAuthCallback? = null
    private lateinit var title: TextView
    private lateinit var keypad: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_pin)
        setPin = intent.getBooleanExtra(EXTRA_SET_PIN, false)
        statusImageView = findViewById(R.id.pin_status_image)
        title = findViewById(R.id.pin_title)
        title.setText(if (setPin) R.string.shell_pin_choose else R.string.shell_pin_enter)

        val row = findViewById<LinearLayout>(R.id.pin_boxes)
        // Width 0 with weight 1 gives each box an equal share of the row.
        repeat(PIN_LENGTH) {
            val box = PinBoxView(this, null)
            boxes += box
            row.addView(box, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }

        // The KeypadStyle sizes are dp values converted to pixels with the screen density; for
        // example, 24 dp becomes 72 px at density 3.
        val density = resources.displayMetrics.density
        adapter.style = KeypadStyle(
            getColor(R.color.black), null, 24 * density, (64 * density).toInt(), true,
            getDrawable(R.drawable.ic_remove), (32 * density).toInt(), (32 * density).toInt()
        )
        adapter.numberListener = object : NumberPadAdapter.NumberListener {
            override fun onNumberSelected(digit: Int) = onDigit(digit)
        }
        adapter.deleteListener = object : NumberPadAdapter.DeleteListener {
            override fun onDelete() {
                // The guard makes a delete on an empty entry a no-op; setLength(-1) would throw.
                if (pin.isNotEmpty()) pin.setLength(pin.length - 1)
                showPin()
            }

            override fun onDeleteLongClick() {
                pin.setLength(0)
                showPin()
            }
        }
        keypad = findViewById(R.id.pin_keypad)
        keypad.layoutManager = GridLayoutManager(this, 3)
        keypad.adapter = adapter
        // First draw: every box empty, with the first one in the state marking the next box.
        showPin()
    }

    override fun onResume() {
        super.onResume()
        // Only in unlock mode; restarted on each resume because onPause cancels it.
        if (!setPin) startFingerprint()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling the signal stops the system's fingerprint listen while the screen is not in
        // front.
        fingerprintCallback?.cancellationSignal?.cancel()
        fingerprintCallback = null
    }

    private fun onDigit(digit: Int) {
        if (pin.length >= PIN_LENGTH) return
        pin.append(digit)
        showPin()
        // Fires once per full entry: the fourth digit makes the length 4 and triggers onComplete,
        // and a fifth tap returns early above.
        if (pin.length == PIN_LENGTH) onComplete(pin.toString())
    }

    private fun onComplete(entered: String) {
        val listener = EnterPinListener(this)
        if (!setPin) {
            // If no hash was ever stored, getString returns null, which no digest equals, so every
            // entry fails.
            if (hash(entered) == preferences.getString(getString(R.string.shell_key_pin_hash), null)) {
                listener.onSucceeded()
            } else {
                // retry clears the entry before the listener hears of the failure.
                retry(R.string.shell_pin_wrong, R.string.shell_pin_enter)
                listener.onFailed()
            }
            return
        }
        val first = firstPin
        when {
            // The first entry is kept in memory only, and the pad is cleared for the confirmation.
            first == null -> {
                firstPin = entered
                pin.setLength(0)
                title.setText(R.string.shell_pin_confirm)
                showPin()
            }
            first == entered -> {
                // Only the hash is saved, and apply() writes it asynchronously.
                preferences.edit().putString(getString(R.string.shell_key_pin_hash), hash(entered)).apply()
                listener.onSucceeded()
            }
            else -> {
                // A mismatch drops the first entry as well, so the user starts again from the
                // choose prompt.
                firstPin = null
                retry(R.string.shell_pin_mismatch, R.string.shell_pin_choose)
            }
        }
    }

    /** Shows the error on the boxes and starts the entry again. */
    private fun retry(message: Int, prompt: Int) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        // -1 marks every box as failed; showPin with keepState leaves that state until the next
        // digit or delete redraws.
        boxes.forEach { it.setViewState(-1) }
        pin.setLength(0)
        title.setText(prompt)
        showPin(keepState = true)
    }

    private fun showPin(keepState: Boolean = false) {
        boxes.forEachIndexed { index, box ->
            box.setText(if (index < pin.length) "\u2022" else "")
            // State 2 for indexes below the length, 1 for the next one and 0 for the rest. With 2
            // digits the boxes get 2, 2, 1, 0; with 4 digits no box gets 1.
            if (!keepState) box.setViewState(if (index < pin.length) 2 else if (index == pin.length) 1 else 0)
        }
        // Comparing the count before and after redraws item 11 only when the entry switches
        // between empty and non-empty: going from 0 to 1 digit does, going from 1 to 2 does not.
        val hadDigits = adapter.digitCount > 0
        adapter.digitCount = pin.length
        // The delete key shows its icon only while there are digits.
        if (hadDigits != pin.isNotEmpty()) adapter.notifyItemChanged(11)
    }

    private fun startFingerprint() {
        // FingerprintManager exists only from API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val manager = getSystemService(FingerprintManager::class.java) ?: return
        try {
            // Without a sensor or an enrolled finger this returns quietly.
            if (!manager.isHardwareDetected || !manager.hasEnrolledFingerprints()) return
            val callback = FingerprintAuthCallback(this)
            callback.listener = EnterPinListener(this)
            callback.cancellationSignal = CancellationSignal()
            // No crypto object and no handler are given; results go to the callback's listener.
            manager.authenticate(null, callback.cancellationSignal, 0, callback, null)
            // Stored only after authenticate returns, so after a SecurityException onPause has
            // nothing to cancel.
            fingerprintCallback = callback
        } catch (e: SecurityException) {
            // no fingerprint permission: the PIN alone unlocks
        }
    }

    companion object {
        const val EXTRA_SET_PIN = "set_pin"
        const val PIN_LENGTH = 4

        /**
         * The UTF-8 bytes of the PIN are digested, and each byte is written with %02x, so the
         * result is 64 lowercase hex characters; a negative byte such as -1 formats as "ff".
         */
        fun hash(pin: String): String =
            MessageDigest.getInstance("SHA-256").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
