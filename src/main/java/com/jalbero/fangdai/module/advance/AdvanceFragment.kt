/*
 * Binds itself and its Koin view model into FragmentAdvanceBinding, watches the loan amount, rate
 * and prepayment inputs with text watchers, and opens the loan-year, repayment-type and date
 * dialogs. Each dialog is built by passing a config object to bindDialog. calculate runs
 * ShowAdAndCalculate only after the sign-in and VIP checks pass. When sign-in is needed, it
 * launches sign-in through loginObserver with the same action wrapped as its result callback. The
 * two lazy result observers are added to the fragment lifecycle in onActivityCreated.
 */
package com.jalbero.fangdai.module.advance

import android.os.Bundle
import com.welsalia.common.AhzyUserHelper
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AhzyUtil
import com.rainy.dialog.bindDialog
import com.jalbero.fangdai.databinding.FragmentAdvanceBinding
import com.jalbero.fangdai.module.base.MYBaseFragment
import com.jalbero.fangdai.module.home_page.LoginResultCallback
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * 提前还款页
 */
class AdvanceFragment : MYBaseFragment<FragmentAdvanceBinding, AdvanceViewModel>() {

    override val viewModel by koinViewModel<AdvanceViewModel>()

    /**
     * Returns the same Koin-provided instance as the viewModel property, for callers that need a
     * plain function.
     */
    fun viewModel(): AdvanceViewModel = viewModel

    val binding: FragmentAdvanceBinding?
        get() = mViewBinding

    /**
     * Created on first use, which is in onActivityCreated, because requireActivity throws while
     * the fragment is not attached.
     */
    val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    val vipObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // With viewLifecycleOwner, bound LiveData stops updating once the view is destroyed, even
        // while the fragment itself lives on.
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        mViewBinding.loanAmount.addTextChangedListener(LoanAmountWatcher(this))
        mViewBinding.loanRate.addTextChangedListener(LoanRateWatcher(this))
        mViewBinding.prepaymentLayout.addTextChangedListener(PartialRepaymentWatcher(this))

        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)
    }

    override fun onResume() {
        // Does nothing when not signed in.
        viewModel.refreshCounts {}
        // The refresh is asked for before super.onResume, and its empty callback means the page
        // does nothing when it completes.
        super.onResume()
    }

    fun showLoanYearDialog() {
        bindDialog(LoanYearDialogConfig(this)).show(this)
    }

    fun showRepaymentTypeDialog() {
        bindDialog(RepaymentTypeDialogConfig(this)).show(this)
    }

    /**
     * type 0: 首次还款时间, 1: 提前还款时间
     */
    fun showDateDialog(type: Int) {
        bindDialog(DateDialogConfig(this, type)).show(this)
    }

    /**
     * The same sign-in and purchase check as the home page's calculate button.
     */
    fun calculate() {
        val activity = requireActivity()
        // When sign-in is skipped, both checks are bypassed and the calculation runs at once.
        if (!AhzyUtil.isLoginSkipped()) {
            if (!AhzyUserHelper.isLoggedIn(activity)) {
                // The same ShowAdAndCalculate action is wrapped in LoginResultCallback and handed
                // to the login launch, and this call returns without calculating.
                AhzyLoginActivity.launch(loginObserver, activity, LoginResultCallback(ShowAdAndCalculate(this)))
                return
            }
            if (AhzyUserHelper.shouldShowVip(activity)) {
                return
            }
        }
        ShowAdAndCalculate(this).invoke(true)
    }
}
