/*
 * Registers the six identity inputs on a vvalidator form and wires btnNext0 so that only a fully
 * valid submission advances the view model a page. Name, description, phone, category and
 * subcategory must be filled, and phone must also be numeric. Email may stay blank, but if it has
 * text it must be email-formatted.
 */
package com.ralsafen.android.ui.cyrazo

import com.afollestad.vvalidator.form.Form

internal class PersonalInfoFormValidation(private val fragment: CyraZoFragment) :
	Function1<Form, Unit> {
	override operator fun invoke(form: Form) {
		form.run {
			input(fragment.binding.lytIdentity.edNameEstablish, builder = NameRequiredField)
			input(fragment.binding.lytIdentity.edDescriptionEstablish, builder = DescriptionRequiredField)
			input(fragment.binding.lytIdentity.edEmailEstablish, builder = EmailEmptyOrValid)
			input(fragment.binding.lytIdentity.edPhoneEstablish, builder = PhoneRequiredField)
			input(fragment.binding.lytIdentity.edCategory, builder = CategoryRequiredField)
			input(fragment.binding.lytIdentity.edSubCategory, builder = SubCategoryRequiredField)
			submitWith(fragment.binding.btnNext0, PersonalNextClick(fragment))
		}
	}
}
