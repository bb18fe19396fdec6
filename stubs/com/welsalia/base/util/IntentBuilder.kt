// Stand-in for the maker's base library (com.welsalia.base): opens a fragment in a host activity,
// the values put here becoming the fragment's arguments.
package com.welsalia.base.util

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class IntentBuilder(private val fragment: Fragment) {
    private val arguments = Bundle()

    fun put(key: String, value: Int) = apply { arguments.putInt(key, value) }
    fun put(key: String, value: Long) = apply { arguments.putLong(key, value) }
    fun put(key: String, value: Double) = apply { arguments.putDouble(key, value) }
    fun put(key: String, value: Boolean) = apply { arguments.putBoolean(key, value) }

    fun startFragment(fragmentClass: Class<out Fragment>) {
        fragment.startActivity(FragmentHostActivity.intent(fragment.requireContext(), fragmentClass, arguments))
    }
}
