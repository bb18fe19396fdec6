/*
 * Robolectric tests that open the prepayment tab of the launched app, type into its binding
 * fields, pick terms and dates in wheel dialogs, and read the results page. start() must run
 * first, since root reads advance's view. result() calls the allowed callback directly, skipping
 * sign-in and the purchase check. It then opens the FragmentHostActivity that was started and
 * checks for exact shown texts.
 */
package com.jalbero.fangdai

import android.view.View
import android.widget.TextView
import com.jalbero.fangdai.module.advance.AdvanceFragment
import com.jalbero.fangdai.module.advance.ShowAdAndCalculate
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.topon.TopOnAdHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import wheel.DateWheelView
import wheel.WheelView
import java.util.Calendar

/**
 * The prepayment page of the started app and its result. The reference case is 100万 at
 * 4.9% for 30 years, first payment 2021年12月, prepayment 2023年12月: 24 months paid leave
 * P(1+r)^24 − A((1+r)^24 − 1)/r = 969204.01 owed of the annuity (A = 5307.27); for equal principal
 * 1000000 − 24·2777.78 = 933333.33.
 */
class AdvanceTest : AppTest() {
    private lateinit var advance: AdvanceFragment
    private val root get() = advance.requireView()

    private fun start() {
        val activity = startApp()
        click(shown(activity.window.decorView, "提前还款"))
        advance = activity.supportFragmentManager.fragments.first { it is AdvanceFragment } as AdvanceFragment
    }

    /**
     * Wheel position p gives p + 1 years on the term wheel (19 gives 20年); on the repayment wheel
     * 0 is full and 1 is partial.
     */
    private fun confirmWheel(label: TextView, position: Int) {
        click(label)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<WheelView>(R.id.wheel_view).value = position
        click(dialog.findViewById<View>(R.id.dialog_notarize))
    }

    private fun pickDate(index: Int, year: Int, month: Int) {
        // A date label matches either by the hint "请选择" or by a text like "2021年12月", so a label
        // keeps its index once set: 0 is the first payment, 1 the prepayment date.
        click(shownTexts(root).filter { it.hint == "请选择" || it.text.contains("年") && it.text.endsWith("月") }[index])
        val dialog = ShadowDialog.getLatestDialog()
        // The month is passed zero-based, as Calendar expects, so 12 becomes 11 (December); the
        // day is always 1.
        dialog.findViewById<DateWheelView>(R.id.wheel_view).updateDate(year, month - 1, 1)
        click(dialog.findViewById<View>(R.id.dialog_notarize))
    }

    private fun fillReferenceCase(partial: String?) {
        advance.mViewBinding.loanAmount.setText("100")
        advance.mViewBinding.loanRate.setText("4.9")
        pickDate(0, 2021, 12)
        pickDate(1, 2023, 12)
        // null keeps full repayment; a value switches to partial and types the prepaid amount in
        // 万, so "20" appears as 200000.00 on the results page.
        if (partial != null) {
            confirmWheel(shown(root, "全部还完"), 1)
            advance.mViewBinding.prepaymentLayout.setText(partial)
        }
        idle()
    }

    private fun result(): View {
        val ads = TopOnAdHelper.shownAds
        ShowAdAndCalculate(advance).invoke(true)
        assertEquals(ads + 1, TopOnAdHelper.shownAds)
        // idle() after setup lets the results fragment fill its views before texts are read.
        return follow(advance.requireActivity(), FragmentHostActivity::class.java).also { idle() }.window.decorView
    }

