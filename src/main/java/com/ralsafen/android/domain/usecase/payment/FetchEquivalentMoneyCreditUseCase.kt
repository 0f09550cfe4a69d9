/*
 * Wraps PaymentRepository.getEquivalentMoneyCredits as a parameterless FlowUseCase. execute
 * ignores its Unit argument and returns the repository's Flow of Result2 lists unchanged. The
 * dispatcher is only handed to the FlowUseCase base.
 */
package com.ralsafen.android.domain.usecase.payment

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.EquivalentMoneyCredit
import com.ralsafen.android.util.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import repository.PaymentRepository

/** The credit prices (money for credits) an operator sets. */
class FetchEquivalentMoneyCreditUseCase(
    context: CoroutineDispatcher,
    private val repository: PaymentRepository
) : FlowUseCase<Unit, List<EquivalentMoneyCredit>>(context) {
    override fun execute(parameters: Unit): Flow<Result2<List<EquivalentMoneyCredit>>> = repository.getEquivalentMoneyCredits()
}
