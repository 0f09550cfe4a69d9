/*
 * Reducer that replaces the establishment's schedule with the weekdays picked in MaterialDayPicker
 * and returns the updated view state.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState
import ca.fentatec.materialdaypicker.MaterialDayPicker
import com.ralsafen.android.domain.entity.Establishment
import resource.Resource

class UpdateStateScheduleEstablish(private val schedule: List<MaterialDayPicker.Weekday>): (CyraZoViewState) -> CyraZoViewState {

    override fun invoke(viewState: CyraZoViewState): CyraZoViewState {
        val establishment = viewState.establishment.value ?: Establishment()
        // The whole list is swapped in as passed, so an empty list leaves no days selected rather
        // than keeping the old ones.
        establishment.schedule = schedule
        return viewState.copy(establishment = Resource(establishment))
    }

}
