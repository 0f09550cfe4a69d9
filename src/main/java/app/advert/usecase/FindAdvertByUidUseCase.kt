/*
 * Wraps AdvertRepository.getAdvert as a FlowUseCase that takes an advert uid. The dispatcher is
 * passed straight to the FlowUseCase base, and this class keeps no state of its own.
 */
package app.advert.usecase

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.AdvertRepository

/** The advert whose uid is given, as it changes. */
class FindAdvertByUidUseCase(
    context: CoroutineDispatcher,
    private val repository: AdvertRepository
) : FlowUseCase<String, Advert>(context) {
    /**
     * The uid goes to the repository unchanged, and its Flow of Result2 values comes back as is,
     * with no mapping, filtering or catching here.
     */
    override fun execute(parameters: String): Flow<Result2<Advert>> = repository.getAdvert(parameters)
}
