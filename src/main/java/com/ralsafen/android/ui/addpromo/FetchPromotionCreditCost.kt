/*
 * Streams the PROMOTION credit cost into view state via CreditCostReducer.
 */
package com.ralsafen.android.ui.addpromo

fun AddPromoViewModel.fetchPromotionCreditCost() {
  val flow = getCreditCostUseCase("PROMOTION")
  CreditCostCollector(flow).execute(reducer = CreditCostReducer)
}
