/*
 * Opens a single-choice dialog of filter options with the fragment's saved filter index
 * preselected. Clicks go to FilterDialogClickListener, which gets the fragment and the given
 * state.
 */
package com.ralsafen.android.ui.establishment

import com.ralsafen.android.R
import app.establishment.EstablishmentState
import app.ui.common.FilterDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ShowFilterFunction(private val fragment: EstablishmentFragment) :
        Function1<EstablishmentState, Any> {

    override fun invoke(state: EstablishmentState): Any {
        val value = fragment.sharePreference
                .getInt(fragment.getString(R.string.key_filter_establishment), 0)

        return MaterialAlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(R.string.btn_filter)
            // value indexes into filters_arrays, so the default 0 preselects the first entry when
            // nothing was saved.
            setSingleChoiceItems(R.array.filters_arrays, value,
                    FilterDialogClickListener(fragment, state)
            )
            show()
        }
    }
}
