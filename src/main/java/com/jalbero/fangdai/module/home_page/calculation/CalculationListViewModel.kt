/*
 * Works out a home-loan repayment plan for a provident-fund part, a commercial part, or both, and
 * lists it month by month. All loan inputs come from the constructor Bundle, and the two loan
 * amounts are multiplied by 10000. Every derived figure is computed once, in declaration order,
 * from the `.value` of the fields above it. Writing a new value into one of these LiveData later
 * does not update the figures that depend on it. `loadPage` builds the monthly rows from these
 * fields for the tab that `selectedIndex` points to. `format2` is used to round results to two
 * decimals.
 */
package com.jalbero.fangdai.module.home_page.calculation

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.jalbero.fangdai.data.bean.Calculation
import com.jalbero.fangdai.module.base.MYBaseListViewModel
import java.util.Locale
import kotlin.math.pow

/**
 * Worked example for either part: amount 12000, yearly rate 6 gives a monthly rate of 0.005, and 1
 * year gives 12 months. The equal-installment annuity is 0.005·12000/(1−1.005^−12) ≈ 1032.80 and
 * is left unrounded. The equal-principal first month is 12000/12 + 60 = 1060. Equal-principal
 * interest is (12+1)/2·60 = 390, so repayment is 12390. The total figures add the two parts and
 * divide by 10000, except the monthly total.
 */
class CalculationListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<Calculation>(app) {
    /**
     * Tab selector read by loadPage: 1 means equal principal, and any other value means equal
     * installment.
     */
    val selectedIndex = MutableLiveData(0)
    // 贷款方式
    val loanIndex = bundle.getInt("loan_index")
    // 公积金贷款金额
    val providentLoanAmount = bundle.getDouble("provident_fund_loan_amount")*10000
    // 公积金贷款利率
    val providentLoanRate = bundle.getDouble("provident_fund_loan_rate")
    // 公积金贷款期限
    val providentLoanYears = bundle.getInt("provident_fund_loan_life")
    // 公积金贷款月利率
    val providentMonthlyRate = MutableLiveData(providentLoanRate / 1200.0)
    // 公积金贷款月
    val providentLoanMonths = MutableLiveData(providentLoanYears * 12)
    // 公积金贷款月还款额
    val providentAnnuity = MutableLiveData(providentMonthlyRate.value!! * providentLoanAmount / (1 - (1 + providentMonthlyRate.value!!).pow(-providentLoanMonths.value!!)))
    // 公积金贷款总还款额
    val providentTotalRepayment = MutableLiveData((providentAnnuity.value!! * providentLoanMonths.value!!).format2().toDouble())
    // 公积金贷款总利息
    val providentTotalInterest = MutableLiveData((providentTotalRepayment.value!! - providentLoanAmount).format2().toDouble())
    // 公积金贷款等额本金首月还款额
    val providentFirstPayment = MutableLiveData(((providentLoanAmount/providentLoanMonths.value!!)+(providentMonthlyRate.value!!*providentLoanAmount)).format2().toDouble())
    // 公积金利息等额本金
    val providentInterestEqualPrincipal = MutableLiveData((((providentLoanMonths.value!! + 1.0) / 2) * (providentMonthlyRate.value!!*providentLoanAmount)).format2().toDouble())
    // 公积金还款等额本金
    val providentRepaymentEqualPrincipal = MutableLiveData((((providentLoanMonths.value!! + 1.0) / 2) * (providentMonthlyRate.value!!*providentLoanAmount) + providentLoanAmount).format2().toDouble())

    // 商业贷款金额
    val commercialLoanAmount = bundle.getDouble("commercial_fund_loan_amount")*10000
    // 商业贷款利率
    val commercialLoanRate = bundle.getDouble("commercial_fund_loan_rate")
    // 商业贷款期限
    val commercialLoanYears = bundle.getInt("commercial_fund_loan_life")
    // 商业贷款月利率
    val commercialMonthlyRate = MutableLiveData(commercialLoanRate / 1200.0)
    // 商业贷款月
    val commercialLoanMonths = MutableLiveData(commercialLoanYears * 12)
    // 商业贷款月还款额
    val commercialAnnuity = MutableLiveData(commercialMonthlyRate.value!! * commercialLoanAmount / (1 - (1 + commercialMonthlyRate.value!!).pow(-commercialLoanMonths.value!!)))
    // 商业贷款总还款额
    val commercialTotalRepayment = MutableLiveData((commercialAnnuity.value!! * commercialLoanMonths.value!!).format2().toDouble())
    // 商业贷款总利息
    val commercialTotalInterest = MutableLiveData((commercialTotalRepayment.value!! - commercialLoanAmount).format2().toDouble())
    // 商业贷款等额本金首月还款额
    val commercialFirstPayment = MutableLiveData(((commercialLoanAmount/commercialLoanMonths.value!!)+(commercialMonthlyRate.value!!*commercialLoanAmount)).format2().toDouble())
    // 商业利息等额本金
    val commercialInterestEqualPrincipal = MutableLiveData((((commercialLoanMonths.value!! + 1.0) / 2) * (commercialMonthlyRate.value!!*commercialLoanAmount)).format2().toDouble())
    // 商业还款等额本金
    val commercialRepaymentEqualPrincipal = MutableLiveData((((commercialLoanMonths.value!! + 1.0) / 2) * (commercialMonthlyRate.value!!*commercialLoanAmount) + commercialLoanAmount).format2().toDouble())

