package com.jalbero.fangdai.util

import android.app.Activity

/**
 * Runs a page's set-up action once its activity is there; the tag names the set-up, null for none.
 */
object ActivityUtils {
    fun setup(activity: Activity, tag: String?, action: () -> Unit) {
        if (!activity.isFinishing) {
            action()
        }
    }
}
