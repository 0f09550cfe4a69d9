/*
 * Component contract that injects dependencies into a PromotionsFragment.
 */
package app.promotions;

import com.ralsafen.android.ui.promotions.PromotionsFragment;

public interface PromotionsInjector {
    void injectPromotionsFragment(PromotionsFragment fragment);
}
