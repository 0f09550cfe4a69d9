/*
 * Ties a FenleZaFragment to its Hilt component and gives it a context bound to that component.
 * generatedComponent creates one FragmentComponentManager on first use and shares it. getContext
 * and onGetLayoutInflater hand out contexts wrapped by that manager, and view model creation also
 * goes through it. On attach the context is wrapped first, then the fragment is injected through
 * FenleZaInjector, once per instance.
 */
package app.fenleza;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsafen.android.ui.fenleza.FenleZaFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that wraps its context and inflater and injects a FenleZaFragment once, on attach.
 */
public abstract class InjectableFenleZaFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Built once by initContext from the first host context and reused afterwards; contextInjected
     * records whether getContext may still return it after the fragment loses its host.
     */
    public ContextWrapper contextWrapper;
    public boolean contextInjected;

    /**
     * volatile together with componentLock gives double-checked creation: at most one manager, and
     * other threads see it fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableFenleZaFragment() {
    }

    public InjectableFenleZaFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // The flag is set before injecting, so the second onAttach does nothing (androidx calls
        // onAttach(Activity) from onAttach(Context)).
        if (!injected) {
            injected = true;
            // Casting this to FenleZaFragment means only FenleZaFragment can take this path.
            FenleZaInjector injector = (FenleZaInjector) generatedComponent();
            injector.injectFenleZaFragment((FenleZaFragment) this);
        }
    }

    private void initContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment reports no context, unless the get-context fix is disabled; then the
        // wrapper from the earlier attach is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is bound to the first activity, so attaching to a different one fails here
        // instead of reusing a context from the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }
}
