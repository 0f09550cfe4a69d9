package app.ui.fragment;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A ContextWrapper that resolves the audio service from the application context.
 */
public class AudioContextWrapper extends ContextWrapper {
    public AudioContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Object getSystemService(String name) {
        // The audio service comes from the application context, so it is not tied to the wrapped
        // base context.
        if (Context.AUDIO_SERVICE.equals(name)) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }
}
