/*
 * Click handler for the membership screen that picks one of three behaviours from an integer given
 * at construction. Code 0 navigates back, code 1 navigates with the action to myGroupeFragment,
 * and any other code reads the fragment's view model state through withState and passes it to a
 * listener bound to the fragment.
 */
package membership;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralsafen.android.R;
import com.ralsafen.android.ui.membership.MemberShipFragment;

import com.airbnb.mvrx.StateContainerKt;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class MemberShipClickListener implements View.OnClickListener {
    public final MemberShipFragment fragment;

    public MemberShipClickListener(MemberShipFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    // Selects which click handler runs: 0, 1 or any other value.
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MemberShipFragment memberShipFragment = this.fragment;
                KProperty[] delegatedProperties = MemberShipFragment.delegatedProperties;
                // checkNotNullParameter fails fast if the fragment reference is null, before any
                // navigation is attempted.
                Intrinsics.checkNotNullParameter(memberShipFragment, "this$0");
                // navigateUp goes to the parent destination in the fragment's nav graph rather
                // than to a fixed screen.
                NavHostFragment.findNavController(memberShipFragment).navigateUp();
                break;
            }
            case 1: {
                MemberShipFragment memberShipFragment = this.fragment;
                KProperty[] delegatedProperties = MemberShipFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(memberShipFragment, "this$0");
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_memberShipFragment_to_myGroupeFragment);
                NavHostFragment.findNavController(memberShipFragment).navigate(directions);
                break;
            }
            default: {
                    MemberShipFragment memberShipFragment = this.fragment;
                    KProperty[] delegatedProperties = MemberShipFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(memberShipFragment, "this$0");
                    // withState passes the view model's current state to the listener built around
                    // this fragment.
                    StateContainerKt.withState(memberShipFragment.getViewModel(), new MemberShipFragment.SelectedGroupListener(memberShipFragment));
                }
                break;
        }
    }
}
