/*
 * Runs updateUserPictureInner for uri through the view model's execute, storing the outcome in
 * updatePictrueResult.
 */
package com.ralsafen.android.ui.userinfo

import android.net.Uri

class UpdateUserPictureBlock(val viewModel: UserInfoViewModel, val uri: Uri) {
    operator fun invoke() {
        with(viewModel) {
            suspend { updateUserPictureInner(uri) }.execute { copy(updatePictrueResult = it) }
        }
    }
}
