package com.jalbero.fangdai.module.advance.calculation2

import android.app.Application
import android.os.Bundle
import com.jalbero.fangdai.module.base.MYBaseViewModel
import java.util.Calendar
import kotlin.math.pow

/**
 * The prepayment result, computed once from the extras of ShowAdAndCalculate. Amounts come in
 * 万元 and are kept in 元; the rate is an annual percentage. The payments made before the
 * prepayment are the months from the first-payment month up to, not including, the prepayment
 * month; the schedule left after the prepayment starts in the prepayment month.
 */
class Calculation2ViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    private val amount = bundle.getDouble("loan_amount") * 10000
    private val months = bundle.getInt("loan_term") * 12
    private val rate = bundle.getDouble("loan_rate") / 1200
    // true 等额本息, false 等额本金
    val paymentMethod = bundle.getBoolean("payment_method")
    // true 缩短年限 (keeps the monthly payment, for 等额本金 the monthly principal),
    // false 减少月供 (keeps the term)
    val patternsOfLending = bundle.getBoolean("patterns_of_lending")
    private val partialAmount = bundle.getDouble("partial_repayment_amount") * 10000
    val isPartial = partialAmount > 0
    private val firstMonth = month(bundle.getLong("first_monthly_payment_time"))

    // 已还月数
    val paidMonths = month(bundle.getLong("prepayment_time")) - firstMonth
    private val pay = payFor(amount, months)
    // 原月供（等额本金为首月）
    val monthlyPayment = firstPayment(amount, pay)
    // 原总利息
    val totalInterest = payOff(amount, pay).second
    // 剩余本金
    val remainingPrincipal = (1..paidMonths).fold(amount) { left, _ -> left - principalPart(left, pay) }
    // 本次还款
    val payNow = if (isPartial) partialAmount else remainingPrincipal
    private val newPrincipal = remainingPrincipal - payNow
    private val newPay = if (patternsOfLending) pay else payFor(newPrincipal, months - paidMonths)
    private val newSchedule = payOff(newPrincipal, newPay)
    // 新月供（等额本金为首月）
    val newMonthlyPayment = firstPayment(newPrincipal, newPay)
    // 新的剩余还款月数
    val newMonths = newSchedule.first
    // 新的最后还款月
    val newLastMonth = (firstMonth + paidMonths + newMonths - 1).let { "${it / 12}年${it % 12 + 1}月" }
    // 节省利息
    val interestSaved = payOff(remainingPrincipal, pay).second - newSchedule.second

    private fun month(time: Long) =
        Calendar.getInstance().apply { timeInMillis = time }.let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) }

    /** 等额本息: the monthly payment r·b/(1−(1+r)^−n); 等额本金: the monthly principal b/n. */
    private fun payFor(principal: Double, n: Int) =
        if (paymentMethod) rate * principal / (1 - (1 + rate).pow(-n)) else principal / n

    private fun principalPart(left: Double, pay: Double) = if (paymentMethod) pay - left * rate else pay

    private fun firstPayment(principal: Double, pay: Double) = if (paymentMethod) pay else pay + principal * rate

    /** Months and interest to pay off the principal with this monthly pay. */
    private fun payOff(principal: Double, pay: Double): Pair<Int, Double> {
        var left = principal
        var n = 0
        var interest = 0.0
        while (left > 0.005) {
            interest += left * rate
            left -= principalPart(left, pay)
            n++
        }
        return n to interest
    }
}
