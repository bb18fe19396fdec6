package com.jalbero.fangdai.module.mine.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

/**
 * 会员页ViewModel：商品、支付方式和选中的商品都来自 AhzyVipViewModel。
 */
class VipViewModel(app: Application) : AhzyVipViewModel(app)
