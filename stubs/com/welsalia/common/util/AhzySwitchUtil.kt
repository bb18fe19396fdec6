// Stand-in for the maker's remote switches: every switch is off until the app's settings turn it
// on in `switches`.
package com.welsalia.common.util

object AhzySwitchUtil {
    val switches = mutableMapOf<String, Boolean>()

    @JvmStatic
    fun isSwitchOn(name: String): Boolean = switches[name] == true
}
