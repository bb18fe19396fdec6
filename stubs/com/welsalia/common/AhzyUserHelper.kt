// Stand-in for the maker's common library (com.welsalia.common): the signed-in check and the
// purchase check in front of the calculators.
package com.welsalia.common

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.common.UserStorage
import com.welsalia.common.module.mine.vip.AhzyVipFragment

object AhzyUserHelper {
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = UserStorage.getUser(context) != null

    /**
     * True when the user has not paid: the VIP page is opened and the caller stops. A paying user
     * gets false and goes on.
     */
    @JvmStatic
    fun shouldShowVip(activity: FragmentActivity): Boolean {
        if (UserStorage.getUser(activity)?.mStatus == true) {
            return false
        }
        AhzyVipFragment.launch(activity)
        return true
    }
}
