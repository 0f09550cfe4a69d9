/*
 * View model component whose Hilt view model map has a single entry: the splash view model's class
 * name, mapped to a provider that builds a new SplashViewModel on each get() from the application
 * component's user-save use case.
 */
package app.di2;

import com.google.common.collect.ImmutableMap;
import com.ralsafen.android.ui.splash.SplashViewModel;

import java.util.Map;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class SplashViewModelComponent extends ViewModelComponentBase {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SplashViewModelComponent viewModelComponent = this;
    
    public Provider<SplashViewModel> splashViewModelProvider;

    public SplashViewModelComponent(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle, ViewModelModule module) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        
        // Not wrapped in DoubleCheck, so every get() builds a new SplashViewModel rather than
        // reusing one.
        this.splashViewModelProvider = new SplashViewModelProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 0);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The key must equal the class name in the activity component's key set, or Hilt finds no
        // provider for it; the raw cast is needed because Provider<SplashViewModel> is not a
        // Provider<ViewModel>.
        return ImmutableMap.of("com.ralsafen.android.ui.splash.SplashViewModel", (Provider) this.splashViewModelProvider);
    }

    public static final class SplashViewModelProvider<T> implements Provider<T> {
        public final AppComponent singletonComponent;

        public SplashViewModelProvider(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, SplashViewModelComponent viewModelComponent, int i) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public T get() {
            // Reads the use case provider on each call, so each view model gets whatever instance
            // that provider returns then.
            return (T) new SplashViewModel(singletonComponent.userSaveUseCaseProvider.get());
        }
    }
}
