/*
 * Callback for the combined loan: when called with true it shows an ad and opens the results
 * screen with both the commercial and the provident-fund figures from the home page's view model.
 * When called with false it does nothing.
 */
package com.jalbero.fangdai.module.home_page

import com.welsalia.common.topon.TopOnAdHelper
import com.jalbero.fangdai.module.home_page.calculation.CalculationListFragment

/**
 * 组合贷款：invoked with true, shows the ad and opens the results with both parts.
 */
class CombinedCalcListener(private val fragment: HomePageFragment) :
    (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            TopOnAdHelper.showAd(fragment.requireActivity())
            // Every value is read with !!, so each LiveData must already hold one; the commercial
            // term comes from loanTermYears and the provident term from
            // providentFundLoanTermYears.
            CalculationListFragment.start(
                fragment,
                loanIndex = fragment.viewModel.loanType.value!!,
                providentLoanAmount = fragment.viewModel.providentLoanAmount.value!!,
                providentLoanYears = fragment.viewModel.providentFundLoanTermYears.value!!,
                providentLoanRate = fragment.viewModel.providentFundLoanRate.value!!,
                commercialLoanAmount = fragment.viewModel.commercialLoanAmount.value!!,
                commercialLoanYears = fragment.viewModel.loanTermYears.value!!,
                commercialLoanRate = fragment.viewModel.commercialLoanRate.value!!
            )
        }
    }
}
