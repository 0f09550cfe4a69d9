/*
 * Base fragment that wires Hilt by hand. get() lazily builds one FragmentComponentManager and
 * returns its generated component. getContext and onGetLayoutInflater hand out a component-aware
 * ContextWrapper. Both onAttach overloads create that wrapper first and then inject once.
 * Injection casts the component to CategoryFragmentInjector and this fragment to CategoryFragment,
 * so a subclass of any other type fails with ClassCastException on attach.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsafen.android.ui.category.CategoryFragment;

import app.core.supplier.Supplier;
import app.fragment.contextfix.FragmentContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment extends Fragment implements Supplier {
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentContextFix when the wrapper is created; when true, getContext still returns
     * the wrapper instead of null after the superclass context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Guards inject so it runs only once, even when onAttach is called again.
     */
    public boolean injected;
    /**
     * volatile so that the double-checked locking in get() publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public BaseHiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context base = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            this.disableGetContextFix = FragmentContextFix.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // This second check under the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper built from it, so views inflated through it see the
        // component-aware context.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            CategoryFragmentInjector injector = (CategoryFragmentInjector) get();
            injector.injectCategoryFragment((CategoryFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // The superclass context is null before attach and after detach; by default that null is
        // returned rather than a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails if the fragment is reattached to a different activity, since the existing wrapper
        // and component belong to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
