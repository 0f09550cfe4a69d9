package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.CoroutineScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

/**
 * The keyword is fixed at construction, so each new search needs a new action.
 */
class FindEventByKeywordAction(
    private val viewModel: FenleZaViewModel,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {

    // Loads the signed-in user's events filtered by keyword; does nothing when nobody is signed in.
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        Firebase.auth.currentUser?.uid?.let { uid ->
            with(viewModel) {
                // Filtering happens per emitted list, so later query results are filtered with the
                // same keyword.
                findEventByUidOwnerUseCase(uid)
                    .let { query -> EventsByKeywordFlow(query, keyword) }
                    .execute(reducer = SetMyEvents)
            }
        }
    }
}
