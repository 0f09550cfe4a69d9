/*
 * Shows the signed-in user and a keyword search over adverts, driven by a Mavericks view model.
 * onViewCreated starts loading and the user fetch, wires the search box, and subscribes to three
 * async state properties: currentUser fills the binding, adverts rebuilds the Epoxy list, and
 * deletion only reports errors. Each failure is logged and shown as a toast, falling back to a
 * generic message when it has no localized text. invalidate picks the flipper child from the user
 * state.
 */
package com.ralsafen.android.ui.myadvert

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import listeners.ActionClickListener
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentMyAdvertBinding
import com.ralsafen.android.util.onTextChangedDebounced
import advert2.EpoxyModelHelper.addWithRandomId as addModel
import logging.ErrorLogger
import app.ui.shared.ItemLongClickListener
import app.epoxy.models.AdvertFullBindingModel as AdvertFullBindingModel_
import app.epoxy.models.EmptyViewBindingModel
import extensions.showToast
import advert.MyAdvertViewState
import java.util.UUID
import kotlin.reflect.KProperty

class MyAdvertFragment :
  Fragment(R.layout.fragment_my_advert), MavericksView {
  private val binding by FragmentViewBindingDelegate(FragmentMyAdvertBinding::class.java, this)
  val viewModel: MyAdvertViewModel by fragmentViewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.setLoading()

    viewModel.fetchCurrentUser()

    binding.btnBack.setOnClickListener {
      requireActivity().onBackPressed()
    }

    // Fetches only after 300 ms without typing; clearing the field or entering only spaces calls
    // setLoading instead of searching.
    binding.edSearch.onTextChangedDebounced(300) {
      if (it.isNotBlank()) {
        viewModel.fetchAdvertsByKeyword(it)
      } else {
        viewModel.setLoading()
      }
    }

    // The delivery id is a new random UUID each time the view is created, so a recreated view gets
    // the current value again instead of it counting as already delivered.
    viewModel.onAsync(MyAdvertViewState::currentUser, UniqueOnly(UUID.randomUUID().toString()), onFail = { error ->
      ErrorLogger.log(error)
      showToast(
        error.localizedMessage ?: getString(R.string.txt_error_occure))
    }, onSuccess = {
      binding.user = it
    })

    viewModel.onAsync(MyAdvertViewState::adverts, UniqueOnly(UUID.randomUUID().toString()), onFail = { error ->
      ErrorLogger.log(error)
      showToast(
        error.localizedMessage ?: getString(R.string.txt_error_occure))
    }, onSuccess = {
      binding.advertList.withModels {
        // An empty result shows one empty-view model, added through addModel with a random id.
        if (it.isEmpty()) {
          val emptyModel = EmptyViewBindingModel()
          addModel(emptyModel, this, emptyModel)
        } else {
          it.forEach { advert ->
            AdvertFullBindingModel_().apply {
              // Using the advert's uid as the model id lets Epoxy match rows across rebuilds.
              id(advert.uid)
              advert(advert)
              clickListener(ActionClickListener(advert, this@MyAdvertFragment))
              onLongClickListener(ItemLongClickListener(this@MyAdvertFragment, advert))
            }.addTo(this)
          }
        }
      }
    })

    // No onSuccess here, so a completed deletion changes nothing in this view.
    viewModel.onAsync(MyAdvertViewState::deletion, UniqueOnly(UUID.randomUUID().toString()), onFail = { error ->
      ErrorLogger.log(error)
      showToast(
        error.localizedMessage ?: getString(R.string.txt_error_occure))
    })
  }

  override fun invalidate() =
    withState(viewModel) { state ->
      // First child once the current user has loaded, second one otherwise
      binding.flipper.displayedChild = if (listOf(state.currentUser).any { it is Success }) 0 else 1
    }

  companion object {
    /** The delegated properties of the fragment (the Java listeners read them). */
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(MyAdvertFragment::viewModel)
  }
}
