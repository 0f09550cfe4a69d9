/*
 * Fragment base that lazily builds its dependency component and context wrapper, then injects
 * itself on attach. On attach, initializeContext wraps the base context once. injectIfNeeded then
 * fetches the component through get and casts it to AdvertFragmentInjector, passing this as an
 * AdvertFragment, so subclasses must be AdvertFragment. get builds the FragmentComponentManager at
 * most once under componentLock. getContext and onGetLayoutInflater hand out wrapped contexts.
 * onAttach(Activity) rejects a reattach to a different activity.
 */
package advert2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsafen.android.ui.adverts.AdvertFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import app.fragment.contextfix.FragmentContextFix;

import app.core.supplier.Supplier;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends Fragment implements Supplier {
    /**
     * Built on the first initializeContext call that finds it null and reused after that, so it
     * stays tied to the first base context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked locking in get publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a repeated onAttach does not inject the fields twice.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int i) {
        super(i);
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentContextFix.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object get() {
        // The outer check skips the lock once the manager exists. The inner check, under the lock,
        // stops two threads from both building one.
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-aware context wrapper, so views inflated through it
        // receive that context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Throws ClassCastException if this fragment is not an AdvertFragment.
        this.injected = true;
        ((AdvertFragmentInjector) get()).inject((AdvertFragment) this);
    }

    @Override
    public Context getContext() {
        // With no base context (before attach or after detach), null is returned unless
        // disableGetContext was set. In that case the wrapper from an earlier attach is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with the fragment factory so view models built here can
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // A wrapper left from an earlier attach must belong to this same activity. Otherwise
        // checkState throws with the retained-fragment message.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }
}
