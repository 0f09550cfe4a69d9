package app.di2;

import android.app.Application;

import app.core.supplier.Supplier;
import com.ralsafen.android.app.App;

/**
 * Injects the App before the framework's onCreate work runs.
 */
public abstract class BaseApplication extends Application implements Supplier {
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    });
    public boolean injected = false;

    @Override
    public final Object get() {
        return this.componentManager.c();
    }

    @Override
    public void onCreate() {
        // The flag makes repeated onCreate calls inject only once.
        if (!this.injected) {
            this.injected = true;
            // The concrete application must be App and the component an AppInjector, or these
            // casts throw ClassCastException.
            AppInjector injector = (AppInjector) get();
            injector.inject((App) this);
        }
        super.onCreate();
    }
}
