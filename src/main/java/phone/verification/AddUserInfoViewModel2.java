package phone.verification;

import com.airbnb.mvrx.MavericksViewModel;

import app.concurrent.c0_2;

/**
 * Its state type is PhoneVerificationViewState, and it adds nothing beyond construction.
 */
public final class AddUserInfoViewModel2 extends MavericksViewModel<PhoneVerificationViewState> {

    public AddUserInfoViewModel2(PhoneVerificationViewState initialState) {
        super(initialState);
        c0_2.g(initialState, "initialState");
    }
}
