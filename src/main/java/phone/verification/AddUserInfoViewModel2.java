package phone.verification;

import com.airbnb.mvrx.MavericksViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Its state type is PhoneVerificationViewState, and it adds nothing beyond construction.
 */
public final class AddUserInfoViewModel2 extends MavericksViewModel<PhoneVerificationViewState> {

    public AddUserInfoViewModel2(PhoneVerificationViewState initialState) {
        super(initialState);
        Intrinsics.checkNotNullParameter(initialState, "initialState");
    }
}
