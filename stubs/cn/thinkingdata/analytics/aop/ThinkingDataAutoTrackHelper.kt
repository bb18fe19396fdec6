// Stand-in for the ThinkingData analytics SDK (not served): records the clicks it is told of.
package cn.thinkingdata.analytics.aop

import android.view.View

object ThinkingDataAutoTrackHelper {
    val trackedClicks = mutableListOf<View?>()

    @JvmStatic
    @JvmOverloads
    fun trackViewOnClick(view: View?, properties: String? = null) {
        trackedClicks.add(view)
    }
}
