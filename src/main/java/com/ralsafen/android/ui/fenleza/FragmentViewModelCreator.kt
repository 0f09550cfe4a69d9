/*
 * Creates a view model for FenleZaViewState by passing v_2.a the host activity, h_2.a(fragment)
 * and the fragment itself inside an e_2 argument.
 */
package com.ralsafen.android.ui.fenleza

import androidx.fragment.app.Fragment
import app.fenleza.FenleZaViewState
import kotlin.reflect.KClass
import m3.e_2
import m3.j_2
import m3.v_2
import v1.h_2

internal class FragmentViewModelCreator(
    private val viewModelClass: KClass<*>,
    private val fragment: Fragment,
    private val keyClass: KClass<*>
) : (j_2) -> Any {
    /**
     * The key is keyClass's Java name, not a supplier's result, and requireActivity throws when
     * the fragment is detached.
     */
    override fun invoke(stateFactory: j_2) = v_2.a(
        viewModelClass.java,
        FenleZaViewState::class.java,
        e_2(
            fragment.requireActivity(),
            h_2.a(fragment),
            fragment
        ),
        keyClass.java.name,
        false,
        stateFactory
    )
}
