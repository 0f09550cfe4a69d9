package app.payment

import com.ralsafen.android.domain.entity.Payment
import com.ralsafen.android.domain.entity.User

/** What the payment dashboard shows: the user's credit (with its money ratio) and their payments, newest first. */
data class PaymentInfo(val user: User, val payments: List<Payment>)
