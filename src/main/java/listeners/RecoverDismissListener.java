/*
 * Closes the password recovery activity once its dialog is dismissed, reporting an OK result with
 * an empty Intent and then finishing.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.firebase.ui.auth.ui.email.RecoverPasswordActivity;

public final class RecoverDismissListener implements DialogInterface.OnDismissListener {

  public final RecoverPasswordActivity activity;

  public RecoverDismissListener(RecoverPasswordActivity recoverPasswordActivity) {
    this.activity = recoverPasswordActivity;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    RecoverPasswordActivity recoverPasswordActivity = this.activity;
    int i = RecoverPasswordActivity.o;
    // -1 is Activity.RESULT_OK, and the result is set before finish so the caller receives it.
    recoverPasswordActivity.setResult(-1, new Intent());
    recoverPasswordActivity.finish();
  }
}
