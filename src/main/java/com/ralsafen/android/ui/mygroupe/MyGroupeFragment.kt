/*
 * Shows the current user's groups as an Epoxy list alongside the current user, driven by a
 * Mavericks view model. Each time the fragment starts it asks the view model to fetch the groups
 * and the user. onViewCreated subscribes to three async state properties: groups rebuilds the
 * list, currentUser fills the binding, and deletion only reports failures. Failures from all three
 * are logged and shown as a toast with the error's message or a generic string. Each row's popup
 * dialog calls back into the view model to delete that group, and invalidate toggles the progress
 * bar from the groups state alone.
 */
package com.ralsafen.android.ui.mygroupe

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.shared.ItemLongClickListener
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentMyGroupBinding
import extensions.showToast
import app.epoxy.models.EmptyViewBindingModel as EmptyViewBindingModel_
import app.epoxy.models.GroupBindingModel as GroupBindingModel_
import group.MyGroupeViewModel
import mygroups.MyGroupeViewState as MyGroupeState
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.DeliveryMode
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import timber.log.Timber
import java.util.UUID

class MyGroupeFragment : Fragment(R.layout.fragment_my_group), MavericksView {

    val viewModel: MyGroupeViewModel by fragmentViewModel()

    /**
     * Fetching in onStart rather than once means that returning to this screen, for example by
     * navigating up from the create screen, reloads both the groups and the user.
     */
    override fun onStart() {
        super.onStart()
        viewModel.fetchCurrentUserGroup()
        viewModel.fetchCurrentUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // The fab opens the create screen with uidGroup set to null, so no existing group is
        // passed along.
        binding.fab.setOnClickListener {
            findNavController().navigate(R.id.createGroupsFragment, androidx.core.os.bundleOf("uidGroup" to null))
        }

        // A fresh random subscription id is made each time the view is created, so UniqueOnly keys
        // this subscription apart from the ones below and from those of earlier views; onSuccess
        // receives the loaded list.
        onAsync(
            viewModel,
            MyGroupeState::groups,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                Timber.w(it)
                showToast(it.localizedMessage?:getString(R.string.txt_error_occure))
            }
        ) { groups ->
            binding.groupList.withModels {
                // An empty result shows one placeholder model with the fixed id empty instead of
                // an empty list.
                if (groups.isEmpty()) {
                    EmptyViewBindingModel_().id("empty").addTo(this)
                } else {
                    for (group in groups) {
                        // Rows are keyed by group uid so Epoxy can diff rebuilds; two groups
                        // sharing a uid would get the same model id.
                        GroupBindingModel_()
                            .id(group.uid)
                            .group(group)
                            .clickListener { v ->

                            }
                            .onLongClickListener { view ->
                                ItemLongClickListener(this@MyGroupeFragment, group).onLongClick(view)
                            }
                            .editClickListener { _ ->
                                PopupOptionDialog(
                                    R.menu.menu_group_popup,
                                    R.id.group_remove,
                                    R.string.txt_delete,
                                ) {
                                    // Only the remove item is acted on; any other menu id chosen
                                    // in the dialog does nothing.
                                    when (it) {
                                        R.id.group_remove -> {
                                            // The group captured by this row is passed, so each
                                            // row's dialog deletes its own group.
                                            viewModel.deleteGroup(group)
                                        }
                                    }
                                }.show(childFragmentManager, null)
                            }
                            .addTo(this)
                    }
                }
            }
        }
        // The loaded user is bound into the layout's user variable and also logged.
        onAsync(
            viewModel,
            MyGroupeState::currentUser,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                Timber.w(it)
                showToast(it.localizedMessage?:getString(R.string.txt_error_occure))
            }
        ) { currentUser ->
            binding.user = currentUser
            Timber.i(currentUser.toString())
        }
        // No success callback is passed here, so a completed deletion shows nothing; only a
        // failure logs and toasts.
        onAsync(
            viewModel,
            MyGroupeState::deletion,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                Timber.w(it)
                showToast(it.localizedMessage?:getString(R.string.txt_error_occure))
            }
        )
    }

    private val binding: FragmentMyGroupBinding by FragmentViewBindingDelegate(FragmentMyGroupBinding::class.java, this)

    /** Mavericks' onAsync in the function form this screen calls it in. */
    @JvmName("onAsyncOf")
    private fun <S : MavericksState, T> onAsync(
        viewModel: MavericksViewModel<S>,
        asyncProp: KProperty1<S, Async<T>>,
        deliveryMode: DeliveryMode,
        onFail: (suspend (Throwable) -> Unit)? = null,
        onSuccess: (suspend (T) -> Unit)? = null
    ) = viewModel.onAsync(asyncProp, deliveryMode, onFail, onSuccess)

    /**
     * Index 0 is the view model and index 1 the binding, so code reading the array by position
     * depends on this order.
     */
    companion object {
        /** The delegated properties of this fragment, as the Java listeners read them. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(MyGroupeFragment::viewModel, MyGroupeFragment::binding)
    }

    /**
     * Only the groups property drives the spinner: it shows while groups is Loading and hides for
     * every other state, even while currentUser is still loading.
     */
    override fun invalidate() = withState(viewModel) {
        if (it.groups is Loading) {
            binding.progressBar.show()
        } else {
            binding.progressBar.hide()
        }
    }
}
