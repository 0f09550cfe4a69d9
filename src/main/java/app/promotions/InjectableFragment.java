/*
 * Hilt-style base fragment that builds its dependency component lazily, wraps its context and
 * layout inflater with the component manager, and injects itself as a PromotionsFragment when
 * attached. Both onAttach overloads create the wrapped context before injecting, and the injected
 * flag keeps injection to one run per instance.
 */
package app.promotions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsafen.android.ui.promotions.PromotionsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.core.supplier.Supplier;

import app.fragment.contextfix.FragmentContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment extends Fragment implements Supplier {
    public ContextWrapper contextWrapper;
    public boolean isHiltContext;
    /**
     * Volatile so the double-checked creation in get() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableFragment() {
        super();
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper at most once, from the host context the fragment had at that moment;
     * later calls reuse it.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentContextFix.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object get() {
        // The unlocked check skips the lock after the first build; the second check inside the
        // lock stops two threads from each making a manager.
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
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context makes views inflated for this fragment see the
        // component-aware context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // With no host context and the flag off this returns null as a plain fragment would; with
        // the flag on, a wrapper built earlier is still returned.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so view models with injected dependencies
        // can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((PromotionsInjector) get()).injectPromotionsFragment((PromotionsFragment) this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists for a different activity, meaning the same fragment
        // instance was attached to a new host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // super.onAttach(Context) may already have called onAttach(Activity) and injected, in
        // which case the flag makes this call do nothing.
        injectIfNeeded();
    }
}
