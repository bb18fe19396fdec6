// Stand-in for the maker's common library (com.welsalia.common): goods, pay channels and the
// counts the backend keeps for a user.
package com.welsalia.common.data.bean

data class GoodInfo(
    val id: String,
    val name: String,
    val price: Double,
    val isAlipayRenewal: Boolean,
    val renewalScene: String?
)

data class GoodInfoWrap(val goodInfo: GoodInfo?)

data class UserGoodTokenInfo(val buyCount: Int, val remindCount: Int)

enum class PayPlatform { ALIPAY, WECHAT }

enum class PayChannel(val payPlatform: PayPlatform) { ALIPAY(PayPlatform.ALIPAY), WEPAY(PayPlatform.WECHAT) }
