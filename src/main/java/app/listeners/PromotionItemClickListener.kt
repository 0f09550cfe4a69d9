package app.listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.promotions.NavVelmeDexDirections
import com.ralsafen.android.domain.entity.Promotion

/**
 * Click on a promotion of a list: opens its detail (VelmeDexFragment) through nav_detail_promo.
 */
class PromotionItemClickListener(
    private val promotion: Promotion,
    private val fragment: Fragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        NavHostFragment.findNavController(fragment).navigate(NavVelmeDexDirections(promotion.uid))
    }
}
