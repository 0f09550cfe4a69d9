/*
 * Streams the follower count of userId into followerCount, the list size converted to Long.
 */
package com.ralsafen.android.ui.userinfo

import extensions.data as value
import kotlinx.coroutines.flow.map

/**
 * ユーザーの被フォロー数を取得します。
 */
internal fun UserInfoViewModel.fetchFollower(userId: String) {
    getFollowerUseCase(userId).map { it.value!!.size.toLong() }.execute {
        copy(followerCount = it)
    }
}
