/*
 * Inflates the binding class given as the first type argument through inflateBinding and makes its
 * root the content view. Only then does it call bindViewData, so subclasses can use getBinding
 * there. Before onCreate they cannot, because the lateinit field is still unset.
 */
package com.jalbero.fangdai.module.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

/**
 * 基础Activity：按 VB 类型加载布局，然后交给 bindViewData 绑定数据。
 */
abstract class MYBaseActivity<VB : ViewDataBinding, VM : MYBaseViewModel> : AppCompatActivity() {

    private lateinit var binding: VB

    abstract fun getViewModel(): VM

    abstract fun bindViewData(savedInstanceState: Bundle?)

    fun getBinding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(this, layoutInflater, null)
        setContentView(binding.root)
        bindViewData(savedInstanceState)
    }
}
