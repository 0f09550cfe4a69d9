package app.di2;


/**
 * Keeps only the singleton component. The module argument is not stored.
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final AppComponent singletonComponent;

    public ServiceComponentBuilder(AppComponent singletonComponent, ServiceModule module) {
        this.singletonComponent = singletonComponent;
    }
}
