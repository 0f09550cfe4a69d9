/*
 * Gives a fragment its own Hilt component, and wraps its context and layout inflater so that
 * injection and view models resolve through that component. get builds the component manager
 * lazily. Each onAttach wraps the host context once, checks that the fragment was not moved to
 * another activity, and then runs field injection a single time. Injection casts the component to
 * FavoritesFragmentInjector and this fragment to FavoritesFragment, so a subclass must be a
 * FavoritesFragment.
 */
package app.ui.shared;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsafen.android.ui.favoris.FavoritesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.core.supplier.Supplier;
import app.fragment.contextfix.FragmentContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends Fragment implements
        Supplier {

    /**
     * Written once under componentLock, and volatile so that the unlocked first check in get sees
     * a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Guards injectOnce so that both onAttach overloads together inject only once.
     */
    public boolean injected;
    /**
     * Records whether FragmentContextFix is enabled for the host context. When true, getContext
     * keeps returning the wrapper even after the fragment's own context becomes null.
     */
    public boolean hasHiltContext;

    public BaseHiltFragment() {}

    public BaseHiltFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((FavoritesFragmentInjector) get()).injectFragment((FavoritesFragment) this);
        }
    }


    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object get() {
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
    public Context getContext() {
        // Returns null only when the fragment has no host context and the fix flag is off.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }



    private void ensureComponentContext() {
        // Built on the first call only, so later calls keep the wrapper around the first host
        // context.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentContextFix.isContextFixEnabled(super.getContext());
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a Hilt wrapper around the inflater, so views inflated for this
        // fragment see the fragment's component context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
        // different activity fails this check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

}
