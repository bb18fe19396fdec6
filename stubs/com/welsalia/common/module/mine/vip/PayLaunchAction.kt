// Stand-in for the maker's billing (not rebuilt): a payment answers unpaid. Only a test's own call
// to answerPaidForTest makes it answer paid.
package com.welsalia.common.module.mine.vip

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

class PayLaunchAction(val goodInfo: GoodInfo, val fragment: Fragment, val onResult: ((Boolean) -> Unit)?) {
    fun launch() {
        val paid = answerPaid
        if (paid) {
            KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).recordPayment(goodInfo, PAID_USES)
        }
        lastResult.value = paid
        onResult?.invoke(paid)
    }

    companion object {
        private const val PAID_USES = 100
        private var answerPaid = false

        /** The answer of the last payment: false while unpaid. */
        val lastResult = MutableLiveData<Boolean?>(null)

        @VisibleForTesting
        fun answerPaidForTest(paid: Boolean) {
            answerPaid = paid
        }
    }
}
