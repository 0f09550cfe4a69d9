/*
 * Click listener bound to a SelectFollowerFragment; one class serves two buttons, told apart by
 * the action code given at construction.
 */
package follower;

import android.view.View;

import androidx.activity.k_2;

import com.ralsafen.android.ui.selectfollower.SelectFollowerFragment;
import com.ralsafen.android.ui.selectfollower.SelectFollowerFragment$setupViewClickListener$2$1;

import v1.h_2;

public final class SelectFollowerClickListener implements View.OnClickListener {
  public final int action;

  public final SelectFollowerFragment fragment;

  @Override
  public final void onClick(View view) {
    // The action picks which of the fragment's click handlers runs.
    switch (action) {
      case 0:
        {
          k_2.g(fragment).o();
          return;
        }
      default:
        {
          // Any action other than 0 lands here, passing the fragment's view model and a callback
          // built from the fragment to h_2.p.
          h_2.p(fragment.getViewModel(), new SelectFollowerFragment$setupViewClickListener$2$1(fragment));
          return;
        }
    }
  }

  public SelectFollowerClickListener(SelectFollowerFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }
}