    @Test
    fun formFillsTheViewModel() {
        start()
        advance.mViewBinding.loanAmount.setText("100")
        assertEquals(100.0, advance.viewModel().loanAmount.value!!, 0.0)
        advance.mViewBinding.loanAmount.setText("")
        // An empty or lone-dot amount reads as 0, not as the previous value.
        assertEquals(0.0, advance.viewModel().loanAmount.value!!, 0.0)
        advance.mViewBinding.loanAmount.setText("100")
        advance.mViewBinding.loanAmount.setText(".")
        assertEquals(0.0, advance.viewModel().loanAmount.value!!, 0.0)
        advance.mViewBinding.loanRate.setText(".")
        assertEquals(0.0, advance.viewModel().loanRate.value!!, 0.0)

        confirmWheel(shown(root, "30年"), 19)
        assertEquals(20, advance.viewModel().loanTerm.value)
        shown(root, "20年")

        // The amount field is shown only for partial repayment; going back to full hides it and
        // resets the amount to 0.0.
        assertEquals(false, advance.mViewBinding.prepaymentLayout.isShown)
        confirmWheel(shown(root, "全部还完"), 1)
        assertTrue(advance.mViewBinding.prepaymentLayout.isShown)
        advance.mViewBinding.prepaymentLayout.setText("20")
        assertEquals(20.0, advance.viewModel().partialRepaymentAmount.value!!, 0.0)
        advance.mViewBinding.prepaymentLayout.setText(".")
        assertEquals(0.0, advance.viewModel().partialRepaymentAmount.value!!, 0.0)
        confirmWheel(shown(root, "部分还完"), 0)
        assertEquals(false, advance.mViewBinding.prepaymentLayout.isShown)
        assertEquals(0.0, advance.viewModel().partialRepaymentAmount.value!!, 0.0)

        pickDate(0, 2021, 12)
        shown(root, "2021年12月")
        val first = Calendar.getInstance().apply { timeInMillis = advance.viewModel().firstMonthlyPaymentTime.value!! }
        assertEquals(listOf(2021, Calendar.DECEMBER, 1), listOf(first.get(Calendar.YEAR), first.get(Calendar.MONTH), first.get(Calendar.DAY_OF_MONTH)))

        click(shown(root, "等额本金"))
        assertEquals(false, advance.viewModel().paymentMethod.value)
    }

    @Test
    fun calculateAsksASignedOutUserToSignIn() {
        start()
        // With no saved user the click starts the sign-in activity for a result instead of
        // calculating.
        click(shown(root, "开始计算"))
        val signIn = shadowOf(advance.requireActivity()).nextStartedActivityForResult
        assertEquals(AhzyLoginActivity::class.java.name, signIn.intent.component!!.className)
    }

    @Test
    fun partialRepaymentKeepingThePaymentShortensTheTerm() {
        start()
        fillReferenceCase("20")
        val page = result()
        // Paying 200000.00 of the 969204.01 owed leaves 769204.01. At the unchanged 5307.27 this
        // is cleared in 220 months, which, counted from 2023年12月, end in 2042年3月.
        for (text in listOf("24个月", "5307.27", "910616.19", "969204.01", "200000.00", "416255.67", "220个月", "2042年3月")) {
            shown(page, text)
        }
    }

    @Test
    fun partialRepaymentKeepingTheTermLowersThePayment() {
        start()
        fillReferenceCase("20")
        click(shown(root, "减少月供"))
        val page = result()
        // Keeping the term leaves 336 = 360 − 24 months for 769204.01 at 4212.09 a month, still
        // ending in 2051年11月, the 360th month from 2021年12月.
        for (text in listOf("4212.09", "336个月", "2051年11月", "167980.69")) {
            shown(page, text)
        }
    }

    @Test
    fun fullRepaymentOfEqualPrincipalPaysWhatIsOwed() {
        start()
        fillReferenceCase(null)
        click(shown(root, "等额本金"))
        val page = result()
        // 6861.11 = 2777.78 + 4083.33 is the first payment, and 737041.67 = 4083.33 × 361 / 2 is
        // the full interest; 642172.22 is that less about 94869.44 paid in the first 24 months.
        for (text in listOf("6861.11", "737041.67", "642172.22")) {
            shown(page, text)
        }
        assertEquals(2, shownTexts(page).count { it.text == "933333.33" })
        click(shown(page, "返回"))
    }
}
