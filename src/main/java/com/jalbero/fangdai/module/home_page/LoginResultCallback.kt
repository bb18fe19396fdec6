package com.jalbero.fangdai.module.home_page

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyUserHelper

/**
 * Receives the sign-in result. After a successful sign-in the purchase check runs as in the click
 * handler, and the calculation goes on only when it lets it; a failed or cancelled sign-in runs
 * nothing.
 */
class LoginResultCallback(private val callBack: (Boolean) -> Unit) : Function2<FragmentActivity, Boolean, Unit> {
    override fun invoke(activity: FragmentActivity, signedIn: Boolean) {
        if (signedIn && !AhzyUserHelper.shouldShowVip(activity)) {
            TrueCallbackLambda(callBack).invoke()
        }
    }
}
