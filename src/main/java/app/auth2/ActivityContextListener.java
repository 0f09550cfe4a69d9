/*
 * Context-available callback that, once the activity's context exists, asks the
 * InjectableAuthActivity to run its one-time injection.
 */
package app.auth2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityContextListener implements OnContextAvailableListener {
    public final InjectableAuthActivity activity;

    public ActivityContextListener(InjectableAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
