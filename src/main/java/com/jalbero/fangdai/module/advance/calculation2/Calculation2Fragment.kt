/*
 * Binds itself and a Koin view model to the result layout. The view model is built with this
 * fragment's arguments as its parameter, which Calculation2ViewModel takes as its Bundle of loan
 * extras.
 */
package com.jalbero.fangdai.module.advance.calculation2

import android.os.Bundle
import com.jalbero.fangdai.databinding.FragmentCalculation2Binding
import com.jalbero.fangdai.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 提前还款计算结果
 */
class Calculation2Fragment : MYBaseFragment<FragmentCalculation2Binding, Calculation2ViewModel>() {

    override val viewModel by viewModel<Calculation2ViewModel> { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner
    }

    fun onBackKeyPress() {
        // Finishes the whole hosting activity rather than popping this fragment.
        requireActivity().finish()
    }
}
