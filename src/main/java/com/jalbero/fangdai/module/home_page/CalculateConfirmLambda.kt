package com.jalbero.fangdai.module.home_page

import com.welsalia.common.topon.TopOnAdHelper
import com.jalbero.fangdai.module.home_page.calculation.CalculationListFragment

/**
 * Receives the result of a check and acts only when it is true. The ad is shown first, then the
 * result screen opens. Every LiveData value is read with !!, so each one must already be set.
 */
class CalculateConfirmLambda(private val fragment: HomePageFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(isValid: Boolean) {
        if (isValid) {
            TopOnAdHelper.showAd(fragment.requireActivity())
            CalculationListFragment.CalculationAnalytics.trackCalculation(
                fragment,
                fragment.getViewModel().loanIndex.value!!,
                fragment.getViewModel().providentLoanAmount.value!!,
                fragment.getViewModel().providentLoanYears.value!!,
                fragment.getViewModel().providentLoanRate.value!!,
                0.0,
                fragment.getViewModel().commercialLoanYears.value!!,
                1.0
            )
        }
    }
}
