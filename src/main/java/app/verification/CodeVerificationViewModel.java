/*
 * Mavericks view model for code verification that only holds the given initial state and adds no
 * behaviour.
 */
package app.verification;

import com.airbnb.mvrx.MavericksViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CodeVerificationViewModel extends MavericksViewModel<CodeVerificationViewState> {
    public CodeVerificationViewModel(CodeVerificationViewState codeVerificationViewState) {
        super(codeVerificationViewState);
        Intrinsics.checkNotNullParameter(codeVerificationViewState, "initialState");
    }
}
