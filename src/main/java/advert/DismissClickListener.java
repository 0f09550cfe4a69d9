/*
 * Provides shared dialog click listeners that close their dialog whichever button was pressed. The
 * four constants are separate instances that behave the same. The alias fields point at those same
 * objects, so an identity check finds each alias equal to its constant.
 */
package advert;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
	public static final DismissClickListener DISMISS_ADVERT
			= new DismissClickListener();
	public static final DismissClickListener DISMISS_EVENT
			= new DismissClickListener();
	public static final DismissClickListener DISMISS_PROMO
			= new DismissClickListener();
	public static final DismissClickListener DISMISS_USER_INFO
			= new DismissClickListener();

	// The same listeners under the names the delete and logout dialogs use.
	public static final DismissClickListener advertDismisser = DISMISS_ADVERT;
	public static final DismissClickListener eventDismisser = DISMISS_EVENT;
	public static final DismissClickListener promotionDismisser = DISMISS_PROMO;
	public static final DismissClickListener profileDismisser = DISMISS_USER_INFO;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Dismisses for every button, since `which` is never read.
		dialog.dismiss();
	}

}
