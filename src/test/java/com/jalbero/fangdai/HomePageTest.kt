/*
 * Robolectric tests of the home-page calculator in the launched app. They cover the loan-type tabs
 * and the fields each shows, and how typed amounts, rates and wheel-picked terms reach
 * HomePageFragment's view model. They also cover the zero-rate toast, the path from 开始计算 through
 * sign-in and the purchase check to the VIP page, the ad and results intent behind that check, and
 * the usage-count line. start() must run first so activity and home are set before root is read.
 */
package com.jalbero.fangdai

import android.graphics.Color
import android.view.View
import com.jalbero.fangdai.module.home_page.CommercialCalcListener
import com.jalbero.fangdai.module.home_page.HomePageFragment
import com.jalbero.fangdai.module.home_page.calculation.CalculationListFragment
import com.jalbero.fangdai.module.main.MainActivity
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.data.bean.UserGoodTokenInfo
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.common.util.AhzySwitchUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import wheel.WheelView

/** The home-page calculator of the started app. */
class HomePageTest : AppTest() {
    private lateinit var activity: MainActivity
    private lateinit var home: HomePageFragment
    private val root get() = home.requireView()

    private fun start() {
        activity = startApp()
        home = activity.supportFragmentManager.fragments.first { it is HomePageFragment } as HomePageFragment
    }

    /**
     * Idles the main looper after typing so the view model has taken the values.
     */
    private fun typeLoan(commercialAmount: String, commercialRate: String) {
        home.mViewBinding.commercialLoanAmount.setText(commercialAmount)
        home.mViewBinding.commercialLoanRate.setText(commercialRate)
        idle()
    }

    @Test
    fun loanTypeTabsShowTheirSections() {
        start()
        shown(root, "剩余可用次数：0次")
        assertTrue(home.mViewBinding.commercialLoanAmount.isShown)
        assertEquals(false, home.mViewBinding.providentFundLoanAmount.isShown)
        // Set before switching, so the combined tab's copy of the term can be seen.
        home.viewModel.loanTermYears.value = 20

        // Switching to combined copies the commercial 20 into the provident term, so both term
        // labels read 20年; the selected tab's text color differs from the unselected one's.
        click(shown(root, "组合贷款"))
        assertTrue(home.mViewBinding.commercialLoanAmount.isShown && home.mViewBinding.providentFundLoanAmount.isShown)
        assertEquals(Color.parseColor("#FFFB2F00"), shown(root, "组合贷款").currentTextColor)
        assertEquals(Color.parseColor("#FF333333"), shown(root, "商贷").currentTextColor)
        assertEquals(20, home.viewModel.providentFundLoanTermYears.value)
        assertEquals(2, shownTexts(root).count { it.text == "20年" })

        click(shown(root, "公积金"))
        assertEquals(false, home.mViewBinding.commercialLoanAmount.isShown)
        assertTrue(home.mViewBinding.providentFundLoanAmount.isShown)
    }

    @Test
    fun typedAmountsAndRatesReachTheViewModel() {
        start()
        click(shown(root, "组合贷款"))
        typeLoan("100", "4.9")
        home.mViewBinding.providentFundLoanAmount.setText("50")
        home.mViewBinding.providentFundLoanRate.setText("3.1")
        idle()
        assertEquals(100.0, home.viewModel.commercialLoanAmount.value!!, 0.0)
        assertEquals(3.1, home.viewModel.providentFundLoanRate.value!!, 0.0)
        // The shown total is in 万: 100 + 50 = 150.0.
        shown(root, "150.0")

        home.mViewBinding.commercialLoanAmount.setText("")
        home.mViewBinding.commercialLoanRate.setText("")
        idle()
        // An empty commercial rate reads as 4.2, while the emptied amount drops the total to 50.0.
        assertEquals(4.2, home.viewModel.commercialLoanRate.value!!, 0.0)
        shown(root, "50.0")

        // A lone decimal point, as typed on the way to ".5", reads as an empty field.
        home.mViewBinding.providentFundLoanAmount.setText(".")
        home.mViewBinding.providentFundLoanRate.setText(".")
        home.mViewBinding.commercialLoanAmount.setText(".")
        home.mViewBinding.commercialLoanRate.setText(".")
        assertEquals(3.1, home.viewModel.providentFundLoanRate.value!!, 0.0)
        assertEquals(0.0, home.viewModel.totalLoanAmount.value!!, 0.0)
    }

    /**
     * Opens the term wheel from its label, sets position p (p + 1 years), then confirms or closes;
     * either button must dismiss the dialog.
     */
    private fun pickYear(label: String, position: Int, confirm: Boolean = true) {
        click(shown(root, label))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<WheelView>(R.id.wheel_view).value = position
        click(dialog.findViewById<View>(if (confirm) R.id.dialog_notarize else R.id.dialog_close))
        assertEquals(false, dialog.isShowing)
    }

