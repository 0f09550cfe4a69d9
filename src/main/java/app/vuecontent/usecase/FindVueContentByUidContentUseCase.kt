package app.vuecontent.usecase

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.VueContent
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.VueContentRepository

/** The views of the content whose uid is given. */
class FindVueContentByUidContentUseCase(
    context: CoroutineDispatcher,
    private val repository: VueContentRepository
) : FlowUseCase<String, List<VueContent>>(context) {
    override fun execute(parameters: String): Flow<Result2<List<VueContent>>> = repository.getVueContents(parameters)
}
