// Stand-in for the maker's VIP page view model: the goods and pay channels the backend offers, the
// chosen good and the chosen pay channel.
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

open class AhzyVipViewModel(app: Application) : AndroidViewModel(app) {
    val payChannelEnableList = ObservableArrayList<PayChannel>()
    val payChannel = MutableLiveData<PayChannel?>()
    val goodInfoWrap = MutableLiveData<GoodInfoWrap?>()
    val goodList = mutableListOf<GoodInfo>()

    fun loadGoods() {
        val api = KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java)
        goodList.clear()
        goodList.addAll(api.getGoodList())
        payChannelEnableList.clear()
        payChannelEnableList.addAll(api.getPayChannels())
        goodInfoWrap.value = goodList.firstOrNull()?.let { GoodInfoWrap(it) }
    }
}
