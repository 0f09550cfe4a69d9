package app.velmedex

import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.entity.VueContent
import m3.b_2
import m3.e0_2
import m3.i_2

/**
 * Every field defaults to e0_2.b, so the no-argument constructor gives a starting state; all
 * fields are vals, so changes need copy().
 */
data class VelmeDexViewState(
    val promotion: b_2<Promotion> = e0_2.b,
    val owner: b_2<User> = e0_2.b,
    val isFavorite: b_2<Boolean> = e0_2.b,
    val addingToFavorite: b_2<Unit> = e0_2.b,
    val isLiked: b_2<Boolean> = e0_2.b,
    val likeCount: b_2<Long> = e0_2.b,
    val likeOperation: b_2<Unit> = e0_2.b,
    val vueOperation: b_2<Unit> = e0_2.b,
    val vueCount: b_2<Long> = e0_2.b,
    val views: b_2<List<VueContent>> = e0_2.b
) : i_2
