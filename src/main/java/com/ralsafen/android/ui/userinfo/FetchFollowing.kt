/*
 * Streams how many users userId follows into followingCount, the list size converted to Long.
 */
package com.ralsafen.android.ui.userinfo

import extensions.data as value
import kotlinx.coroutines.flow.map

/**
 * ユーザーのフォロー数を取得します。
 */
internal fun UserInfoViewModel.fetchFollowing(userId: String) {
    getFollowingUseCase(userId).map { it.value!!.size.toLong() }.execute {
        copy(followingCount = it)
    }
}
