package advert;

import android.content.DialogInterface;

/**
 * All four instances behave alike: each dismisses its dialog whatever button was pressed.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
	public static final DismissClickListener DISMISS_ADVERT
			= new DismissClickListener();
	public static final DismissClickListener DISMISS_EVENT
			= new DismissClickListener();
	public static final DismissClickListener DISMISS_PROMO
			= new DismissClickListener();
	public static final DismissClickListener DISMISS_USER_INFO
			= new DismissClickListener();

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
