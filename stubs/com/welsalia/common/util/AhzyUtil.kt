// Stand-in for the maker's remote app settings: sign-in is never skipped, so the purchase check
// always runs, and the usage row is shown.
package com.welsalia.common.util

object AhzyUtil {
    @JvmStatic
    fun isLoginSkipped(): Boolean = false

    @JvmStatic
    fun isUsageHidden(): Boolean = false
}
