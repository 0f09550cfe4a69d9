package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.CoroutineScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

/**
 * The keyword is fixed at construction, so a different search needs a new action instance.
 */
class FindEstablishmentByKeywordAction(
    private val viewModel: FenleZaViewModel,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {

    // Loads the signed-in user's establishments filtered by keyword; does nothing when nobody is signed in.
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        Firebase.auth.currentUser?.uid?.let { uid ->
            with(viewModel) {
                // The query is only wrapped here. Each list the query emits is filtered with this
                // keyword when collected.
                findEstablishmentByUidOwnerUseCase(uid)
                    .let { query -> EstablishmentsByKeywordFlow(query, keyword) }
                    .execute(reducer = SetMyEstablishmentsAsyncKeyword)
            }
        }
    }
}
