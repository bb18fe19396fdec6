/*
 * Acts as a Boolean callback for the home page. When given true, it shows an ad and then opens the
 * calculation list with loan values read from the fragment's view model. When given false, it does
 * nothing.
 */
package com.jalbero.fangdai.module.home_page

import com.welsalia.common.topon.TopOnAdHelper
import com.jalbero.fangdai.module.home_page.calculation.CalculationListFragment

class CalculateConfirmLambda(private val fragment: HomePageFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(isValid: Boolean) {
        if (isValid) {
            TopOnAdHelper.showAd(fragment.requireActivity())
            // Each !! throws if that view model value is still null, so all of these values must
            // be set before a true call arrives.
            CalculationListFragment.start(
                fragment,
                fragment.viewModel.loanType.value!!,
                fragment.viewModel.providentLoanAmount.value!!,
                fragment.viewModel.providentFundLoanTermYears.value!!,
                fragment.viewModel.providentFundLoanRate.value!!,
                0.0,
                fragment.viewModel.loanTermYears.value!!,
                1.0
            )
        }
    }
}