    @Test
    fun yearDialogStoresTheTermOfTheLoanType() {
        start()
        // In the commercial tab only loanTermYears changes; the provident term keeps its 30.
        pickYear("30年", 19)
        assertEquals(20, home.viewModel.loanTermYears.value)
        assertEquals(30, home.viewModel.providentFundLoanTermYears.value)
        shown(root, "20年")
        // Closing with position 4 keeps the 20 years.
        pickYear("20年", 4, confirm = false)
        assertEquals(20, home.viewModel.loanTermYears.value)

        click(shown(root, "公积金"))
        // The provident tab shows and sets its own term, 9 → 10 years, leaving the commercial 20.
        pickYear("30年", 9)
        assertEquals(10, home.viewModel.providentFundLoanTermYears.value)
        assertEquals(20, home.viewModel.loanTermYears.value)

        click(shown(root, "组合贷款"))
        // Entering the combined tab overwrites the provident 10 with the commercial 20.
        assertEquals(20, home.viewModel.providentFundLoanTermYears.value)
        // In the combined tab one pick sets both terms, so 15年 shows twice.
        pickYear("20年", 14)
        assertEquals(15, home.viewModel.providentFundLoanTermYears.value)
        assertEquals(15, home.viewModel.loanTermYears.value)
        assertEquals(2, shownTexts(root).count { it.text == "15年" })
    }

    @Test
    fun zeroRateStopsWithAToast() {
        start()
        click(shown(root, "公积金"))
        // With no provident rate typed, the click stops at the zero-rate toast before sign-in, so
        // no activity of either kind is started.
        click(shown(root, "开始计算"))
        assertEquals("贷款利率不可为零", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun calculateGoesThroughSignInAndThePurchaseCheck() {
        start()
        typeLoan("100", "4.9")
        click(shown(root, "开始计算"))
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // With no saved user the click first asks for sign-in.
        assertEquals(AhzyLoginActivity::class.java.name, signIn.intent.component!!.className)

        // A cancelled sign-in runs nothing.
        shadowOf(activity).receiveResult(signIn.intent, android.app.Activity.RESULT_CANCELED, null)
        idle()
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        // The stand-in signs in an unpaid user: the purchase check opens the VIP page and stops.
        val ads = TopOnAdHelper.shownAds
        click(shown(root, "开始计算"))
        val again = shadowOf(activity).nextStartedActivityForResult
        // The sign-in activity is built from the captured intent and its first content view is
        // clicked; its result code is then handed back as the launcher would receive it.
        val login = org.robolectric.Robolectric.buildActivity(AhzyLoginActivity::class.java, again.intent).setup().get()
        click(login.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })
        shadowOf(activity).receiveResult(again.intent, shadowOf(login).resultCode, null)
        idle()
        val vip = shadowOf(activity).nextStartedActivityForResult.intent
        // The VIP page is hosted in FragmentHostActivity and named by the "fragment" extra, and no
        // ad has been shown.
        assertEquals(FragmentHostActivity::class.java.name, vip.component!!.className)
        assertEquals(AhzyVipFragment.vipPage.name, vip.getStringExtra("fragment"))
        assertEquals(ads, TopOnAdHelper.shownAds)

        // Signed in and unpaid, the click itself opens the VIP page.
        click(shown(root, "开始计算"))
        // Now signed in, the click skips sign-in and goes straight to the VIP page.
        assertEquals(FragmentHostActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        // generateSequence drains every started activity until null, checking that none is the
        // results page.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }
            .none { it.getStringExtra("fragment") == CalculationListFragment::class.java.name })
        assertEquals(ads, TopOnAdHelper.shownAds)
    }

    @Test
    fun behindTheCheckTheAdShowsAndTheResultsOpen() {
        start()
        typeLoan("100", "4.9")
        val ads = TopOnAdHelper.shownAds
        // Calling the listener with true skips sign-in and the purchase check, which the previous
        // test covers.
        CommercialCalcListener(home).invoke(true)
        assertEquals(ads + 1, TopOnAdHelper.shownAds)
        val results = shadowOf(activity).nextStartedActivity
        assertEquals(CalculationListFragment::class.java.name, results.getStringExtra("fragment"))
        val extras = results.getBundleExtra("arguments")!!
        // The results intent carries seven arguments; a commercial-only loan still sends the
        // provident keys, with amount 0.0 and rate 1.0.
        assertEquals(7, extras.size())
        assertEquals(100.0, extras.getDouble("commercial_fund_loan_amount"), 0.0)
        assertEquals(0.0, extras.getDouble("provident_fund_loan_amount"), 0.0)
        assertEquals(1.0, extras.getDouble("provident_fund_loan_rate"), 0.0)
    }

    @Test
    fun countLineFollowsTheUserAndTheBackend() {
        // A stored free count of 3 shows as 免费可用次数 while the gratis_count switch is on.
        app.getSharedPreferences("fangdai", 0).edit().putInt("gratis_count", 3).commit()
        AhzySwitchUtil.switches["gratis_count"] = true
        try {
            start()
            shown(root, "免费可用次数：3次")
        } finally {
            // Cleared in finally, so later cases start with an empty switch map.
            AhzySwitchUtil.switches.clear()
        }

        signIn(paid = false)
        // Koin's AhzyApi is replaced, and the resumed page asks it for the user's token info; the
        // second value, 5, shows as the remaining count.
        loadKoinModules(module(override = true) {
            single<AhzyApi> { object : AhzyApi(get()) { override fun getUserGoodTokenInfo() = UserGoodTokenInfo(1, 5) } }
        })
        // Pausing and resuming makes the page fetch the count again.
        resume()
        shown(root, "剩余可用次数：5次")

        loadKoinModules(module(override = true) {
            single<AhzyApi> { object : AhzyApi(get()) { override fun getUserGoodTokenInfo() = throw IllegalStateException("offline") } }
        })
        resume()
        assertEquals("获取后台次数失败", ShadowToast.getTextOfLatestToast())

        signIn(paid = true)
        resume()
        // A paid user sees neither count line.
        assertTrue(shownTexts(root).none { it.text.startsWith("剩余可用次数") || it.text.startsWith("免费可用次数") })
    }
}
