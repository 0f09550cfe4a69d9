/*
 * Removes the given promotion from the current user's favorites by passing a pair of user uid and
 * promotion to the removal use case.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Promotion
import extensions.unwrap

class RemoveFavoritePromoAction(
    private val viewModel: VelmeDexViewModel,
    private val promotion: Promotion
) {
    suspend operator fun invoke() {
        // Throws when nobody is signed in, and a null unwrap() result also throws through !!.
        Firebase.auth.currentUser!!.uid.let { userUid ->
            Pair(
                first = userUid,
                second = promotion
            ).let {
                viewModel.removeFavoritePromotionUseCase(
                    it
                ).unwrap()!!
            }
        }
    }
}
