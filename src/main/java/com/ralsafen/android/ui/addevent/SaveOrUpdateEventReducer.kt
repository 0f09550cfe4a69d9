/*
 * Persists the event being edited by first writing the chosen coordinates onto it. It then
 * launches a coroutine in the view model's scope that uploads each picked image URI in order and
 * appends the returned values to the event's images. Finally it saves or updates the event, and
 * execute records the outcome in savingEvent. Which path runs depends only on whether createdAt is
 * null.
 */
package com.ralsafen.android.ui.addevent

import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.util.VerificationState
import extensions.unwrap
import kotlinx.coroutines.launch
import app.ui.event2.AddEventViewState
import java.util.Date

class SaveOrUpdateEventReducer(
    private val lat: Double,
    private val long: Double,
    private val viewModel: AddEventViewModel
) : (AddEventViewState) -> Unit {
    override fun invoke(state: AddEventViewState) {
        val event = state.event() ?: Event()
        // The coordinates are set on the event object read from state, before either copy below,
        // so both copies carry them.
        event.latitude = lat
        event.longitude = long
        val images = state.imagesUri() ?: emptyList()
        val dates = event.dates

        if (event.createdAt == null) {
            viewModel.viewModelScope.launch {
                with(viewModel) {
                    suspend {
                        // A null unwrap throws at !!, so any later uploads and the save are not
                        // reached.
                        val firebaseImages = images.map { uri ->
                            viewModel.uploadImageEventUseCase(uri).unwrap()!!
                        }
                        val toEvent = event.copy(
                            images = event.images + firebaseImages,
                            dates = dates
                        )
                        viewModel.saveEventUseCase(toEvent).unwrap()!!
                        Unit
                    }.execute { copy(savingEvent = it) }
                }
            }
        } else {
            viewModel.viewModelScope.launch {
                with(viewModel) {
                    suspend {
                        val firebaseImages = images.map { uri ->
                            viewModel.uploadImageEventUseCase(uri).unwrap()!!
                        }
                        // The update path stamps createdAt with the current time and resets
                        // verificationState to PENDING, while the save path leaves both as they
                        // are.
                        val toEvent = event.copy(
                            images = event.images + firebaseImages,
                            createdAt = Date(),
                            dates = dates,
                            verificationState = VerificationState.PENDING
                        )
                        viewModel.updateEventUseCase(toEvent).unwrap()!!
                        Unit
                    }.execute { copy(savingEvent = it) }
                }
            }
        }
    }
}
