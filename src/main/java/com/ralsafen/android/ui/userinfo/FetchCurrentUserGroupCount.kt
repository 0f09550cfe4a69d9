/*
 * Streams the number of groups the signed-in user owns into groupCount.
 */
package com.ralsafen.android.ui.userinfo

import extensions.data as value
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.map

/**
 * ログイン中のユーザーのグループ数を取得します。
 */
internal fun UserInfoViewModel.fetchCurrentUserGroupCount() {
    val currentUserId = Firebase.auth.currentUser?.uid ?: return
    findGroupByUidOwnerUseCase(currentUserId).map { it.value!!.size.toLong() }.execute { copy(groupCount = it) }
}
