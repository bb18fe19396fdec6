/*
 * Callback that, when isAllowed is true, shows an ad through TopOnAdHelper and then opens
 * Calculation2Fragment. Every loan input from the view model goes along as a keyed argument; false
 * does nothing.
 */
package com.jalbero.fangdai.module.advance

import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.topon.TopOnAdHelper
import com.jalbero.fangdai.module.advance.calculation2.Calculation2Fragment

class ShowAdAndCalculate(private val fragment: AdvanceFragment) : Function1<Boolean, Unit> {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            TopOnAdHelper.showAd(fragment.requireActivity())

            IntentBuilder(fragment)
                    .apply {
                        // The !! holds while no field is set to null. Each field starts with a
                        // non-null default, and the shown writers store only non-null numbers.
                        // Times go as epoch milliseconds and loan_rate as the typed percentage,
                        // for example 4.2.
                        put("loan_amount", fragment.viewModel().loanAmount.value!!)
                        put("loan_term", fragment.viewModel().loanTerm.value!!)
                        put("loan_rate", fragment.viewModel().loanRate.value!!)
                        put("patterns_of_lending", fragment.viewModel().patternsOfLending.value!!)
                        put(
                                "first_monthly_payment_time",
                                fragment.viewModel().firstMonthlyPaymentTime.value!!
                        )
                        put("prepayment_time", fragment.viewModel().prepaymentTime.value!!)
                        put("payment_method", fragment.viewModel().paymentMethod.value!!)
                        put(
                                "partial_repayment_amount",
                                fragment.viewModel().partialRepaymentAmount.value!!
                        )
                    }.startFragment(Calculation2Fragment::class.java)
        }
    }

}
