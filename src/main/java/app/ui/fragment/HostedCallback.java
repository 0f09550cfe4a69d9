package app.ui.fragment;

import app.ui.dialog.AppDialog;

/**
 * Keeps a reference to its PermissionFragment host and declares no methods itself.
 */
public class HostedCallback implements AppDialog.DialogCallback
{
	public final PermissionFragment host;
	public HostedCallback(PermissionFragment host) {
		this.host = host;
	}
}
