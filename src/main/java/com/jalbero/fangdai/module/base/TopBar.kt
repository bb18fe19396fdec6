/*
 * Sets a page title on the fragment's host activity; does nothing while detached.
 */
package com.jalbero.fangdai.module.base

import androidx.fragment.app.Fragment

/**
 * 标题栏：setTitle(title) 把页面标题设到所在的Activity上。
 */
class TopBar(private val fragment: Fragment) {
    fun setTitle(title: String) {
        fragment.activity?.title = title
    }
}
