/*
 * Robolectric tests that type the reference loans into the home page and call a calculation
 * callback with true, as an allowed purchase check would. They then open the started results
 * activity and check the summary texts and the first schedule rows. Type index 0 is commercial, 1
 * combined and 2 provident, as the tests use them. Both parts are typed every time, so each type
 * must pick its own part.
 */
package com.jalbero.fangdai

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalbero.fangdai.module.home_page.CalculateConfirmLambda
import com.jalbero.fangdai.module.home_page.CombinedCalcListener
import com.jalbero.fangdai.module.home_page.CommercialCalcListener
import com.jalbero.fangdai.module.home_page.HomePageFragment
import com.welsalia.base.util.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The results screen opened from the home page, against reference figures:
 * 100万 at 4.9% for 30 years and 50万 at 3.1% for 20 years.
 */
class CalculationListTest : AppTest() {

    /** Types the loan on the home page, calculates behind the purchase check, opens the results. */
    private fun results(type: Int, calculate: (HomePageFragment) -> (Boolean) -> Unit): FragmentHostActivity {
        val activity = startApp()
        val home = activity.supportFragmentManager.fragments.first { it is HomePageFragment } as HomePageFragment
        home.onLoanTypeChanged(type)
        home.mViewBinding.commercialLoanAmount.setText("100")
        home.mViewBinding.commercialLoanRate.setText("4.9")
        home.mViewBinding.providentFundLoanAmount.setText("50")
        home.mViewBinding.providentFundLoanRate.setText("3.1")
        home.viewModel.providentFundLoanTermYears.value = 20
        calculate(home).invoke(true)
        return follow(activity, FragmentHostActivity::class.java).also { idle() }
    }

    private fun root(page: FragmentHostActivity): View = page.window.decorView

    private fun rows(page: FragmentHostActivity): List<List<String>> {
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0)
        // A measure and layout pass makes the RecyclerView create its visible rows; without it
        // there are no children to read.
        list.layout(0, 0, 1080, 1920)
        // Each row's shown texts, in order: period, payment, principal, interest and remaining
        // balance.
        return (0 until list.childCount).map { i -> shownTexts(list.getChildAt(i)).map { it.text.toString() } }
    }

    @Test
    fun commercialLoanShowsBothMethodsAndTheirSchedules() {
        val page = results(0) { CommercialCalcListener(it) }
        shown(root(page), "5307.27元")
        shown(root(page), "100.0万元")
        shown(root(page), "91.06万元")
        shown(root(page), "191.06万元")
        shown(root(page), "30年")
        // In month 1 the interest is 4083.33 = 1000000 × 4.9% / 12 and the rest of 5307.27 is
        // principal, leaving 998776.07.
        assertEquals(listOf("第1期", "5307.27", "1223.93", "4083.33", "998776.07"), rows(page)[0])

        click(shown(root(page), "等额本金"))
        shown(root(page), "6861.11元")
        shown(root(page), "73.7万元")
        shown(root(page), "173.7万元")
        shown(root(page), "共360期")
        assertTrue(shownTexts(root(page)).none { it.text == "5307.27元" })
        assertEquals(listOf("第1期", "6861.11", "2777.78", "4083.33", "997222.22"), rows(page)[0])
        // Equal principal repays 1000000 / 360 = 2777.78 a month; month 2 interest is 997222.22 ×
        // 4.9% / 12 = 4071.99, so the payment falls to 6849.77.
        assertEquals(listOf("第2期", "6849.77", "2777.78", "4071.99", "994444.44"), rows(page)[1])

        click(shown(root(page), "返回"))
        // 返回 finishes the host activity.
        assertTrue(page.isFinishing)
    }

    @Test
    fun providentLoanIsComputedFromItsOwnPart() {
        val page = results(2) { CalculateConfirmLambda(it) }
        // Only the 500000 at 3.1% over 240 months counts: 2798.08 a month, and equal principal
        // starts at 2083.33 + 1291.67 = 3375.0.
        shown(root(page), "2798.08元")
        shown(root(page), "50.0万元")
        shown(root(page), "17.15万元")
        shown(root(page), "20年")
        click(shown(root(page), "等额本金"))
        shown(root(page), "3375.0元")
        shown(root(page), "15.56万元")
        shown(root(page), "共240期")
    }

    @Test
    fun combinedLoanAddsBothParts() {
        val page = results(1) { CombinedCalcListener(it) }
        // 8105.35 = 5307.27 + 2798.08, and interest of 910617.2 + 171539.2 rounds to 108.22万.
        shown(root(page), "8105.35元")
        shown(root(page), "150.0万元")
        shown(root(page), "108.22万元")
        shown(root(page), "20年")
        val first = rows(page)[0]
        assertEquals(listOf("第1期", "8105.35"), first.take(2))
        // Neither part may leave NaN or null in any shown text.
        assertTrue(shownTexts(root(page)).none { it.text.contains("NaN") || it.text.contains("null") })
    }
}
