package com.ralsafen.android.ui.fenleza

import androidx.fragment.app.Fragment
import app.location.MainViewState
import kotlin.reflect.KClass
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider

internal class ActivityViewModelCreator(
    private val viewModelClass: KClass<*>,
    private val fragment: Fragment,
    private val supplier: () -> String
) : (MavericksStateFactory<*, *>) -> Any {

    /**
     * The key is pulled from supplier on every call, not at construction; requireActivity throws
     * if the fragment is not attached.
     */
    override fun invoke(stateFactory: MavericksStateFactory<*, *>) = MavericksViewModelProvider.get(
        viewModelClass.java,
        MainViewState::class.java,
        ActivityViewModelContext(
            fragment.requireActivity(),
            fragment._fragmentArgsProvider(),
        ),
        supplier.invoke(),
        false,
        stateFactory
    )
}
