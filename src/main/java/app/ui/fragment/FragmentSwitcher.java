package app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.media3.MediaUtils;

import com.ralsafen.android.R;

public class FragmentSwitcher {

	/**
	 * Adds newFragment under fragmentTag only when no fragment with that tag is present yet, so a
	 * repeated call adds nothing.
	 */
	public static void showFragment(FragmentActivity activity, String fragmentTag, Fragment newFragment) {
		// check if the fragment is already previously added, we won't add to back stack
		if (!MediaUtils.isFragmentMissing(activity, fragmentTag))
			return;

		FragmentManager fm = activity.getSupportFragmentManager();

		androidx.fragment.app.b_2 ft = new androidx.fragment.app.b_2(fm);
		ft.g(R.id.fragment_container, newFragment, fragmentTag, 1);
		ft.d(fragmentTag);
		ft.j();
	}

}
