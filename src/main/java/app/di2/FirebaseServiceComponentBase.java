package app.di2;

import app.core.supplier.ComponentProvider;
import di.fcm.FirebaseMessagingServiceInjector;

/**
 * Combines Firebase messaging injection with the component provider role.
 */
public abstract class FirebaseServiceComponentBase implements
        FirebaseMessagingServiceInjector, ComponentProvider {
}
