/*
 * Looks up the signed-in user's promotions by owner uid and has the view model execute a
 * keyword-filtered flow of them, folding each result into state through SetMyPromotions.
 */
package com.ralsafen.android.ui.fenleza

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope

class FindPromotionByKeywordAction(
    private val viewModel: FenleZaViewModel,
    private val keyword: String
) {

    suspend operator fun invoke(viewScope: CoroutineScope) {
        // Returns without touching state when nobody is signed in.
        val currentUser = Firebase.auth.currentUser ?: return
        val uidOwner = currentUser.uid ?: return
        val findPromotionFlow = viewModel.findPromotionByUidOwnerUseCase(uidOwner)
        with(viewModel) {
            PromotionsByKeywordFlow(findPromotionFlow, keyword).execute(
                reducer = SetMyPromotions
            )
        }
    }
}
