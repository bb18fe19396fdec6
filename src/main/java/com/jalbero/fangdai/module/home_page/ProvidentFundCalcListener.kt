package com.jalbero.fangdai.module.home_page

import com.jalbero.fangdai.module.home_page.calculation.CalculationListFragment

/**
 * Opens the results only when invoked with true. Each !! throws if that LiveData holds null.
 */
class ProvidentFundCalcListener(private val fragment: HomePageFragment) :
    (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed){
            // Commercial amount and rate are fixed at 0.0 and 1.0 here, not read from the view
            // model.
            CalculationListFragment.start(
                fragment,
                loanIndex = fragment.viewModel.loanType.value!!,             // 0=商贷, 1=组合贷款, 2=公积金
                commercialLoanAmount = 0.0,                                  // 商业贷款金额（万元）
                commercialLoanYears = fragment.viewModel.loanTermYears.value!!,                   // 商贷年限
                commercialLoanRate = 1.0,                                    // 商贷利率（%）
                providentLoanRate = fragment.viewModel.providentFundLoanRate.value!!,                  // 公积金利率（%）
                providentLoanYears = fragment.viewModel.providentFundLoanTermYears.value!!,                   // 公积金年限
                providentLoanAmount = fragment.viewModel.providentLoanAmount.value!!     // 公积金贷款金额（万元）
            )
        }
    }
}
