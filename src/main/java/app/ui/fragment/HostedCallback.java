/*
 * Dialog callback that keeps a reference to its owning picture fragment.
 */
package app.ui.fragment;

import com.luck.picture.lib.basic.PictureCommonFragment;
import app.ui.dialog.AppDialog;

public class HostedCallback implements AppDialog.DialogCallback
{
	public final PictureCommonFragment host;
	public HostedCallback(PictureCommonFragment host) {
		this.host = host;
	}
}
