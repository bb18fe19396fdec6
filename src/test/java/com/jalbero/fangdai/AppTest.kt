package com.jalbero.fangdai

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalbero.fangdai.module.main.MainActivity
import com.welsalia.common.common.UserStorage
import com.welsalia.common.data.bean.User
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android does, from the manifest's launcher intent, and finds what it shows.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()
    lateinit var controller: ActivityController<out Activity>

    @After
    fun stopApp() {
        stopKoin()
    }

    fun startApp(): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(activityClass, intent).setup()
        return controller.get() as MainActivity
    }

    /** Opens the activity that [from] started, as Android would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity!!
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun signIn(paid: Boolean) = UserStorage.saveUser(app, User("local", "本机用户", paid))

    /** Leaves and comes back to the app, as after another screen. */
    fun resume() {
        controller.pause().resume()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the view: the click goes to it or to the nearest parent that takes clicks. */
    fun click(view: View) {
        var target = view
        while (!target.hasOnClickListeners()) {
            target = target.parent as View
        }
        target.performClick()
        idle()
    }

    /** The shown TextViews under [root], in layout order. */
    fun shownTexts(root: View): List<TextView> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun shown(root: View, text: String): TextView =
        shownTexts(root).firstOrNull { it.text.toString() == text } ?: throw AssertionError("\"$text\" is not shown")
}
