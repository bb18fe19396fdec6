/*
 * Drives the VIP purchase page through the app's own screens under Robolectric. openVipPage signs
 * in an unpaid user, types a loan amount on the home page and taps the calculate button, then
 * builds the activity that the home page started for a result, and every test works in that page.
 * The tests check the benefit icons and the WeChat check box, that an unpaid answer keeps the user
 * gated, that a page without goods shows a toast, and that a paid answer lifts the gate.
 * PayLaunchAction's answer is static, shared state.
 */
package com.jalbero.fangdai

import android.widget.ImageView
import com.jalbero.fangdai.module.home_page.HomePageFragment
import com.jalbero.fangdai.module.mine.vip.VipFragment
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AhzyUserHelper
import com.welsalia.common.common.UserStorage
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.PayLaunchAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The VIP page that the purchase check opens for a signed-in user who has not paid. */
class VipTest : AppTest() {

    private fun openVipPage(): FragmentHostActivity {
        signIn(paid = false)
        val activity = startApp()
        val home = activity.supportFragmentManager.fragments.first { it is HomePageFragment } as HomePageFragment
        home.mViewBinding.commercialLoanAmount.setText("100")
        click(shown(home.requireView(), "开始计算"))
        // Robolectric records an activity started for a result instead of launching it, so its
        // intent is taken here and replayed to open the page for real.
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        // setup() runs create, start and resume, so the host has committed its fragment before
        // vip() looks it up.
        return Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun vip(page: FragmentHostActivity) = page.supportFragmentManager.fragments.single() as VipFragment

    @Test
    fun purchaseCheckOpensTheVipPageWithItsBenefits() {
        val page = openVipPage()
        val root = page.window.decorView
        for (title in listOf("会员去广告", "无限计算次数", "无限提前还贷计算", "会员优惠续期", "限时特惠", "自动更新功能")) {
            val icon = (shown(root, title).parent as android.view.ViewGroup).getChildAt(0) as ImageView
            assertNotNull(title, icon.drawable)
        }
        val wechat = shown(root, "微信支付")
        // The check box is the first ImageView in the WeChat row, and the resource its drawable
        // came from shows whether that row is selected.
        val check = (wechat.parent as android.view.ViewGroup).let { row -> (0 until row.childCount).map(row::getChildAt).first { it is ImageView } } as ImageView
        assertEquals(R.drawable.ic_page_check_box_unselected, shadowOf(check.drawable).createdFromResId)

        click(wechat)
        assertEquals(PayChannel.WEPAY, vip(page).mViewModel.payChannel.value)
        assertEquals(R.drawable.ic_page_check_box_selected, shadowOf(check.drawable).createdFromResId)

        click(shown(root, "返回"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun payingEndsUnpaidAndNoGoodsCannotBePaid() {
        val page = openVipPage()
        val root = page.window.decorView
        click(shown(root, "立即支付"))
        assertEquals(false, PayLaunchAction.lastResult.value)
        assertFalse(UserStorage.getUser(app)!!.mStatus!!)
        assertTrue(AhzyUserHelper.shouldShowVip(page))

        vip(page).mViewModel.goodList.clear()
        vip(page).mViewModel.goodInfoWrap.value = null
        click(shown(root, "立即支付"))
        assertEquals("暂时无法支付", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPaymentThatGoesThroughLiftsThePurchaseCheck() {
        val page = openVipPage()
        PayLaunchAction.answerPaidForTest(true)
        try {
            click(shown(page.window.decorView, "立即支付"))
        } finally {
            // Reset in finally so that a failing click cannot leave later tests answered as paid.
            PayLaunchAction.answerPaidForTest(false)
        }
        assertEquals(true, PayLaunchAction.lastResult.value)
        assertFalse(AhzyUserHelper.shouldShowVip(page))
    }
}
