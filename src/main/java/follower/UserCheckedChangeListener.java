/*
 * Checkbox listener for one user in a SelectFollowerFragment: checking hands the view model's f an
 * addUserToSelection object for that user, unchecking hands it removeUserToSelection.
 */
package follower;

import android.widget.CompoundButton;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.domain.entity.User;
import com.ralsafen.android.ui.selectfollower.SelectFollowerFragment;
import com.ralsafen.android.ui.selectfollower.SelectFollowerViewModel$addUserToSelection$1;
import com.ralsafen.android.ui.selectfollower.SelectFollowerViewModel$removeUserToSelection$1;

public final class UserCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final int variant;

  public final SelectFollowerFragment fragment;

  public final User user;

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Both variant branches run the same steps, so the variant value does not change the outcome.
    switch (variant) {
      case 0:
        {
          // The view model is fetched on each change rather than kept, so the listener uses
          // whatever the fragment returns at that moment.
          MavericksViewModel model = fragment.getViewModel();
          if (isChecked) {
            model.f(new SelectFollowerViewModel$addUserToSelection$1(user));
          } else {
            model.f(new SelectFollowerViewModel$removeUserToSelection$1(user));
          }
          return;
        }
      default:
        {
          MavericksViewModel model = fragment.getViewModel();
          if (isChecked) {
            model.f(new SelectFollowerViewModel$addUserToSelection$1(user));
          } else {
            model.f(new SelectFollowerViewModel$removeUserToSelection$1(user));
          }
          return;
        }
    }
  }

  public UserCheckedChangeListener(SelectFollowerFragment fragment, User user, int variant) {
    this.variant = variant;
    this.fragment = fragment;
    this.user = user;
  }
}
