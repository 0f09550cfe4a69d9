/*
 * Mavericks state for the payment dashboard: one paymentInfo load, starting Uninitialized.
 */
package app.payment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class PaymentDashboardViewState(val paymentInfo: Async<PaymentInfo> = Uninitialized):MavericksState
