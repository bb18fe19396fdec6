// Stand-in for the maker's common library (com.welsalia.common): keeps the signed-in user in the
// app's preferences.
package com.welsalia.common.common

import android.content.Context
import com.welsalia.common.data.bean.User

/**
 * Saves the id, nickname and paid flag in preferences; without a stored id, getUser returns null.
 */
object UserStorage {
    private fun prefs(context: Context) = context.getSharedPreferences("ahzy_user", Context.MODE_PRIVATE)

    @JvmStatic
    fun getUser(context: Context): User? {
        val prefs = prefs(context)
        val id = prefs.getString("id", null) ?: return null
        return User(id, prefs.getString("nick_name", null), prefs.getBoolean("status", false))
    }

    @JvmStatic
    fun saveUser(context: Context, user: User) {
        prefs(context).edit()
            .putString("id", user.id)
            .putString("nick_name", user.nickName)
            .putBoolean("status", user.mStatus == true)
            .apply()
    }
}
