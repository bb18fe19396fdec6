// Stand-in for the maker's backend (not rebuilt): the goods and pay channels come from goods.json
// beside this file; a user's counts are kept on the device, and a paid good adds its uses.
package com.welsalia.common.net

import android.content.Context
import com.welsalia.common.common.UserStorage
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.UserGoodTokenInfo
import org.json.JSONObject

open class AhzyApi(private val context: Context) {
    private val catalog by lazy {
        JSONObject(AhzyApi::class.java.getResourceAsStream("goods.json")!!.bufferedReader().readText())
    }

    private fun counts() = context.getSharedPreferences("ahzy_counts", Context.MODE_PRIVATE)

    open fun getUserGoodTokenInfo(): UserGoodTokenInfo {
        val user = UserStorage.getUser(context) ?: throw IllegalStateException("not signed in")
        val prefs = counts()
        return UserGoodTokenInfo(prefs.getInt("buy_" + user.id, 0), prefs.getInt("remind_" + user.id, 0))
    }

    open fun getGoodList(): List<GoodInfo> {
        val goods = catalog.getJSONArray("goods")
        return (0 until goods.length()).map { goods.getJSONObject(it) }.map {
            GoodInfo(
                it.getString("id"), it.getString("name"), it.getDouble("price"),
                it.getBoolean("alipay_renewal"), it.optString("renewal_scene", null)
            )
        }
    }

    open fun getPayChannels(): List<PayChannel> {
        val channels = catalog.getJSONArray("pay_channels")
        return (0 until channels.length()).map { PayChannel.valueOf(channels.getString(it)) }
    }

    /** Records a paid good: the user becomes a paying user with the good's uses added. */
    open fun recordPayment(good: GoodInfo, uses: Int) {
        val user = UserStorage.getUser(context) ?: return
        val prefs = counts()
        prefs.edit()
            .putInt("buy_" + user.id, prefs.getInt("buy_" + user.id, 0) + 1)
            .putInt("remind_" + user.id, prefs.getInt("remind_" + user.id, 0) + uses)
            .apply()
        UserStorage.saveUser(context, user.copy(mStatus = true))
    }
}
