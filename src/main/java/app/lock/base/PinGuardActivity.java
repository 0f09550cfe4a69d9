package app.lock.base;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResult;

import com.ralsafen.android.R;
import com.ralsafen.android.app.App;
import com.ralsafen.android.lock.activity.EnterPinActivity;

/**
 * Base Activity for any Activity that must enforce the PIN lock.
 */
public abstract class PinGuardActivity extends BaseInjectActivity {

	public SharedPreferences prefs;

	public final ActivityResultLauncher<Intent> pinLauncher =
			registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPinResult);

	@Override
	public void onResume() {
		super.onResume();
		// prefs must be injected before the first resume. An absent PIN_CODE entry counts as
		// false, so no PIN screen appears.
		if (!App.lockRequired) return;

		if (prefs.getBoolean(getString(R.string.key_pin_code), false)) {
			Intent intent = new Intent(this, EnterPinActivity.class);

			pinLauncher.launch(intent, null);
		}
	}

	/**
	 * Result of EnterPinActivity: the right PIN unlocks the app until it is locked again; leaving
	 * the PIN screen without it closes this activity.
	 */
	public void onPinResult(ActivityResult result) {
		if (result.getResultCode() == RESULT_OK) {
			App.lockRequired = false;
		} else {
			finish();
		}
	}
}
