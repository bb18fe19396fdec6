/*
 * Main screen: gets its MainViewModel from Koin and hands it, along with the activity itself, to
 * the generated data binding.
 */
package com.jalbero.fangdai.module.main

import android.os.Bundle
import com.jalbero.fangdai.databinding.ActivityMainBinding
import com.jalbero.fangdai.module.base.MYBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : MYBaseActivity<ActivityMainBinding, MainViewModel>() {

    val mainViewModel: MainViewModel by viewModel()

    override fun getViewModel() = mainViewModel

    override fun bindViewData(savedInstanceState: Bundle?) {
        // Setting the lifecycle owner lets bound LiveData expressions refresh the layout.
        getBinding().lifecycleOwner = this
        getBinding().viewModel = mainViewModel
        getBinding().page = this
    }
}
