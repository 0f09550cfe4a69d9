package app.di2;

import builders.RetainedBuilder;

/**
 * Keeps only the singleton component. The module argument is not stored.
 */
public final class ServiceComponentBuilder implements RetainedBuilder {
    public final AppComponent singletonComponent;

    public ServiceComponentBuilder(AppComponent singletonComponent, ServiceModule module) {
        this.singletonComponent = singletonComponent;
    }
}
