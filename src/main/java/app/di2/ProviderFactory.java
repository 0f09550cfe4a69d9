/*
 * Wraps a SwitchingProvider for the given id in DoubleCheck, so each returned provider creates its
 * value once and reuses it afterwards.
 */
package app.di2;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ProviderFactory {
    
    public static Provider createProvider(AppComponent singletonComponent, ViewModelFactoryMap switchingComponent, int id) {
        return DoubleCheck.provider(new ViewModelFactoryMap.SwitchingProvider<>(singletonComponent, switchingComponent, id));
    }
}
