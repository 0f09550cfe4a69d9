package ui.viewmodel;

import com.airbnb.mvrx.MavericksViewModel;

import java.util.Map;

/**
 * Maps each view model class to the factory that creates it.
 */
public interface ViewModelFactoryMap {
    /**
     * The map's types do not tie each key to its factory's type, so callers must cast.
     */
    Map<Class<? extends MavericksViewModel<?>>, ViewModelFactory<?, ?>> getViewModelFactories();
}
