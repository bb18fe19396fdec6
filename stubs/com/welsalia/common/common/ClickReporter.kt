// Stand-in for the maker's click-analytics reporter: records the clicks it is told of.
package com.welsalia.common.common

import android.view.View

object ClickReporter {
    val reports = mutableListOf<String>()

    @JvmStatic
    fun report(view: View?, name: String) {
        reports.add(name)
    }
}
