package com.jalbero.fangdai.module.home_page

import com.jalbero.fangdai.module.home_page.calculation.CalculationListFragment

/**
 * Tracks only when invoked with true. Each !! throws if that LiveData holds null.
 */
class ProvidentFundCalcListener(private val fragment: HomePageFragment) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1){
            // Commercial amount and rate are fixed at 0.0 and 1.0 here, not read from the view
            // model.
            CalculationListFragment.CalculationAnalytics.trackCalculation(
                fragment,
                loanType = fragment.viewModel.loanType.value!!,             // 0=商贷, 1=组合贷款, 2=公积金
                commercialAmount = 0.0,                                  // 商业贷款金额（万元）
                commercialYears = fragment.viewModel.loanTermYears.value!!,                   // 商贷年限
                commercialRate = 1.0,                                    // 商贷利率（%）
                providentFundRate = fragment.viewModel.providentFundLoanRate.value!!,                  // 公积金利率（%）
                providentFundYears = fragment.viewModel.providentFundLoanTermYears.value!!,                   // 公积金年限
                discountRate = fragment.viewModel.providentFundRate.value!!                  // 折扣率（%）
            )
        }
    }
}
