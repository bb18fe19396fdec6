// Stand-in for the maker's VIP page base: the app names its VIP page in `vipPage`; renewals go to
// the billing stand-in like any payment.
package com.welsalia.common.module.mine.vip

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.base.util.FragmentHostActivity
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Opens the VIP page through a launcher that an observer registers for each activity registry, or
 * through plain startActivity when none is registered. renew pays for the view model's chosen good
 * and does nothing when no good is chosen.
 */
open class AhzyVipFragment : Fragment() {
    /** Registers the VIP-page launcher of its activity once its owner is created. */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        var launcher: ActivityResultLauncher<Intent>? = null

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register("ahzy_vip#" + keys.getAndIncrement(), owner,
                ActivityResultContracts.StartActivityForResult()) {}
            observers[registry] = this
        }
    }

    companion object {
        private val keys = AtomicInteger()
        private val observers = WeakHashMap<ActivityResultRegistry, VipResultLauncherLifecycleObserver>()

        /** The app's VIP page. */
        var vipPage: Class<out AhzyVipFragment> = AhzyVipFragment::class.java

        fun launch(activity: FragmentActivity) {
            val intent = FragmentHostActivity.intent(activity, vipPage, null)
            val launcher = observers[activity.activityResultRegistry]?.launcher
            if (launcher != null) launcher.launch(intent) else activity.startActivity(intent)
        }

        @JvmStatic
        fun renewFirst(fragment: AhzyVipFragment) = renew(fragment)

        @JvmStatic
        fun renew(fragment: AhzyVipFragment) {
            val good = fragment.vipViewModel().goodInfoWrap.value?.goodInfo ?: return
            PayLaunchAction(good, fragment, null).launch()
        }
    }

    open fun vipViewModel(): AhzyVipViewModel = throw IllegalStateException("the VIP page has no view model")
}
