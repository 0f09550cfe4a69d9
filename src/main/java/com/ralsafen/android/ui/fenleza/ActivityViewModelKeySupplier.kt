/*
 * Wraps another string supplier and calls it afresh on every key request.
 */
package com.ralsafen.android.ui.fenleza

internal class ActivityViewModelKeySupplier(private val supplier: () -> String) :
    () -> String {

    override fun invoke() = supplier.invoke()
}
