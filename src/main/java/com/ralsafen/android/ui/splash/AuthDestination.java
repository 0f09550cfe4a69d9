package com.ralsafen.android.ui.splash;

/**
 * Lists two destinations, AUTH and HOME.
 */
public enum AuthDestination
{
	AUTH,

    HOME,

	;

	/**
	 * Returns a fresh array each call.
	 */
	public static final AuthDestination[] allDestinations ()
	{
		return new AuthDestination []{ AUTH, HOME };
	}
}
