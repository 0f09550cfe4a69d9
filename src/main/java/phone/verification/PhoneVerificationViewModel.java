/*
 * Mavericks view model for phone verification that only takes an initial state and adds no actions
 * of its own.
 */
package phone.verification;

import com.airbnb.mvrx.MavericksViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneVerificationViewModel extends MavericksViewModel<PhoneVerificationViewState> {

    public PhoneVerificationViewModel(PhoneVerificationViewState initialState) {
        super(initialState);
        Intrinsics.checkNotNullParameter(initialState, "initialState");
    }
}
