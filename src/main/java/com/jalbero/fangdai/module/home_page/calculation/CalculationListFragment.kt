/*
 * Shows a list of Calculation items that CalculationListViewModel builds from loan inputs passed
 * in as fragment arguments. The companion start method packs the loan figures into an intent under
 * fixed keys and opens this fragment. The view model receives those arguments through Koin.
 * onActivityCreated then binds the layout, resets the paging counters and issues one FETCH load.
 * Paging and load-more are both switched off for this list.
 */
package com.jalbero.fangdai.module.home_page.calculation

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentBuilder
import com.jalbero.fangdai.data.bean.Calculation
import com.jalbero.fangdai.databinding.CalculationFragmentListBinding
import com.jalbero.fangdai.module.base.MYBaseListFragment
import com.jalbero.fangdai.module.home_page.HomePageFragment
import com.jalbero.fangdai.util.ActivityUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CalculationListFragment :
    MYBaseListFragment<CalculationFragmentListBinding, CalculationListViewModel, Calculation>() {

    // The view model is created with the fragment arguments as parameters
    private val mViewModel by viewModel<CalculationListViewModel> { parametersOf(arguments) }

    override fun isEnabledPaging(): Boolean {
        return false
    }

    override fun getViewModel(): CalculationListViewModel = mViewModel

    override fun getPageAdapter() = pageAdapter

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun onBindItem(
        itemView: View,
        view: View,
        t: Calculation
    ) {

    }

    private val pageAdapter = createPageAdapter(10, 0, null)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update while the
        // fragment's view is alive.
        getBinding().lifecycleOwner = viewLifecycleOwner
        getBinding().page = this
        getBinding().viewModel = mViewModel

        // Reset the paging state before the first fetch
        mViewModel.pageIndex = 0
        mViewModel.loadedCount = 0
        mViewModel.totalCount = 0
        // This FETCH runs after the three counters are set to zero, so it starts from those zeroed
        // values.
        mViewModel.load(LoadType.FETCH)
        topBar?.setTitle("")

        ActivityUtils.setup(requireActivity(), null) {}
    }

    companion object {
        fun start(
            fragment: HomePageFragment,
            loanIndex: Int,
            providentLoanAmount: Double,
            providentLoanYears: Int,
            providentLoanRate: Double,
            commercialLoanAmount: Double,
            commercialLoanYears: Int,
            commercialLoanRate: Double
        ) {
            // The view model gets these arguments through parametersOf(arguments), so the key
            // names written here must match the ones it reads.
            IntentBuilder(fragment).apply {
                put("loan_index", loanIndex)
                put("provident_fund_loan_amount", providentLoanAmount)
                put("provident_fund_loan_life", providentLoanYears)
                put("provident_fund_loan_rate", providentLoanRate)
                put("commercial_fund_loan_amount", commercialLoanAmount)
                put("commercial_fund_loan_life", commercialLoanYears)
                put("commercial_fund_loan_rate", commercialLoanRate)
                startFragment(CalculationListFragment::class.java)
            }
        }
    }
}
