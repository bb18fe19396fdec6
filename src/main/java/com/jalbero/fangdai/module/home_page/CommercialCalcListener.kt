package com.jalbero.fangdai.module.home_page

import com.welsalia.common.topon.TopOnAdHelper
import com.jalbero.fangdai.module.home_page.calculation.CalculationListFragment

/**
 * Opens the results only when invoked with true, using the current view-model values. The unused
 * provident part is kept at amount 0.0 and rate 1.0, as in CalculateConfirmLambda.
 */
class CommercialCalcListener(private val fragment: HomePageFragment) :
    (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            TopOnAdHelper.showAd(fragment.requireActivity())
            // Each !! throws if that LiveData was set to null; all of them start non-null.
            CalculationListFragment.start(
                fragment,
                loanIndex = fragment.viewModel.loanType.value!!,        // 0=商贷, 1=组合贷款, 2=公积金
                commercialLoanAmount = fragment.viewModel.commercialLoanAmount.value!!, // 商业贷款金额（万元）
                commercialLoanYears = fragment.viewModel.loanTermYears.value!!,         // 商贷年限
                commercialLoanRate = fragment.viewModel.commercialLoanRate.value!!,     // 商贷利率（%）
                providentLoanRate = 1.0,                                          // 公积金利率（%）
                providentLoanYears = fragment.viewModel.providentFundLoanTermYears.value!!, // 公积金年限
                providentLoanAmount = 0.0                                         // 公积金贷款金额（万元）
            )
        }
    }
}
