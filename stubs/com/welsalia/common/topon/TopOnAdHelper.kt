// Stand-in for the TopOn ad service (not rebuilt): shows no ad, only counts the ads asked for.
package com.welsalia.common.topon

import android.app.Activity

object TopOnAdHelper {
    var shownAds = 0
        private set

    @JvmStatic
    fun showAd(activity: Activity) {
        shownAds++
    }
}
