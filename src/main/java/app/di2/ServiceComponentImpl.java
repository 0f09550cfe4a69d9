/*
 * Builder, not a component: it implements the Hilt service component builder, keeps the
 * application component and the service passed to service(), and build() returns a
 * FirebaseMessagingInjector.
 */
package app.di2;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class ServiceComponentImpl implements ServiceComponentBuilder {
    public final AppComponent singletonComponent;
    /**
     * Null until service() is called.
     */
    public Service service;

    public ServiceComponentImpl(AppComponent singletonComponent, ApplicationModule module) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    /** The only injected service is the Firebase messaging service. */
    @Override
    public dagger.hilt.android.components.ServiceComponent build() {
        return new FirebaseMessagingInjector(singletonComponent, service);
    }
}
