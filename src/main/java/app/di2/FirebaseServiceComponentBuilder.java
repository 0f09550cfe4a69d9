package app.di2;

import ui.viewmodel.ComponentBuilder;

/**
 * Keeps only the singleton component. The module argument is not stored.
 */
public final class FirebaseServiceComponentBuilder implements ComponentBuilder {
    public final AppComponent singletonComponent;

    public FirebaseServiceComponentBuilder(AppComponent singletonComponent, FirebaseServiceModule module) {
        this.singletonComponent = singletonComponent;
    }
}
