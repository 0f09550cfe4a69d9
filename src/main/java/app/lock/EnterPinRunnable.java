/*
 * Deferred step for the PIN entry activity, chosen by mode. Mode 0 shows and restarts the reset
 * animation, and any other value finishes the activity. It runs on the thread of the handler that
 * posts it.
 */
package app.lock;

import android.graphics.drawable.AnimatedVectorDrawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralsafen.android.lock.activity.EnterPinActivity;

public final class EnterPinRunnable implements Runnable {
    public final int mode;
    public final EnterPinActivity activity;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Back to the initial animation after a failed attempt
                EnterPinActivity enterPinActivity = this.activity;
                AnimatedVectorDrawable resetAnimation = enterPinActivity.resetAnimation;
                // With no reset animation, the status image is left as it is.
                if (resetAnimation != null) {
                    AppCompatImageView imageView = enterPinActivity.statusImageView;
                    imageView.setImageDrawable(resetAnimation);
                    resetAnimation.start();
                }
                return;
            }
            // Any mode other than 0 ends here, including the 1 posted on success.
            default:
                this.activity.finish();
                return;
        }
    }

    public EnterPinRunnable(EnterPinActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
