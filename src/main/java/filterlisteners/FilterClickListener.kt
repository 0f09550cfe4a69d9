package filterlisteners

import android.view.View
import advert2.FilterDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralsafen.android.R
import com.ralsafen.android.ui.detailsubcategory.DetailSubCategoryEstablishFragment

/**
 * The filter button of the sub-category establishments: a single-choice dialog (most recent,
 * alphabetical, nearest, most liked) checked on the saved filter; the pick is applied and saved by
 * [FilterDialogClickListener].
 */
class FilterClickListener(private val fragment: DetailSubCategoryEstablishFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val checkedItem = fragment.sharePreference.getInt(
            fragment.getString(R.string.key_filter_category_establishment), 0
        )
        MaterialAlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(R.string.btn_filter)
            setSingleChoiceItems(R.array.filters_arrays, checkedItem, FilterDialogClickListener(fragment))
            show()
        }
    }
}
