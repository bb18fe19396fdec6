/*
 * Membership page built on the shared VIP fragment. It hands the base class its Koin-provided view
 * model, registers the sign-in launcher observer, starts loading goods and inflates the data-bound
 * layout, which gets this fragment as page and the view model. The goods list is a PageAdapter of
 * data-bound rows. Tapping a row stores that good, wrapped, as the view model's selected good.
 */
package com.jalbero.fangdai.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.PageAdapter
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.jalbero.fangdai.databinding.FragmentVipBinding
import com.jalbero.fangdai.databinding.ItemGoodBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 会员页：会员权益、商品列表、微信支付和立即支付（支付在 FragmentVipBindingImpl 里）。
 */
class VipFragment : AhzyVipFragment() {

    val mViewModel: VipViewModel by viewModel()

    /**
     * The binding's pay listener reads `.value` to sign in before paying. Lazy because
     * requireActivity() throws before the fragment is attached.
     */
    val loginResultLauncher = lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    override fun vipViewModel(): AhzyVipViewModel = mViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Added while the fragment is only created, so the observer registers its launcher in time.
        lifecycle.addObserver(loginResultLauncher.value)
        // Loading starts before the list below copies goodList.
        mViewModel.loadGoods()
        val binding = FragmentVipBinding.inflate(inflater, container, false)
        binding.page = this
        binding.viewModel = mViewModel
        // The view lifecycle owner stops LiveData bindings once the view is destroyed, even if the
        // fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // ========== 商品列表：点一行就选中这个商品 ==========
        binding.divider.layoutManager = LinearLayoutManager(requireContext())
        binding.divider.adapter = PageAdapter(10).apply {
            // Rows come from ItemGoodBinding, so bindRow can get that binding back from the row
            // view, which is why the !! there holds.
            createRow = { parent -> ItemGoodBinding.inflate(inflater, parent, false).root }
            bindRow = { itemView, item, _ ->
                val good = item as GoodInfo
                DataBindingUtil.getBinding<ItemGoodBinding>(itemView)!!.apply {
                    viewModel = good
                    // Applies the good now rather than on the next frame, so a reused row does not
                    // briefly show the previous good.
                    executePendingBindings()
                }
                itemView.setOnClickListener { mViewModel.goodInfoWrap.value = GoodInfoWrap(good) }
            }
            // A copy of goodList as it is at this point.
            items = mViewModel.goodList.toList()
        }
        return binding.root
    }

    /**
     * 返回：关闭会员页
     */
    fun onClickBack() {
        // Finishes the whole host activity, not only this fragment.
        requireActivity().finish()
    }
}
