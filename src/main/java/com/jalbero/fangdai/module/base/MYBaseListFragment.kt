/*
 * Sets up a list around a RecyclerView with id recycler_view. onCreateView inflates the page
 * binding from the first type argument. onViewCreated finds the row layout from the third type
 * argument, gives the adapter a row factory and a row binder, and feeds it the view model's items
 * LiveData. Rows are data bindings whose viewModel and position variables are set on each bind,
 * before onBindItem runs.
 */
package com.jalbero.fangdai.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbero.fangdai.BR
import com.jalbero.fangdai.R
import com.welsalia.base.arch.list.PageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/**
 * 基础列表Fragment：列表在 recycler_view 里；每行用布局 item_<T的名字> 绑定，行的 viewModel 是这一行的数据。
 */
abstract class MYBaseListFragment<VB : ViewDataBinding, VM : MYBaseListViewModel<T>, T : Any> : Fragment() {

    private lateinit var binding: VB

    var topBar: TopBar? = null

    abstract fun getViewModel(): VM

    abstract fun isEnabledPaging(): Boolean

    abstract fun getPageAdapter(): PageAdapter

    abstract fun getLoadMoreType(): LoadMoreType

    abstract fun onBindItem(itemView: View, view: View, t: T)

    fun getBinding(): VB = binding

    fun onBackKeyPress() {
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(this, inflater, container)
        topBar = TopBar(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemType = typeArgument(this, 2)
        // The lookbehind puts an underscore before each capital that follows a lowercase letter or
        // digit. GoodInfo becomes Good_Info and then item_good_info, and Calculation becomes
        // item_calculation.
        val itemName = "item_" + itemType.simpleName.replace(Regex("(?<=[a-z0-9])([A-Z])"), "_$1").lowercase()
        // getIdentifier returns 0 when no layout has that name.
        val itemLayout = resources.getIdentifier(itemName, "layout", requireContext().packageName)
        val adapter = getPageAdapter()
        adapter.createRow = { parent ->
            DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, itemLayout, parent, false).also {
                // Rows share the view's lifecycle, so LiveData bound in a row stops when the view
                // does.
                it.lifecycleOwner = viewLifecycleOwner
            }.root
        }
        // getBinding finds the binding that createRow inflated for this row view. A row binding
        // that does not declare position just answers false, as ItemCalculationBindingImpl does
        // for every id but viewModel. executePendingBindings then writes the row at once, before
        // onBindItem, instead of on the next frame.
        @Suppress("UNCHECKED_CAST")
        adapter.bindRow = { itemView, t, position ->
            val row = DataBindingUtil.getBinding<ViewDataBinding>(itemView)!!
            row.setVariable(BR.viewModel, t)
            row.setVariable(BR.position, position)
            row.executePendingBindings()
            onBindItem(itemView, itemView, t as T)
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        // Each new list replaces adapter.items while the view is alive, and observing with
        // viewLifecycleOwner removes the observer when the view is destroyed.
        getViewModel().items.observe(viewLifecycleOwner) { adapter.items = it }
    }
}
