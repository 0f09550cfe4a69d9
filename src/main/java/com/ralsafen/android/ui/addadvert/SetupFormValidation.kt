/*
 * Registers validation for the add-advert form's text fields and binds the finish button to
 * submission. Each of the six fixed fields gets rules from its own validator builder.
 */
package com.ralsafen.android.ui.addadvert

import com.afollestad.vvalidator.form.Form
import com.airbnb.mvrx.withState

internal class SetupFormValidation(
    private val fragment: AddAdvertFragment
) : Function1<Form, Unit> {

    override fun invoke(form: Form) {
        form.input(fragment.binding.edNomAdvert, builder = FormFieldValidator1)
        form.input(fragment.binding.edDescription, builder = FormFieldValidator2)
        form.input(fragment.binding.edCountry, builder = FormFieldValidator3)
        form.input(fragment.binding.edState, builder = FormFieldValidator4)
        form.input(fragment.binding.edCity, builder = FormFieldValidator5)
        form.input(fragment.binding.edType, builder = FormFieldValidator6)

        // The group field is only validated while it can be edited
        if (fragment.binding.edGroupe.isEnabled) {
            // The group field is checked only if it is enabled at the moment this runs, so
            // enabling it afterwards does not add its rule.
            form.input(fragment.binding.edGroupe) { isNotEmpty() }
        }

        // On a submit that passes validation, the current view model state is read once and handed
        // to SetupAdvertInfoStateUpdate.
        form.submitWith(fragment.binding.btnFinish) {
            withState(fragment.viewModel, SetupAdvertInfoStateUpdate(fragment))
        }
    }
}
