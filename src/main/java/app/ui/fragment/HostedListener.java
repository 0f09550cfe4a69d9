/*
 * Listener that keeps a reference to its owning picture fragment.
 */
package app.ui.fragment;

import com.luck.picture.lib.basic.PictureCommonFragment;
import app.callback.Listener;

public class HostedListener implements Listener {
	public final PictureCommonFragment host;
	public HostedListener(PictureCommonFragment host) {
		this.host = host;
	}
}
