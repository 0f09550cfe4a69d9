package advert

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.User
import m3.b_2
import m3.e0_2
import m3.i_2

/**
 * Each field defaults to e0_2.b, so construction needs no arguments.
 */
data class MyAdvertViewState(
  val adverts: b_2<List<Advert>> = e0_2.b,
  val currentUser: b_2<User> = e0_2.b,
  val deletion: b_2<Unit> = e0_2.b
) : i_2
