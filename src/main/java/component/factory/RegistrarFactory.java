/*
 * Adapts five Firebase registrar entry points to the ComponentFactory interface. Each shared
 * instance holds a kind from 0 to 4, and create passes the container to the matching static method
 * and returns that method's result unchanged.
 */
package component.factory;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

/**
 * Component factory whose {@code kind} field selects which registrar's
 * factory method creates the component.
 */
public final class RegistrarFactory implements ComponentFactory {

    public static final RegistrarFactory abtFactory         = new RegistrarFactory(0);
    public static final RegistrarFactory transportFactory   = new RegistrarFactory(1);
    public static final RegistrarFactory heartBeatFactory   = new RegistrarFactory(2);
    public static final RegistrarFactory messagingFactory   = new RegistrarFactory(3);
    public static final RegistrarFactory remoteConfigFactory = new RegistrarFactory(4);

    public final int kind;

    public RegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Only 0 to 3 are matched explicitly. 4 and every other value, including negatives or
        // numbers above 4, fall to the default and reach RemoteConfigRegistrar, so a new kind
        // needs its own case placed before default.
        return switch (kind) {
            case 0 -> AbtRegistrar.a(container);
            case 1 -> TransportRegistrar.a(container);
            case 2 -> DefaultHeartBeatController.b(container);
            case 3 -> FirebaseMessagingRegistrar.a(container);
            default -> RemoteConfigRegistrar.a(container);
        };
    }
}
