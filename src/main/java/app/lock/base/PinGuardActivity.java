package app.lock.base;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.firebase.firestore.i_2;
import com.ralsafen.android.app.App;
import com.ralsafen.android.lock.activity.EnterPinActivity;

/**
 * Base Activity for any Activity that must enforce the PIN lock.
 */
public abstract class PinGuardActivity extends BaseInjectActivity {

	public SharedPreferences prefs;

	public final ActivityResultLauncher<Intent> pinLauncher =
			registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new i_2(this));

	@Override
	public void onResume() {
		super.onResume();
		// prefs must be injected before the first resume. An absent PIN_CODE entry counts as
		// false, so no PIN screen appears.
		if (!App.lockRequired) return;

		if (prefs.getBoolean("PIN_CODE", false)) {
			Intent intent = new Intent(this, EnterPinActivity.class);

			pinLauncher.launch(intent, null);
		}
	}
}
