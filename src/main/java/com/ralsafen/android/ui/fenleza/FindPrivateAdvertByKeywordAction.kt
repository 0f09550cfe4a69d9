package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.CoroutineScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

/**
 * The keyword is fixed at construction, so each new search needs a new action.
 */
class FindPrivateAdvertByKeywordAction(
    private val viewModel: FenleZaViewModel,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {

    // Loads the signed-in user's private adverts filtered by keyword; does nothing when nobody is signed in.
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        Firebase.auth.currentUser?.uid?.let { uid ->
            with(viewModel) {
                // This owner query is not limited to private adverts.
                // PrivateAdvertKeywordCollector narrows it before the keyword match.
                findAdvertByUidOwnerUseCase(uid)
                    .let { query -> PrivateAdvertsByKeywordFlow(query, keyword) }
                    .execute(reducer = SetMyPrivateAdverts)
            }
        }
    }
}
