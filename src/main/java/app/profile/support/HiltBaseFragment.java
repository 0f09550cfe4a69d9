/*
 * Base fragment that supplies a dependency-injection component built on demand and wraps its host
 * context through FragmentComponentManager. On attach it first builds the context wrapper, then
 * injects itself through ProfileInjector, and that injection calls get() and so creates the
 * component manager the first time. getContext and onGetLayoutInflater hand out the wrapper, so
 * both depend on attach having run.
 */
package app.profile.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsafen.android.ui.profile.ProfileFragment;

import dagger.hilt.internal.Preconditions;
import app.fragment.contextfix.FragmentContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class HiltBaseFragment extends Fragment implements ComponentSupplier {
    public ContextWrapper contextWrapper;
    /**
     * This flag is set from FragmentContextFix when the wrapper is built. When it is true,
     * getContext still returns the wrapper even if the host context is null.
     */
    public boolean contextWrapperInjected;
    /**
     * The field is volatile so that the unlocked first check in get() sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltBaseFragment(int id) {
        super(id);
        this.componentLock = new Object();
        this.injected = false;
    }

    private void initContextWrapper() {
        // The wrapper is built once and later calls keep the first one. That is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperInjected = FragmentContextFix.isContextFixEnabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object get() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context makes views inflated by this fragment see
        // the same injection-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects the fragment only on the first attach
    public void injectOnce() {
        // The flag is set before inject runs, so a nested attach cannot inject twice. The cast
        // means only a ProfileFragment instance may reach this call.
        if (!this.injected) {
            this.injected = true;
            ((ProfileInjector) this.get()).inject((ProfileFragment) this);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextWrapperInjected) {
            return null;
        }

        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // This fails with an IllegalStateException when an earlier attach built the wrapper for a
        // different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectOnce();
    }
}
