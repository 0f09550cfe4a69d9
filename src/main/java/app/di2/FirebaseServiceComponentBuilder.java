package app.di2;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Keeps only the singleton component. The module argument is not stored.
 */
public final class FirebaseServiceComponentBuilder implements ServiceComponentBuilder {
    public final AppComponent singletonComponent;

    public FirebaseServiceComponentBuilder(AppComponent singletonComponent, FirebaseServiceModule module) {
        this.singletonComponent = singletonComponent;
    }
}
