/*
 * Forwards a released Back key to the hosting picture fragment so it can finish itself.
 */
package app.ui.fragment;

import com.luck.picture.lib.basic.PictureCommonFragment;
import android.view.KeyEvent;
import android.view.View;

public class BackKeyListener implements View.OnKeyListener {
    public final PictureCommonFragment host;
    public BackKeyListener(PictureCommonFragment host) {
        this.host = host;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP of BACK is consumed; the matching ACTION_DOWN and all other keys return
        // false and go on to other handlers.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            host.onKeyBackFragmentFinish();
            return true;
        }
        return false;
    }
}
