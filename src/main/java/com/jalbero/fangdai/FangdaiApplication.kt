/*
 * When the process starts, this stores the VIP page class in AhzyVipFragment and then starts Koin
 * with a single module. That module holds one shared AhzyApi and the screens' view models; two of
 * those view models need a Bundle supplied when they are requested.
 */
package com.jalbero.fangdai

import android.app.Application
import android.os.Bundle
import com.jalbero.fangdai.module.advance.AdvanceViewModel
import com.jalbero.fangdai.module.advance.calculation2.Calculation2ViewModel
import com.jalbero.fangdai.module.home_page.HomePageViewModel
import com.jalbero.fangdai.module.home_page.calculation.CalculationListViewModel
import com.jalbero.fangdai.module.main.MainViewModel
import com.jalbero.fangdai.module.mine.vip.VipFragment
import com.jalbero.fangdai.module.mine.vip.VipViewModel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.net.AhzyApi
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * 启动Koin：各页面的ViewModel和后台接口。
 */
class FangdaiApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity is created, so this class is in place
        // before any page can read it.
        AhzyVipFragment.vipPage = VipFragment::class.java
        startKoin {
            // Makes the application context resolvable by get() in the definitions below.
            androidContext(this@FangdaiApplication)
            modules(module {
                // single keeps one instance for the whole process, whereas each viewModel entry is
                // created for its owner.
                single { AhzyApi(get()) }
                viewModel { MainViewModel(get()) }
                viewModel { HomePageViewModel(get()) }
                // Because of the destructured (bundle: Bundle), this view model must be requested
                // with parametersOf(bundle); requesting it without a Bundle fails to resolve.
                viewModel { (bundle: Bundle) -> CalculationListViewModel(get(), bundle) }
                viewModel { AdvanceViewModel(get()) }
                viewModel { (bundle: Bundle) -> Calculation2ViewModel(get(), bundle) }
                viewModel { VipViewModel(get()) }
            })
        }
    }
}
