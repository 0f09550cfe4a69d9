/*
 * A one-shot CoroutineUseCase rather than a flow: it takes a Uri and suspends until the repository
 * returns a String.
 */
package establishment

import android.net.Uri
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.EstablishmentRepository

/** Uploads an establishment picture and returns its download URL. */
class UploadImageEstablishmentUseCase(
    context: CoroutineDispatcher,
    private val repository: EstablishmentRepository
) : CoroutineUseCase<Uri, String>(context) {
    /**
     * Returns exactly what uploadImage returns, and does not catch its failures.
     */
    override suspend fun execute(parameters: Uri): String = repository.uploadImage(parameters)
}
