/*
 * getInstance creates the instance on its first call under a class-wide lock, checking for null
 * both before and after taking the lock so that later calls skip locking.
 */
package app.shared;

@SuppressWarnings({"WeakerAccess", "unused"})
public class SharedInstance {

    public static SharedInstance instance;

    public static SharedInstance getInstance() {
        if (instance == null) {
            synchronized (SharedInstance.class) {
                if (instance == null) {
                    instance = new SharedInstance();
                }
            }
        }
        return instance;
    }

}
