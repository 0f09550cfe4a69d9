/*
 * Hands the given user to the fragment's binding through setUser and does nothing else.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.User

internal fun observeUserInfoUser(
    fragment: FenleZaFragment,
    user: User
) {
    fragment.binding.setUser(user)
}
