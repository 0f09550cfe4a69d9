package app.di2;

import inject.InstanceProvider;
import providers.OnceProviders;

public final class ProviderFactory {
    
    /**
     * Each call makes a new SwitchProvider for the given id and passes it through
     * OnceProviders.wrap.
     */
    public static InstanceProvider createProvider(AppComponent singletonComponent, SwitchingComponent switchingComponent, int id) {
        return OnceProviders.wrap(new SwitchingComponent.SwitchProvider<>(singletonComponent, switchingComponent, id));
    }
}
