package com.jalbero.fangdai.module.home_page

import com.jalbero.fangdai.module.home_page.calculation.CalculationListFragment

/**
 * Tracks only when invoked with true, using the current view-model values.
 */
class CommercialCalcListener(private val fragment: HomePageFragment) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            // Each !! throws if that LiveData was set to null; all of them start non-null.
            CalculationListFragment.CalculationAnalytics.trackCalculation(
                fragment,
                loanType = fragment.viewModel.loanType.value!!,        // 0=商贷, 1=组合贷款, 2=公积金
                commercialAmount = fragment.viewModel.commercialLoanAmount.value!!, // 商业贷款金额（万元）
                commercialYears = fragment.viewModel.loanTermYears.value!!,         // 商贷年限
                commercialRate = fragment.viewModel.commercialLoanRate.value!!,     // 商贷利率（%）
                providentFundRate = fragment.viewModel.providentFundLoanRate.value!!, // 公积金利率（%）
                providentFundYears = fragment.viewModel.providentFundLoanTermYears.value!!, // 公积金年限
                discountRate = fragment.viewModel.providentFundRate.value!!          // 折扣率（%）
            )
        }
    }
}
