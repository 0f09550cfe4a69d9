/*
 * Creates a view model scoped to the fragment's host activity by passing v_2.a the view model
 * class, the MainViewState type, an a_2 argument, a key from the supplier, false and the incoming
 * j_2.
 */
package com.ralsafen.android.ui.fenleza

import androidx.fragment.app.Fragment
import app.location.MainViewState
import kotlin.reflect.KClass
import m3.a_2
import m3.j_2
import m3.v_2
import v1.h_2

internal class ActivityViewModelCreator(
    private val viewModelClass: KClass<*>,
    private val fragment: Fragment,
    private val supplier: () -> String
) : (j_2) -> Any {

    /**
     * The supplier runs on every call, and requireActivity throws if the fragment is not attached.
     */
    override fun invoke(stateFactory: j_2) = v_2.a(
        viewModelClass.java,
        MainViewState::class.java,
        a_2(
            fragment.requireActivity(),
            h_2.a(fragment),
        ),
        supplier.invoke(),
        false,
        stateFactory
    )
}
