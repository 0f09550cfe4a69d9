package app.promo

import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.User

import m3.b_2
import m3.e0_2
import m3.i_2

/**
 * Every field defaults to e0_2.b, so no-argument construction works.
 */
data class MyPromoViewState(
    val promotions: b_2<List<Promotion>> = e0_2.b,
    val currentUser: b_2<User> = e0_2.b,
    val deletion: b_2<Unit> = e0_2.b
) : i_2
