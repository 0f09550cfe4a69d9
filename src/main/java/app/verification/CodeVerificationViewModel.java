package app.verification;

import com.airbnb.mvrx.MavericksViewModel;

import intrinsics.Checks;

/**
 * Adds nothing beyond holding the initial code verification view state.
 */
public final class CodeVerificationViewModel extends MavericksViewModel<CodeVerificationViewState> {
    public CodeVerificationViewModel(CodeVerificationViewState codeVerificationViewState) {
        super(codeVerificationViewState);
        Checks.checkNotNullParameter(codeVerificationViewState, "initialState");
    }
}
