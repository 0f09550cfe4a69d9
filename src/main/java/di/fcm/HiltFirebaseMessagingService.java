/*
 * Base messaging service that lazily builds a dependency component and injects the concrete
 * service with it when the service is created. get() creates the component manager at most once,
 * and onCreate() calls it before the superclass starts so the fields are filled early.
 */
package di.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.core.supplier.Supplier;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class HiltFirebaseMessagingService extends FirebaseMessagingService implements Supplier {

    // Component manager that creates and holds the generated component.
    public volatile ServiceComponentManager componentManager;

    // Lock used to protect the creation of the component manager.
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object get() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            FirebaseMessagingServiceInjector injector = (FirebaseMessagingServiceInjector) get();
            injector.inject((com.ralsafen.android.services.FirebaseMessagingService) this);
        }
        super.onCreate();
    }

}
