/*
 * Holds the inputs of a loan repayment form as LiveData. The watchers, wheel-picker dialogs and
 * date listener in this package write these values through fragment.viewModel().
 * ShowAdAndCalculate reads them to build the next screen's arguments. The class also fetches the
 * signed-in user's buy and remind counts from AhzyApi.
 */
package com.jalbero.fangdai.module.advance

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyUserHelper
import com.welsalia.common.common.UserStorage
import com.welsalia.common.net.AhzyApi
import com.jalbero.fangdai.module.base.MYBaseViewModel
import org.koin.java.KoinJavaComponent
import toast.ToastHelper

class AdvanceViewModel(app: Application) : MYBaseViewModel(app) {

    val user = MutableLiveData(UserStorage.getUser(app))

    val loanAmount = MutableLiveData(0.0)// 贷款金额
    val loanTerm = MutableLiveData(30)// 贷款期限(年)
    val loanRate = MutableLiveData(4.2)// 贷款利率(%)
    val patternsOfLending = MutableLiveData(true)// 放贷模式
    val firstMonthlyPaymentText = MutableLiveData("")
    /**
     * Epoch milliseconds. DateSelectClickListener replaces this with the parsed picker date when
     * its type is 0, and sets prepaymentTime below the same way for any other type.
     */
    val firstMonthlyPaymentTime = MutableLiveData(1638288000000L)
    val prepaymentText = MutableLiveData("")
    val prepaymentTime = MutableLiveData(1701360000000L)
    val paymentMethod = MutableLiveData(true)// 还款方式
    val partialRepaymentAmount = MutableLiveData(0.0)

    //还款类型
    val repaymentTypes = listOf("全部还完", "部分还完")
    /**
     * Each entry must be a number followed by 年, because LoanYearDialogBinder turns the choice
     * back into loanTerm by splitting on 年 and parsing the first part.
     */
    val loanYears = listOf(
        "1年"
        , "2年"
        , "3年"
        , "4年"
        , "5年"
        , "6年"
        , "7年"
        , "8年"
        , "9年"
        , "10年"
        , "11年"
        , "12年"
        , "13年"
        , "14年"
        , "15年"
        , "16年"
        , "17年"
        , "18年"
        , "19年"
        , "20年"
        , "21年"
        , "22年"
        , "23年"
        , "24年"
        , "25年"
        , "26年"
        , "27年"
        , "28年"
        , "29年"
        , "30年"
    )

    // count
    val buyCount = MutableLiveData<Int?>(0)
    val remindCount = MutableLiveData<Int?>(0)
    val extraCount = MutableLiveData<Int?>(0)

    /**
     * 刷新获取账户次数
     */
    fun refreshCounts(action: () -> Unit) {
        // When logged out this does nothing. action runs only after a successful fetch, and on
        // error only a toast is shown. A null info sets both counts to null, and extraCount is
        // never touched here.
        if (AhzyUserHelper.isLoggedIn(mContext)) {
            execute { KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getUserGoodTokenInfo() }.apply {
                onSuccess { info ->
                    buyCount.value = info?.buyCount
                    remindCount.value = info?.remindCount
                    action.invoke()
                }
                onError { _ ->
                    ToastHelper.show(mApp, "获取后台次数失败")
                }
            }
        }
    }

}
