/*
 * Base fragment that wires EventFragment into Hilt. It creates a FragmentComponentManager lazily,
 * wraps the fragment's context and layout inflater with the component's context wrapper, and
 * injects once on attach. onAttach has to run first: it builds componentContext and calls inject,
 * which casts this to EventFragment and the generated component to EventFragmentInjector.
 * ViewModel requests go through Hilt's default fragment factory.
 */
package ui.event;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsafen.android.ui.event.EventFragment;


import app.core.supplier.Supplier;

import dagger.hilt.internal.Preconditions;

import app.fragment.contextfix.FragmentContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltEventFragment extends Fragment implements Supplier {

    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Object get() {
        // Double-checked locking: the volatile field lets readers skip the lock once the manager
        // is set, and the second check inside the lock keeps two threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltEventFragment() {
        super();
    }
    public HiltEventFragment(int layoutId) {
        super(layoutId);
    }

    private void initializeContext() {
        // Runs only once, so later calls keep the first wrapper and fix flag; the base context
        // must exist on that first call, which onAttach guarantees.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            disableGetContextFix = FragmentContextFix.isContextFixEnabled(super.getContext());
        }
    }

    @Override public Context getContext() {
        // With no base context (before attach or after detach) this returns null, unless
        // disableGetContextFix is set; in that case it returns the wrapper kept from the last
        // attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    public void inject() {
        // The flag limits injection to once per instance, because both onAttach overloads call
        // this method.
        if (!injected) {
            injected = true;
            EventFragmentInjector injector = (EventFragmentInjector) this.get();
            injector.injectFragment((EventFragment) this);
        }
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the component context wrapper makes views inflated for this
        // fragment see the Hilt-wrapped context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Rejects a second attach to an Activity other than the one the existing wrapper was built
        // for.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeContext();
        inject();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried for ViewModels, and the fragment's own default factory is passed
        // to it as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
