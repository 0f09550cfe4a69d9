package app.ui.subcategory;

import com.ralsafen.android.ui.detailsubcategory.DetailSubCategoryEstablishFragment;

/**
 * Injects the dependencies of a DetailSubCategoryEstablishFragment.
 */
public interface DetailSubCategoryEstablishInjector
{
	/**
	 * Called from HiltComponentFragment.inject, whose injected flag limits it to once per fragment
	 * instance.
	 */
	void inject(DetailSubCategoryEstablishFragment fragment);
}
