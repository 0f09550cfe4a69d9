/*
 * Mavericks state whose single Async<Unit> field tracks only whether verification is in progress.
 */
package app.verification

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class CodeVerificationViewState(
    val loading: Async<Unit> = Uninitialized
) : MavericksState
