package app.ui.fragment;

import app.callback.Listener;

/**
 * Keeps a reference to its PermissionFragment host and declares no methods itself.
 */
public class HostedListener implements Listener {
	public final PermissionFragment host;
	public HostedListener(PermissionFragment host) {
		this.host = host;
	}
}
