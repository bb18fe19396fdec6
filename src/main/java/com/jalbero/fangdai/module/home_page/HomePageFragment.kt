/*
 * Hosts the home-page loan form, with all form state kept in the view model's LiveData. On
 * activity creation it binds itself and the view model to the layout and attaches four text
 * watchers to the amount and rate inputs. It also registers the login and VIP result observers and
 * loads the purchase and free counts, then reloads counts and the stored user on every resume.
 * onLoanTypeChanged switches the loan type, and showBindDialog opens the year picker, whose setup
 * is handed to YearDialogInitializer.
 */
package com.jalbero.fangdai.module.home_page

import android.os.Bundle
import android.view.Gravity
import com.welsalia.common.common.UserStorage
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AhzySwitchUtil
import com.rainy.dialog.bindDialog
import com.jalbero.fangdai.R
import com.jalbero.fangdai.databinding.FragmentHomePageBinding
import com.jalbero.fangdai.module.base.MYBaseFragment
import com.jalbero.fangdai.util.ActivityUtils
import helper.SPHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页Fragment，首页啊
 */
class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {

    /**
     * Supplied by Koin and scoped to this fragment, so the listeners and watchers that take the
     * fragment all read the same instance.
     */
    override val viewModel by viewModel<HomePageViewModel>()

    /**
     * 是否启动返回键
     */
    override val isBackEnabled: Boolean
        get() = false

    /**
     * Lazy because requireActivity throws before the fragment is attached, and the first access is
     * in onActivityCreated, when an activity exists.
     */
    val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    val vipObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ========== ViewModel 绑定 ==========
        mViewBinding.apply {
            // Setting page, viewModel and lifecycleOwner lets the layout's binding expressions
            // reach this fragment and the view model, and update LiveData-bound views while the
            // fragment is active.
            page = this@HomePageFragment
            viewModel = this@HomePageFragment.viewModel
            lifecycleOwner = this@HomePageFragment
        }

        topBar?.setTitle("")
        // ========== 输入框监听 ==========
        mViewBinding.providentFundLoanAmount.addTextChangedListener(ProvidentAmountWatcher(this))
        mViewBinding.commercialLoanAmount.addTextChangedListener(CommercialAmountWatcher(this))
        mViewBinding.providentFundLoanRate.addTextChangedListener(ProvidentRateWatcher(this))
        mViewBinding.commercialLoanRate.addTextChangedListener(CommercialRateWatcher(this))

        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)

        // The free count is loaded only when the "gratis_count" switch is on; otherwise it stays
        // at the view model's default of 0.
        if (AhzySwitchUtil.isSwitchOn("gratis_count")) {
            viewModel.gratisCount.value = SPHelper.getGratisCount(this)
        }

        // The empty callback means only buyCount and remindCount change; when no user is logged in
        // nothing is fetched.
        viewModel.fetchBuyCount {}
        ActivityUtils.setup(requireActivity(), null) {}
    }

    /**
     * Reloaded on each resume so that a login or purchase finished on another screen shows here;
     * this happens before super.onResume.
     */
    override fun onResume() {
        viewModel.fetchBuyCount {}
        viewModel.userInfo.value = UserStorage.getUser(viewModel.application)

        if (AhzySwitchUtil.isSwitchOn("gratis_count")) {
            viewModel.gratisCount.value = SPHelper.getGratisCount(this)
        }
        super.onResume()
    }

    /**
     * 贷款方式切换处理
     *
     * 切换到组合贷款(1)时，将公积金年限同步为当前选择的商贷年限
     *
     * @param type 贷款方式类型 (0=商贷, 1=组合贷款, 2=公积金)
     */
    fun onLoanTypeChanged(type: Int) {
        // The type is always stored; only type 1 copies the commercial term, e.g. loanTermYears 20
        // makes providentFundLoanTermYears 20, while types 0 and 2 leave it unchanged.
        viewModel.loanType.value = type

        when (type) {
            1 -> { // 组合贷款
                viewModel.providentFundLoanTermYears.value = viewModel.loanTermYears.value
            }
        }
    }

    /**
     * 弹出年限选择对话框
     */
    fun showBindDialog(option: Int) {
        bindDialog {
            setGravity(Gravity.CENTER)
            layoutId = R.layout.dialog_select_year_layout
            setWidthScale(1f)
            setHeightScale(0.9f)
            setCancelOnBack(false)
            setCancelOnOutside(false)
            // option is forwarded unchanged to YearDialogInitializer; back presses and outside
            // taps are disabled, so they don't dismiss the dialog.
            action = YearDialogInitializer(this@HomePageFragment, option)
        }.show(this)
    }
}
