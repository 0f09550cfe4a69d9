package app.di2;

import ui.viewmodel.ComponentProvider;
import ui.viewmodel.ViewModelComponent;

/**
 * Hands out the Mavericks view model component: a new {@link ViewModelFactoryMap} over the
 * singleton component for each view model built.
 */
public final class AppEntryPointBuilder implements ComponentProvider {
    public final AppComponent singletonComponent;

    public AppEntryPointBuilder(AppComponent singletonComponent, ComponentHolder holder) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ViewModelComponent provideComponent() {
        return new ViewModelFactoryMap(singletonComponent, null);
    }
}
