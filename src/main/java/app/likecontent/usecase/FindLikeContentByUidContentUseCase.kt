/*
 * Wraps LikeContentRepository.getLikeContents as a FlowUseCase that takes a content uid. The
 * dispatcher goes straight to the base class, and the class holds only the repository.
 */
package app.likecontent.usecase

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.LikeContentRepository

/** The likes given to the content whose uid is given. */
class FindLikeContentByUidContentUseCase(
    context: CoroutineDispatcher,
    private val repository: LikeContentRepository
) : FlowUseCase<String, List<LikeContent>>(context) {
    /**
     * The uid is passed through unchanged, and the repository's Flow of Result2 is returned
     * without any mapping or catching.
     */
    override fun execute(parameters: String): Flow<Result2<List<LikeContent>>> = repository.getLikeContents(parameters)
}
