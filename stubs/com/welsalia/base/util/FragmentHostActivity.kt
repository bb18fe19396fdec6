// Stand-in for the maker's base library (com.welsalia.base): the activity that shows one fragment,
// named with its arguments in the intent.
package com.welsalia.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class FragmentHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.view.View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(FRAGMENT)!!)
            fragment.arguments = intent.getBundleExtra(ARGUMENTS)
            supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        }
    }

    companion object {
        private const val FRAGMENT = "fragment"
        private const val ARGUMENTS = "arguments"

        fun intent(context: Context, fragmentClass: Class<out Fragment>, arguments: Bundle?) =
            Intent(context, FragmentHostActivity::class.java)
                .putExtra(FRAGMENT, fragmentClass.name)
                .putExtra(ARGUMENTS, arguments)
    }
}
