package com.ralsafen.android.ui.fenleza

import androidx.fragment.app.Fragment
import app.fenleza.FenleZaViewState
import kotlin.reflect.KClass
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider

internal class FragmentViewModelCreator(
    private val viewModelClass: KClass<*>,
    private val fragment: Fragment,
    private val keyClass: KClass<*>
) : (MavericksStateFactory<*, *>) -> Any {
    /**
     * Keyed by keyClass's name, not viewModelClass's, and the fragment itself is passed too;
     * requireActivity throws when the fragment is detached.
     */
    override fun invoke(stateFactory: MavericksStateFactory<*, *>) = MavericksViewModelProvider.get(
        viewModelClass.java,
        FenleZaViewState::class.java,
        FragmentViewModelContext(
            fragment.requireActivity(),
            fragment._fragmentArgsProvider(),
            fragment
        ),
        keyClass.java.name,
        false,
        stateFactory
    )
}
