/*
 * Shows the signed-in user and their establishments in an Epoxy list, and lets them search, open,
 * edit or delete entries. When the view is created it asks the view model to load the user and the
 * establishments. It then subscribes to three async state properties with onAsync: each success
 * callback updates the binding, and each failure is logged and shown as a toast. Search text,
 * debounced, switches between a keyword query and the full list, while invalidate only picks the
 * view flipper child.
 */
package com.ralsafen.android.ui.myetablissemennt

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.common.AppExtra
import com.ralsafen.android.common.Deeplink
import com.ralsafen.android.databinding.FragmentMyEstablishmentBinding
import extensions.createPopupMenu
import extensions.showToast
import listeners.BackClickListener
import logging.ErrorLogger
import app.epoxy.models.emptyItem
import app.epoxy.models.establishmentFullItem
import app.myestablishment.MyEstablishmentState
import com.ralsafen.android.util.onTextChangedDebounced
import java.util.UUID

class MyEstablishmentFragment :
    Fragment(R.layout.fragment_my_establishment), MavericksView {

    private val binding by viewBinding<FragmentMyEstablishmentBinding>()

    val viewModel: MyEstablishmentViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both loads start before the subscriptions below exist; their results reach the screen
        // only through those onAsync callbacks.
        viewModel.fetchCurrentUserEstablishment()

        viewModel.fetchCurrentUser()

        // A fresh UUID gives each view creation its own UniqueOnly key, so a recreated view
        // receives the current value again instead of having it suppressed as already delivered.
        viewModel.onAsync(
            MyEstablishmentState::user,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                ErrorLogger.log(it)
                this.showToast(
                    message = it.localizedMessage ?: this.getString(R.string.txt_error_occure)
                )
            },
        ) {
            binding.apply {
                setUser(it)
            }
        }

        viewModel.onAsync(
            MyEstablishmentState::establishments,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                ErrorLogger.log(it)
                this.showToast(
                    message = it.localizedMessage ?: this.getString(R.string.txt_error_occure)
                )
            },
        ) {
            // The whole model list is rebuilt on every successful establishments value, including
            // search results.
            binding.establishmentList.withModels {
                if (it.isEmpty()) {
                    emptyItem {
                        // A random id makes the empty placeholder a new model on every rebuild.
                        id(UUID.randomUUID().toString())
                    }
                } else {
                    it.forEach { item ->
                        establishmentFullItem {
                            // The uid is the Epoxy id, so diffing matches rows across rebuilds;
                            // two items sharing a uid would collide.
                            id(item.uid)

                            establishment(item)

                            clickListener(
                                View.OnClickListener {
                                    // Opens the detail screen through a deep link, passing only
                                    // the establishment uid under EXTRA_ESTABLISHMENT.
                                    findNavController().navigate(
                                        Uri.parse(Deeplink.ROUTE_DETAIL),
                                        Bundle().apply {
                                            putString(AppExtra.EXTRA_ESTABLISHMENT, item.uid)
                                        }
                                    )
                                }
                            )

                            this.onLongClickListener { view ->
                                this@MyEstablishmentFragment.createPopupMenu(
                                    view = view,
                                    id = R.menu.menu_more,
                                    onMenuItemClick = { menu ->
                                        when (menu.itemId) {
                                            R.id.mnu_edit -> {
                                                // Editing reuses the add-establishment route; the
                                                // uid in the bundle is the only thing that tells it
                                                // which entry to edit.
                                                findNavController().navigate(
                                                    Uri.parse(Deeplink.ROUTE_ADD_ESTABLISHMENT),
                                                    Bundle().apply {
                                                        putString(
                                                            AppExtra.EXTRA_ESTABLISHMENT,
                                                            item.uid
                                                        )
                                                    }
                                                )
                                                // Returning true marks the menu item as handled;
                                                // unrecognised items fall through to false.
                                                true
                                            }

                                            R.id.mnu_delete -> {
                                                // The outcome is reported through the
                                                // deleteEstablishment subscription below; this
                                                // listener shows nothing itself.
                                                viewModel.delete(item)
                                                true
                                            }

                                            else -> false
                                        }
                                    }
                                )
                                // Consuming the long click keeps the row's normal click listener
                                // from also firing and navigating.
                                true
                            }
                        }
                    }
                }
            }
        }

        binding.apply {
            btnBack.setOnClickListener(BackClickListener(this@MyEstablishmentFragment))
        }

        // With a 300 ms debounce, typing "caf" quickly sends one query for "caf" rather than one
        // per letter.
        binding.edSearch.onTextChangedDebounced(300) {
            // Empty or whitespace-only text reloads the unfiltered list instead of searching for
            // blanks.
            if (it.isNotBlank()) {
                viewModel.fetchCurrentUserEstablishmentByKeyword(keyword = it)
            } else {
                viewModel.fetchCurrentUserEstablishment()
            }
        }

        // Only a failure callback is given, so a successful delete changes nothing on screen from
        // here.
        viewModel.onAsync(
            MyEstablishmentState::deleteEstablishment,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                ErrorLogger.log(it)
                showToast(
                    message = it.localizedMessage ?: getString(R.string.txt_error_occure)
                )
            },
        )

    }

    // Shows the first child when loading the current user failed, the second one otherwise
    override fun invalidate() =
        withState(viewModel) {
            // Only the user load is checked; a failed establishments load leaves child 1 showing
            // and is reported only by toast. Loading and uninitialized states count as not failed.
            val hasFailure = listOf(it.user).any { async -> async is Fail }
            binding.viewFlipper.displayedChild = if (hasFailure) 0 else 1
        }

}
