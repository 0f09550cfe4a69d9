package ui.viewmodel;

/**
 * Implemented by the application-wide component: it hands out the provider of view model
 * components, through which {@link ViewModelClassHolder} reaches the view model factories.
 */
public interface SingletonEntryPoint {

    ComponentProvider viewModelComponentProvider();
}
