// Stand-in for the maker's WeChat sign-in (not rebuilt): a page whose one button signs in a local
// user, who has not paid, and returns RESULT_OK; back returns RESULT_CANCELED.
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.common.UserStorage
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.PayLaunchAction
import java.util.concurrent.atomic.AtomicInteger

/**
 * A one-button page saves a local unpaid user and finishes with RESULT_OK. The observer's launcher
 * exists only after its owner's onCreate, so launch must come after that, and the result goes to
 * the latest callback. LoginLauncher runs the pay action at once for a stored user, else only
 * after a successful sign-in.
 */
class AhzyLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            text = "微信登录"
            setOnClickListener {
                UserStorage.saveUser(this@AhzyLoginActivity, User("local", "本机用户", false))
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    /** Registers the sign-in launcher once its owner is created; the result goes to [callback]. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        private var launcher: ActivityResultLauncher<Intent>? = null
        private var activity: FragmentActivity? = null
        private var callback: ((FragmentActivity, Boolean) -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register("ahzy_login#" + keys.getAndIncrement(), owner,
                ActivityResultContracts.StartActivityForResult()) { result ->
                val activity = activity ?: return@register
                callback?.invoke(activity, result.resultCode == Activity.RESULT_OK)
            }
        }

        fun launch(activity: FragmentActivity, callback: (FragmentActivity, Boolean) -> Unit) {
            this.activity = activity
            this.callback = callback
            launcher!!.launch(Intent(activity, AhzyLoginActivity::class.java))
        }
    }

    object LoginLauncher {
        /** Runs the pay action now for a signed-in user, else after a sign-in that succeeds. */
        @JvmStatic
        fun launch(observer: LoginResultLauncherLifecycleObserver, context: Context, action: PayLaunchAction) {
            if (UserStorage.getUser(context) != null) {
                action.launch()
            } else {
                observer.launch(action.fragment.requireActivity()) { _, signedIn -> if (signedIn) action.launch() }
            }
        }
    }

    companion object {
        private val keys = AtomicInteger()

        @JvmStatic
        fun launch(observer: LoginResultLauncherLifecycleObserver, activity: FragmentActivity,
                   callback: (FragmentActivity, Boolean) -> Unit) {
            observer.launch(activity, callback)
        }
    }
}
