package app.verification

import m3.b_2
import m3.e0_2
import m3.i_2

/**
 * The only field defaults to e0_2.b, so no-argument construction is valid.
 */
data class CodeVerificationViewState(
    val loading: b_2<Unit> = e0_2.b
) : i_2
