/*
 * Attaches a ProfileClickHandler holding the given action code to a text view, then returns the
 * fragment's binding so callers can chain on it.
 */
package app.profile.support;

import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.databinding.FragmentProfileBinding;
import com.ralsafen.android.ui.profile.ProfileFragment;

public final class ProfileBindingHelper {
    public static final FragmentProfileBinding bindClickListener(ProfileFragment fragment, int action, MaterialTextView textView) {
        textView.setOnClickListener(new ProfileClickHandler(fragment, action));

        FragmentProfileBinding binding = fragment.getBinding();
        return binding;
    }
}
