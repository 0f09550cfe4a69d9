package upload

import android.net.Uri
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.AdvertRepository

/** Uploads an advert picture and returns its download URL. */
class UploadImageAdvertUseCase(
    context: CoroutineDispatcher,
    private val repository: AdvertRepository
) : CoroutineUseCase<Uri, String>(context) {
    override suspend fun execute(parameters: Uri): String = repository.uploadImage(parameters)
}
