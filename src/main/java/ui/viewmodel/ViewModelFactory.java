package ui.viewmodel;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

/** A factory for a {@link MavericksViewModel}.
 *
 * @param <VM> The {@link MavericksViewModel} type this factory creates.
 * @param <S> The {@link ViewState} type this view model manages.
 */
public interface ViewModelFactory<VM extends MavericksViewModel<S>, S extends MavericksState> {

    /**
     * Builds the view model from the given initial state.
     */
    VM createViewModel(S state);
}
