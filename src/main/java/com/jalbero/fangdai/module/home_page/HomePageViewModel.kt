/*
 * Holds the home-page loan form as LiveData with starting values: amounts in 万元, rates in percent
 * and terms in years. The fragment's watchers, dialogs and calc listeners read and write these
 * fields, and the user is loaded from UserStorage at construction. fetchBuyCount asks the backend
 * for purchase counts, but only for a logged-in user, and writes them into buyCount and
 * remindCount.
 */
package com.jalbero.fangdai.module.home_page

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyUserHelper
import com.welsalia.common.common.UserStorage
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import com.jalbero.fangdai.module.base.MYBaseViewModel
import toast.ToastHelper
import org.koin.java.KoinJavaComponent

/**
 * 首页ViewModel
 */
class HomePageViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Starts from the stored user in init and is replaced from UserStorage on each fragment
     * resume.
     */
    val userInfo: MutableLiveData<User>

    /**
     * 年限选择列表（1-30年）
     */
    val yearOptions = (1..30).map { "${it}年" }

    // ==================== 贷款基础参数 ====================

    /**
     * 贷款方式
     * 0=商贷, 1=组合贷款, 2=公积金
     * 初始值 0
     */
    val loanType = MutableLiveData(0)

    /**
     * 商业贷款金额（万元）
     * 初始值 0
     */
    val commercialLoanAmount = MutableLiveData(0.0)

    /**
     * 商业贷款利率（%）
     * 起始默认初始值 3.1%
     */
    val commercialLoanRate = MutableLiveData(3.1)

    /**
     * 公积金贷款金额（万元）
     */
    val providentLoanAmount = MutableLiveData(0.0)

    /**
     * 贷款总额（万元）：公积金 + 商贷
     */
    val totalLoanAmount = MutableLiveData(0.0)

    /**
     * 贷款主年限，这里是商贷的年限
     * 初始值 30 年
     */
    val loanTermYears = MutableLiveData(30)

    // ==================== 公积金贷款参数 ====================

    /**
     * 公积金贷款利率（%）
     * 初始值 0
     */
    val providentFundLoanRate = MutableLiveData(0.0)

    /**
     * 公积金贷款年限
     * 初始值 30 年
     */
    val providentFundLoanTermYears = MutableLiveData(30)

    /**
     * 初始值 4.2
     */
    val providentFundRate = MutableLiveData(4.2)

    /**
     * 折扣率
     */
    val discountRate = MutableLiveData(0.0)

    /**
     * 购买次数
     */
    val buyCount = MutableLiveData(0)
    /**
     * remindCount is filled only by fetchBuyCount; gratisCount is written by the fragment from
     * SPHelper, and only when its switch is on.
     */
    val remindCount = MutableLiveData(0)
    val gratisCount = MutableLiveData(0)


    /**
     * 从后台获取购买次数和剩余次数，成功后执行 action
     */
    fun fetchBuyCount(action: () -> Unit) {
        // When no user is logged in, no request is made, the counts keep their values and action
        // is not called.
        if (AhzyUserHelper.isLoggedIn(mContext)) {
            execute {
                KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getUserGoodTokenInfo()
            }.onSuccess {
                // The response may be null, in which case null is written into both LiveData
                // fields.
                buyCount.value = it?.buyCount
                remindCount.value = it?.remindCount
                // action runs only on success and after both counts are set; on error it is
                // skipped and a toast is shown.
                action()
            }.onError {
                ToastHelper.show(
                    application, "获取后台次数失败"
                )
            }
        }
    }

    /**
     * Runs after the property initializers above; userInfo has no initializer of its own and is
     * assigned here.
     */
    init {
        userInfo = MutableLiveData(UserStorage.getUser(app))
    }

}
