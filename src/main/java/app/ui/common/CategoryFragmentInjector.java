/*
 * Single-method contract that get()'s generated component is cast to for injecting a
 * CategoryFragment.
 */
package app.ui.common;

import com.ralsafen.android.ui.category.CategoryFragment;

public interface CategoryFragmentInjector {
    void injectCategoryFragment(CategoryFragment fragment);
}
