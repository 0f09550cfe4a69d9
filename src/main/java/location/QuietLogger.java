package location;

import android.util.Log;

/**
 * Writes messages to logcat under the given tag; with a null tag nothing is written.
 */
public class QuietLogger implements Logger {
    public final String tag;

    public QuietLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String message) {
        if (tag != null) {
            Log.d(tag, message);
        }
    }
}
