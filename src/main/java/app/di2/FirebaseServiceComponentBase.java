/*
 * Combines the Hilt service component with the Firebase messaging service injector into one
 * abstract type.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;
import di.fcm.FirebaseMessagingServiceInjector;

public abstract class FirebaseServiceComponentBase implements
        dagger.hilt.android.components.ServiceComponent,
        FirebaseMessagingServiceInjector, GeneratedComponent {
}
