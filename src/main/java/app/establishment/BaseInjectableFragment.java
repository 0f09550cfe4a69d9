/*
 * Provides Hilt-style injection for a fragment. A FragmentComponentManager is created lazily and
 * its component is cast to EstablishmentFragmentInjector to inject the fragment. Both onAttach
 * overloads first build a context wrapper from the host context and then inject, so the component
 * and wrapper exist before the subclass uses them. getContext and the layout inflater hand out
 * component-aware wrappers instead of the raw host context. The Activity overload also checks that
 * a later attach targets the same activity as the first one.
 */
package app.establishment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsafen.android.ui.establishment.EstablishmentFragment;

import app.fragment.contextfix.FragmentContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.core.supplier.Supplier;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseInjectableFragment extends Fragment implements Supplier {
    public boolean contextFixEnabled;
    public ContextWrapper contextWrapper;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseInjectableFragment() {
        this.injected = false;
    }

    public BaseInjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    /**
     * Builds the wrapper only while none exists, so later attaches keep the first wrapper and
     * onAttach(Activity) can compare its activity.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context appContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(appContext, this);
            // Until this runs, contextFixEnabled keeps its default of false, so getContext on a
            // never-attached fragment returns null.
            this.contextFixEnabled = FragmentContextFix.isContextFixEnabled(super.getContext());
        }

    }

    /**
     * The injected flag makes repeated attaches inject only once; the cast means the injected
     * instance must be an EstablishmentFragment.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((EstablishmentFragmentInjector) this.get()).injectFragment((EstablishmentFragment) this);
        }

    }

    @Override
    public final Object get() {
        // Double-checked locking: the volatile field lets a thread that skips the lock still see a
        // fully built manager, and the second null check inside the lock stops two threads from
        // each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();

    }

    @Override
    public Context getContext() {
        // The wrapper is returned even while super.getContext() is null, as long as the fix flag
        // is set.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component wrapper, so views inflated through it see the
        // fragment's component rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // With no wrapper yet, as on the first attach, the check passes trivially.
        boolean sameActivity = true;
        if (wrapper != null) {
            if (FragmentComponentManager.findActivity(wrapper) != activity) {
                sameActivity = false;
            }
        }

        // Throws IllegalStateException if the existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();

    }

    @Override
    public void onAttach(Context context) {
        // Same order as the Activity overload: the wrapper is built first, then inject runs.
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }
}
