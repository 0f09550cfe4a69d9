/*
 * Reacts to fingerprint outcomes on the PIN entry activity. On success it sets the OK result,
 * plays the success animation and finishes the activity after 750 ms. On failure it plays the
 * failure animation and restores the reset animation after the same delay. Help and error text are
 * shown as short toasts.
 */
package app.lock;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ralsafen.android.lock.activity.EnterPinActivity;

import app.fingerprint.FingerprintListener;

public final class EnterPinListener implements FingerprintListener {

    public final EnterPinActivity activity;

    public EnterPinListener(EnterPinActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the result to OK, plays the success animation and finishes the activity shortly after.
     */
    @Override
    public void onSucceeded() {
        activity.setResult(Activity.RESULT_OK);
        if (activity.successAnimation != null) {
            activity.statusImageView.setImageDrawable(activity.successAnimation);

            activity.successAnimation.start();
        }
        // Posted to the main looper with a 750 ms delay; mode 1 makes the runnable call finish.
        new Handler(Looper.getMainLooper()).postDelayed(new EnterPinRunnable(activity, 1), 750);
    }

    @Override
    public void onHelp(CharSequence helpMsg) {
        Toast.makeText(activity, helpMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(CharSequence errMsg) {
        Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailed() {
        if (activity.failureAnimation != null) {
            activity.statusImageView.setImageDrawable(activity.failureAnimation);

            activity.failureAnimation.start();
        }
        // Mode 0 puts the reset animation back after the failure animation.
        new Handler(Looper.getMainLooper()).postDelayed(new EnterPinRunnable(activity, 0), 750);
    }
}