    // 贷款总额
    val totalLoanWan = MutableLiveData(((providentLoanAmount + commercialLoanAmount) / 10000).format2().toDouble())
    // 还款总额
    val totalRepayment = MutableLiveData(((providentTotalRepayment.value!!+ commercialTotalRepayment.value!!) / 10000).format2().toDouble())
    // 利息总额
    val totalInterest = MutableLiveData(((providentTotalInterest.value!!+commercialTotalInterest.value!!) / 10000).format2().toDouble())
    // 总月供
    val totalMonthlyPayment = MutableLiveData(((providentAnnuity.value!!+commercialAnnuity.value!!)).format2().toDouble())

    // 贷款总额
    val totalLoanWanCopy = MutableLiveData(((providentLoanAmount + commercialLoanAmount) / 10000).format2().toDouble())
    // 还款总额
    val totalRepaymentEqualPrincipal = MutableLiveData(((providentRepaymentEqualPrincipal.value!!+ commercialRepaymentEqualPrincipal.value!!) / 10000).format2().toDouble())
    // 利息总额
    val totalInterestEqualPrincipal = MutableLiveData(((providentInterestEqualPrincipal.value!!+commercialInterestEqualPrincipal.value!!) / 10000).format2().toDouble())

    /**
     * 还款明细：tab 0 为等额本息，tab 1 为等额本金；组合贷款按期把两部分相加。分页关闭，第一页即全部。
     */
    override fun loadPage(pageIndex: Int): List<Calculation> {
        // Only page 0 produces rows, so the whole schedule arrives in one page.
        if (pageIndex > 0) return emptyList()
        val equalPrincipal = selectedIndex.value == 1
        // A part with zero amount is dropped, so a single-type loan adds no zero rows or NaN terms
        // from its empty side.
        val parts = listOf(
            Part(providentLoanAmount, providentMonthlyRate.value!!, providentLoanMonths.value!!, providentAnnuity.value!!),
            Part(commercialLoanAmount, commercialMonthlyRate.value!!, commercialLoanMonths.value!!, commercialAnnuity.value!!)
        ).filter { it.amount > 0 }
        // The schedule runs as long as the longest remaining part, and is empty if no part has an
        // amount. Each row sums the contributions of all parts still active in that period.
        return (1..(parts.maxOfOrNull { it.months } ?: 0)).map { period ->
            var payment = 0.0
            var principal = 0.0
            var interest = 0.0
            var remaining = 0.0
            // A part with a shorter term stops contributing once the period passes its month
            // count.
            for ((amount, rate, months, annuity) in parts.filter { period <= it.months }) {
                // Remaining principal before this period, then this period's split.
                val before = if (equalPrincipal) {
                    // Equal principal repays amount/months each month. In the example, period 3
                    // starts with 12000 − 1000·2 = 10000 remaining.
                    amount - amount / months * (period - 1)
                } else {
                    // This is the annuity balance after period−1 payments: P(1+r)^k −
                    // A((1+r)^k−1)/r. In the example, period 1 gives 12000, and period 2 gives
                    // 12060 − 1032.80 = 11027.20.
                    amount * (1 + rate).pow(period - 1) - annuity * ((1 + rate).pow(period - 1) - 1) / rate
                }
                val periodInterest = before * rate
                // In equal-installment mode the principal is whatever the fixed payment leaves
                // after interest. In the example, period 1 repays 1032.80 − 60 = 972.80 of
                // principal.
                val periodPrincipal = if (equalPrincipal) amount / months else annuity - periodInterest
                payment += periodPrincipal + periodInterest
                principal += periodPrincipal
                interest += periodInterest
                // This clamps at zero, so floating-point drift in the last period cannot show a
                // small negative balance.
                remaining += maxOf(before - periodPrincipal, 0.0)
            }
            // Each row holds the period number, the payment, its principal and interest parts, and
            // the remaining balance. None of these are rounded.
            Calculation(period, payment, principal, interest, remaining)
        }
    }

    /** One part of the loan: amount, monthly rate, months and its equal-installment payment. */
    private data class Part(val amount: Double, val rate: Double, val months: Int, val annuity: Double)

    companion object DoubleFormatter {
        fun Double.format2(): String {
            // fixed locale so the result can be parsed back with toDouble()
            return String.format(Locale.ROOT, "%.2f", this)
        }
    }
}
