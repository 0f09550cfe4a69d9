package app.advert2

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.entity.VueContent
import m3.b_2
import m3.e0_2
import m3.i_2

/**
 * Each of the thirteen fields defaults to e0_2.b, so a no-argument instance starts uniform. As a
 * data class, two states are equal only when every field matches.
 */
data class DetailAdvertViewState(
    val advert: b_2<Advert> = e0_2.b,
    val owner: b_2<User> = e0_2.b,
    val isFavorite: b_2<Boolean> = e0_2.b,
    val addingToFavorite: b_2<Unit> = e0_2.b,
    val isLiked: b_2<Boolean> = e0_2.b,
    val likeCount: b_2<Long> = e0_2.b,
    val likeOperation: b_2<Unit> = e0_2.b,
    val vueOperation: b_2<Unit> = e0_2.b,
    val vueCount: b_2<Long> = e0_2.b,
    val views: b_2<List<VueContent>> = e0_2.b,
    val currentUser: b_2<User> = e0_2.b,
    val followingUids: b_2<List<String>> = e0_2.b,
    val groupMemberUids: b_2<List<String>> = e0_2.b,
) : i_2
