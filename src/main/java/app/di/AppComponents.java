/*
 * Builds one ItemCache and hands that same instance to CacheController and Dispatcher. store must
 * stay declared first, because field initializers run in order.
 */
package app.di;

import app.cache.ItemCache;
import app.components.CacheController;
import app.components.SessionManager;
import app.dispatch.Dispatcher;

public class AppComponents {
    public ItemCache store = new ItemCache();
    public CacheController cache = new CacheController(store);
    public SessionManager sessionManager = new SessionManager();
    public Dispatcher dispatcher = new Dispatcher(store);
}
