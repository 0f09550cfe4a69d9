/*
 * Adds a fragment to the activity's fragment_container at most once per tag, recording the
 * transaction on the back stack under that same tag.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.media3.MediaUtils;

import com.ralsafen.android.R;

public class FragmentSwitcher {

	public static void showFragment(FragmentActivity activity, String fragmentTag, Fragment newFragment) {
		// check if the fragment is already previously added, we won't add to back stack
		if (!MediaUtils.isFragmentMissing(activity, fragmentTag))
			return;

		FragmentManager fm = activity.getSupportFragmentManager();

		FragmentTransaction ft = fm.beginTransaction();
		ft.add(R.id.fragment_container, newFragment, fragmentTag);
		ft.addToBackStack(fragmentTag);
		// Allowing state loss lets this commit after the activity has saved its state without
		// throwing, though the change may then be lost on restore.
		ft.commitAllowingStateLoss();
	}

}
