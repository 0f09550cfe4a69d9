/*
 * Mavericks state holding one async result for phone-number authentication, starting
 * Uninitialized.
 */
package phone.verification

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class PhoneVerificationViewState(
    val authWithNumber: Async<Unit> = Uninitialized
):MavericksState
