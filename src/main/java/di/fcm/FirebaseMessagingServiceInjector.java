/*
 * Single-method contract that injects dependencies into the messaging service.
 */
package di.fcm;

import com.ralsafen.android.services.FirebaseMessagingService;

public interface FirebaseMessagingServiceInjector {

    void inject(FirebaseMessagingService firebaseMessagingService);

}
