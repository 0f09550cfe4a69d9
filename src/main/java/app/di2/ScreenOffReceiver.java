/*
 * Broadcast receiver that sets App.screenOff to true on the screen-off action; other actions,
 * including a null one, which Objects.equals compares without throwing, are ignored.
 */
package app.di2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import com.ralsafen.android.app.App;

public final class ScreenOffReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Objects.equals(intent.getAction(), "android.intent.action.SCREEN_OFF")) {
            App.screenOff = true;
        }
    }
}
