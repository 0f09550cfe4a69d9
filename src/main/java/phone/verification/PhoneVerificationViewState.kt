package phone.verification

import m3.Async
import m3.Uninitialized
import m3.ViewState

/**
 * authWithNumber starts Uninitialized, so a new state records no authentication attempt.
 */
data class PhoneVerificationViewState(
    val authWithNumber: Async<Unit> = Uninitialized
):ViewState
