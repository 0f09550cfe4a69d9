/*
 * Shared click handler whose action code picks the branch; the fragment supplies strings, its
 * activity, its navigation controller and a result launcher. The Google branch builds sign-in
 * options that ask for an ID token for the app's client id string and for the email. It then
 * launches the client's sign-in intent through the fragment's launcher, so the outcome arrives at
 * that launcher's callback.
 */
package app.auth2;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.ralsafen.android.R;
import com.ralsafen.android.ui.auth.AuthFragment;

import timber.log.Timber;

import androidx.navigation.ActionOnlyNavDirections;

/**
 * OnClickListener implementation for buttons in [AuthFragment].
 * Action 0 starts the Google sign-in, any other action opens the phone verification.
 */
public final class AuthButtonClickListener implements View.OnClickListener {
    public final int action;

    public final AuthFragment fragment;

    public AuthButtonClickListener(AuthFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Codes are compared only against 0, so every other value, negative ones included,
        // navigates to phone verification.
        switch (action) {
            case 0:
                GoogleSignInOptions googleSignInOptions =
                        new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken(
                                        fragment.getString(R.string.txt_client_id))
                                .requestEmail()
                                .build();
                Timber.d("TEST Signin task", new Object[0]);
                GoogleSignInClient mGoogleSignInClient =
                        GoogleSignIn.getClient(fragment.requireActivity(),
                                googleSignInOptions);
                ActivityResultLauncher<Intent> launcher = fragment.authWithGoogleLauncher;
                // The second argument is null, so the launch uses no extra activity options.
                launcher.launch(mGoogleSignInClient.getSignInIntent(), null);
                // Returning here keeps case 0 from falling through into the navigation branch.
                return;
            default:
                // ActionOnlyNavDirections carries the action id and no arguments.
                NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_phone_verification));
        }
    }
}
