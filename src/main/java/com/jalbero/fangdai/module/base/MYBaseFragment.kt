/*
 * Inflates the binding named by the VB type argument in onCreateView, without attaching it to the
 * container, and builds a new TopBar each time the view is created. Subclasses such as
 * AdvanceFragment set the binding's variables later, in onActivityCreated.
 */
package com.jalbero.fangdai.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.databinding.ViewDataBinding

/**
 * 基础Fragment：按 VB 类型加载布局；isBackEnabled 时标题栏的返回关闭页面。
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : MYBaseViewModel> : Fragment() {

    abstract val viewModel: VM

    lateinit var mViewBinding: VB

    open val isBackEnabled: Boolean
        get() = true

    var topBar: TopBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = inflateBinding(this, inflater, container)
        topBar = TopBar(this)
        return mViewBinding.root
    }
}
