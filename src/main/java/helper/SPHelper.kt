/*
 * Reads the free-use count kept in the "fangdai" preferences; 0 when never stored.
 */
package helper

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * 本地存储：免费可用次数。
 */
object SPHelper {
    @JvmStatic
    fun getGratisCount(fragment: Fragment): Int =
        fragment.requireContext().getSharedPreferences("fangdai", Context.MODE_PRIVATE).getInt("gratis_count", 0)
}
