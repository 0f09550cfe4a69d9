/*
 * Base fragment that wires Hilt injection into its lifecycle. On attach it builds a context
 * wrapper from the component manager and injects once, casting itself to
 * DetailSubCategoryEstablishFragment, so only that subclass can use it. getContext and the layout
 * inflater both return wrapped contexts, so views see the fragment's component. The component
 * manager is created lazily with double-checked locking on componentLock. The default ViewModel
 * factory is routed through Hilt's fragment factory.
 */
package app.ui.subcategory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsafen.android.ui.detailsubcategory.DetailSubCategoryEstablishFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A fragment base class with an overridden {@link #getContext()} method that returns a
 * {@link ViewComponentManager.FragmentContextWrapper} around the fragment's context.
 * <p>
 * This base class also injects the fragment the first time it is attached.
 */
public abstract class HiltComponentFragment extends Fragment implements GeneratedComponentManager
{

	// Wraps the fragment's context; created lazily by initContext().
	public ContextWrapper contextWrapper;

	/**
	 * Volatile so the double-checked creation in generatedComponent publishes a fully built
	 * manager to other threads.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
	 * the base context is gone.
	 */
	public boolean contextInjected;
	public boolean injected = false;

	public HiltComponentFragment() {
		super();
	}

	public HiltComponentFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	private void initContext() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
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
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		return inflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(
						inflater, this));
	}

	@Override
	public Context getContext() {
		// Before attach, or after detach with the fix enabled, this returns null just as
		// Fragment.getContext does.
		if (super.getContext() == null && !contextInjected) {
			return null;
		}
		initContext();
		return contextWrapper;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// A retained fragment re-attached to a different activity would keep a wrapper for the old
		// one, so this rejects it.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		inject();
	}

	/**
	 * Injects the fragment if that hasn't already happened yet.
	 */
	public void inject() {
		// The flag is set before injecting, so both onAttach overloads firing on one attach inject
		// only once.
		if (!injected) {
			injected = true;
			((DetailSubCategoryEstablishInjector) generatedComponent())
					.inject((DetailSubCategoryEstablishFragment) this);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		inject();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wrapping the default factory lets Hilt-injected ViewModels be created, falling back to
		// the base factory otherwise.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
