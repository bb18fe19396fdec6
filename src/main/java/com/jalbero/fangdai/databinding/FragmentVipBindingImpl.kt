/*
 * Binds the VIP purchase screen's views to a VipFragment page and a VipViewModel, and turns taps
 * into navigation, pay-channel choice and purchase. Setters and observed-field callbacks OR bits
 * into mDirtyFlags under a lock and ask for a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose bits are set. Six included item bindings get fixed icons
 * and titles on a full invalidation and are flushed at the end of each pass. Clicks reach the code
 * either through ViewClickCallback into _internalCallbackOnClick, or through OnClickListenerImpl,
 * which holds the current page.
 */
package com.jalbero.fangdai.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import adapter.BindingAdapters
import callback.ViewClickCallback
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.common.common.ClickReporter
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.PayPlatform
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.module.mine.vip.PayLaunchAction
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.umeng.analytics.MobclickAgent
import org.koin.core.context.GlobalContext
import com.jalbero.fangdai.BR
import com.jalbero.fangdai.module.mine.vip.VipFragment
import com.jalbero.fangdai.module.mine.vip.VipViewModel
import toast.ToastHelper

/**
 * The third argument, 2, is the number of observed local fields: the pay channel list (id 0) and
 * the pay channel LiveData (id 1). Slots 17 to 19 of bindings hold the views that have ids but no
 * bindings.
 */
class FragmentVipBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>?
) : FragmentVipBinding(
    component,
    view,
    2,
    bindings!![17] as RecyclerView,
    bindings[18] as TextView,
    bindings[19] as TextView
), ViewClickCallback.OnClickCallbackListener {
    /**
     * The layout is mapped into 20 binding slots. Positions 1 to 6 each include one vip_item,
     * whose binding lands in slots 11 to 16. Three id-only views land in slots 17 to 19.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(20)
            sIncludes.setIncludes(
                1,
                arrayOf("vip_item"),
                intArrayOf(11),
                intArrayOf(com.jalbero.fangdai.R.layout.vip_item)
            )
            sIncludes.setIncludes(
                2,
                arrayOf("vip_item"),
                intArrayOf(12),
                intArrayOf(com.jalbero.fangdai.R.layout.vip_item)
            )
            sIncludes.setIncludes(
                3,
                arrayOf("vip_item"),
                intArrayOf(13),
                intArrayOf(com.jalbero.fangdai.R.layout.vip_item)
            )
            sIncludes.setIncludes(
                4,
                arrayOf("vip_item"),
                intArrayOf(14),
                intArrayOf(com.jalbero.fangdai.R.layout.vip_item)
            )
            sIncludes.setIncludes(
                5,
                arrayOf("vip_item"),
                intArrayOf(15),
                intArrayOf(com.jalbero.fangdai.R.layout.vip_item)
            )
            sIncludes.setIncludes(
                6,
                arrayOf("vip_item"),
                intArrayOf(16),
                intArrayOf(com.jalbero.fangdai.R.layout.vip_item)
            )
            // These ids are not set on the binding here; the constructor call only hands their
            // slots to the superclass.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(com.jalbero.fangdai.R.id.divider, 17)
            sViewsWithIds.put(com.jalbero.fangdai.R.id.tv_service_agreement, 18)
            sViewsWithIds.put(com.jalbero.fangdai.R.id.tv_toast, 19)
        }
    }

    /**
     * Fields ending in 1 after a position number are the included item bindings; for example,
     * mboundView21 is the item inside mboundView2 and comes from slot 12.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView10: LinearLayout
    private val mboundView11: VipItemBinding
    private val mboundView2: LinearLayout
    private val mboundView21: VipItemBinding
    private val mboundView3: LinearLayout
    private val mboundView31: VipItemBinding
    private val mboundView4: LinearLayout
    private val mboundView41: VipItemBinding
    private val mboundView5: LinearLayout
    private val mboundView51: VipItemBinding
    private val mboundView6: LinearLayout
    private val mboundView61: VipItemBinding
    private val mboundView7: LinearLayout
    private val mboundView8: QMUIRoundLinearLayout
    private val mboundView9: ImageView
    /**
     * Both are ViewClickCallback instances with source ids 1 and 2. A tap on either goes to
     * _internalCallbackOnClick with that id.
     */
    private val mCallback15: View.OnClickListener?
    private val mCallback16: View.OnClickListener?

    private var mPageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * All bits start set, but init calls invalidateAll, which replaces them with 0x10 before any
     * binding pass.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * mapBindings walks the inflated view tree and fills the 20-slot array that the primary
     * constructor reads.
     */
    constructor(
        component: DataBindingComponent?,
        view: View
    ): this(
        component, view, ViewDataBinding.mapBindings(component, view, 20, sIncludes, sViewsWithIds)
    )
    init {
        // Clearing the tag removes the marker mapBindings used to find this view, so the view
        // carries no stale binding tag.
        this.mboundView0 = (bindings!![0] as FrameLayout).also {
            it.setTag(null)
        }
        this.mboundView1 = (bindings[1] as LinearLayout).also {
            it.setTag(null)
        }
        this.mboundView10 = (bindings[10] as LinearLayout).also {
            it.setTag(null)
        }
        // setContainedBinding links the included item to this binding so the two share lifecycle
        // handling.
        this.mboundView11 = (bindings[11] as VipItemBinding).also{
            setContainedBinding(it)}
        this.mboundView2 = (bindings[2] as LinearLayout).also {
            it.setTag(null)
        }
        this.mboundView21 = (bindings[12] as VipItemBinding).also{
            setContainedBinding(it)}
        this.mboundView3 = (bindings[3] as LinearLayout).also {
            it.setTag(null)
        }
        this.mboundView31 = (bindings[13] as VipItemBinding).also{
            setContainedBinding(it)}
        this.mboundView4 = (bindings[4] as LinearLayout).also {
            it.setTag(null)
        }
        this.mboundView41 = (bindings[14] as VipItemBinding).also{
            setContainedBinding(it)}
        this.mboundView5 = (bindings[5] as LinearLayout).also {
            it.setTag(null)
        }
        this.mboundView51 = (bindings[15] as VipItemBinding).also{
            setContainedBinding(it)}
        this.mboundView6 = (bindings[6] as LinearLayout).also {
            it.setTag(null)
        }
        this.mboundView61 = (bindings[16] as VipItemBinding).also{
            setContainedBinding(it)}
        this.mboundView7 = (bindings[7] as LinearLayout).also {
            it.setTag(null)
        }
        this.mboundView8 = (bindings[8] as QMUIRoundLinearLayout).also {
            it.setTag(null)
        }
        this.mboundView9 = (bindings[9] as ImageView).also {
            it.setTag(null)
        }
        // setRootTag ties the root view to this binding so it can be looked up from the view
        // later.
        setRootTag(view)
        // listeners
        mCallback15 = ViewClickCallback(this, 1)
        mCallback16 = ViewClickCallback(this, 2)
        // invalidate all
        invalidateAll()
    }
    /**
     * Returns true when this binding has dirty bits or when any of the six included items still
     * has a pending binding. Reading mDirtyFlags is locked because setters on other threads change
     * it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            mDirtyFlags.let {
                if (it != 0L) {
                    return true
                }
            }
        }
        mboundView11.let {
            if (it.hasPendingBindings()) {
                return true
            }
        }
        mboundView21.let {
            if (it.hasPendingBindings()) {
                return true
            }
        }
        mboundView31.let {
            if (it.hasPendingBindings()) {
                return true
            }
        }
        mboundView41.let {
            if (it.hasPendingBindings()) {
                return true
            }
        }
        mboundView51.let {
            if (it.hasPendingBindings()) {
                return true
            }
        }
        mboundView61.let {
            if (it.hasPendingBindings()) {
                return true
            }
        }
        return false
    }

    /**
     * Assigning 0x10 rather than ORing it is enough, because every mask tested in executeBindings
     * includes 0x10. All sections therefore run on the next pass, and the fixed item texts are
     * applied again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        mboundView11.invalidateAll()
        mboundView21.invalidateAll()
        mboundView31.invalidateAll()
        mboundView41.invalidateAll()
        mboundView51.invalidateAll()
        mboundView61.invalidateAll()
        requestRebind()
    }

    /**
     * False tells the caller that this binding has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // For example, BR.page routes to setPage, while an unknown id leaves variableSet false.
        var variableSet = true
        when (variableId) {
            BR.page -> {
                setPage(variable as VipFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as VipViewModel?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 0x4, so the next pass rebuilds only the pay-button click listener (mask 0x14).
     */
    override fun setPage(page: VipFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    /**
     * Sets bit 0x8, which is in both masks 0x19 and 0x1a. The next pass therefore re-reads both
     * the enable list and the pay channel, and re-registers them to the new model.
     */
    override fun setViewModel(ViewModel: VipViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * localFieldId matches the slot used by updateRegistration (0) and updateLiveDataRegistration
     * (1). Returning true tells the framework a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                onChangeViewModelOPayChannelEnableList(
                    `object` as ObservableArrayList<PayChannel?>?,
                    fieldId
                )
            }
            1 -> {
                onChangeViewModelOPayChannel(
                    `object` as MutableLiveData<PayChannel?>?,
                    fieldId
                )
            }
            else -> false
        }
    }
    /**
     * Only fieldId 0, a whole-object change, marks bit 0x1. Any other fieldId returns false and
     * causes no rebind.
     */
    private fun onChangeViewModelOPayChannelEnableList(viewModelPayChannelEnableList: ObservableArrayList<PayChannel?>?, fieldId: Int): Boolean  {
        when (fieldId) {
            0 -> {
                synchronized(this)   {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Same rule as the list handler, but it sets bit 0x2, which drives the check box drawable.
     */
    private fun onChangeViewModelOPayChannel(viewModelPayChannel: MutableLiveData<PayChannel?>?, fieldId: Int): Boolean  {
        when (fieldId) {
            0 -> {
                synchronized(this)   {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * The LiveData registration in executeBindings observes through this owner. Without an owner,
     * changes to payChannel do not come back as field changes.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView11.setLifecycleOwner(lifecycleOwner)
        mboundView21.setLifecycleOwner(lifecycleOwner)
        mboundView31.setLifecycleOwner(lifecycleOwner)
        mboundView41.setLifecycleOwner(lifecycleOwner)
        mboundView51.setLifecycleOwner(lifecycleOwner)
        mboundView61.setLifecycleOwner(lifecycleOwner)
    }
    /**
     * sourceId is the number given to ViewClickCallback in init.
     */
    override fun _internalCallbackOnClick(sourceId: Int , callbackArg_0: View?) {
        when(sourceId) {
            1 -> {
                // localize variables for thread safety
                // page
                val page = mPage
                // A null page makes the back tap do nothing.
                if (page != null) {
                    page.onClickBack()
                }
            }
            2 -> {
                // localize variables for thread safety
                val viewModel: AhzyVipViewModel? = mViewModel
                if (viewModel != null) {
                    // The channel is always WEPAY here. elementName is computed from that
                    // constant's platform.
                    val payChannel = PayChannel.WEPAY
                    // Throws if Koin has no application, so this click needs Koin started
                    // first.
                    val context = GlobalContext.get().get<Context>()
                    // report the chosen pay channel on the checkout page
                    val elementName = if (payChannel.payPlatform == PayPlatform.ALIPAY) "支付宝" else "微信"
                    // The analytics event is sent before the LiveData is written. A failure in
                    // this call stops the channel from changing.
                    MobclickAgent.onEventObject(
                        context,
                        "AppClick",
                        mapOf("title" to "收银台", "element_name" to elementName, "module_name" to "支付方式")
                    )
                    // Writing the LiveData comes back through onFieldChange(1) as bit 0x2. The
                    // next pass then finds the value equal to WEPAY and shows the selected check
                    // box.
                    viewModel.payChannel.value = payChannel
                }
            }
        }
    }
    /**
     * Flags are copied and zeroed under the lock first. A change that arrives during the pass then
     * sets fresh bits and schedules another pass instead of being lost.
     */
    override  fun executeBindings() {
        var pageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var viewModelPayChannelEnableListContainsWEPAY = false
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            this.mDirtyFlags = 0
        }
        var drawableMboundView9GetDrawableMboundView9AndroidDrawableIcPageCheckBoxSelectedDrawableMboundView9AndroidDrawableIcPageCheckBoxUnselectedJavaLangObjectNull: Drawable? = null

        // page
        val page = mPage
        // viewModel
        val viewModel: AhzyVipViewModel? = mViewModel
        // Mask 0x14 is page or full invalidation. The listener object is created once and reused,
        // and only its page reference is replaced.
        if ((dirtyFlags and 0x14L) != 0L && page != null) {
            // variable for the OnClickListener
            var listener = mPageOnClickPayAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                mPageOnClickPayAndroidViewViewOnClickListener = listener
            }
            // setValue returns null for a null page. Because of the guard here, a null page leaves
            // the local null, and null is then passed to setOnClick.
            pageOnClickPayAndroidViewViewOnClickListener = listener.setValue(page)
        }

        // Mask 0x1b is the union of the two inner masks, so either read can run without the other.
        // For example, bit 0x2 alone skips the list read.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                // read viewModel.payChannelEnableList
                val viewModelPayChannelEnableList = viewModel?.payChannelEnableList
                // Registering slot 0 swaps the observer to the current list or drops it when the
                // list is null. Later list edits then report back as localFieldId 0.
                updateRegistration(0, viewModelPayChannelEnableList)
                // A null model or list leaves the flag false.
                if (viewModelPayChannelEnableList != null) {
                    // read viewModel.payChannelEnableList.contains(com.welsalia.common.data.bean.PayChannel.WEPAY)
                    viewModelPayChannelEnableListContainsWEPAY =
                        viewModelPayChannelEnableList.contains(PayChannel.WEPAY)
                }
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                // read viewModel.payChannel
                val viewModelPayChannelLiveData = viewModel?.payChannel
                updateLiveDataRegistration(1, viewModelPayChannelLiveData)
                // A null model, LiveData or value all compare unequal to WEPAY, so the unselected
                // drawable is chosen.
                val viewModelPayChannel: PayChannel? = viewModelPayChannelLiveData?.value

                // read viewModel.payChannel.value == com.welsalia.common.data.bean.PayChannel.WEPAY
                val viewModelPayChannelEqualsWEPAY = (viewModelPayChannel) == (PayChannel.WEPAY)
                if((dirtyFlags and 0x1aL) != 0L) {
                    if(viewModelPayChannelEqualsWEPAY) {
                            dirtyFlags = dirtyFlags or 0x40L
                    }
                    else {
                            dirtyFlags = dirtyFlags or 0x20L
                    }
                }

                // selected or unselected check box drawable
                drawableMboundView9GetDrawableMboundView9AndroidDrawableIcPageCheckBoxSelectedDrawableMboundView9AndroidDrawableIcPageCheckBoxUnselectedJavaLangObjectNull = AppCompatResources.getDrawable(mboundView9.context, if (viewModelPayChannelEqualsWEPAY) com.jalbero.fangdai.R.drawable.ic_page_check_box_selected else com.jalbero.fangdai.R.drawable.ic_page_check_box_unselected)
            }
        }
        // Bit 0x10 is set only by invalidateAll. These fixed icons, titles, corner radius and
        // click callbacks are applied once per full invalidation, not on each data change.
        if ((dirtyFlags and 0x10L) != 0L) {
            BindingAdapters.setRadius(this.mboundView10, 12f)
            this.mboundView11.imgRs = com.jalbero.fangdai.R.drawable.ic_vip_benefit_1
            this.mboundView11.title = "会员去广告"
            this.mboundView21.imgRs = com.jalbero.fangdai.R.drawable.ic_vip_benefit_2
            this.mboundView21.title = "无限计算次数"
            this.mboundView31.imgRs = com.jalbero.fangdai.R.drawable.ic_vip_benefit_3
            this.mboundView31.title = "无限提前还贷计算"
            this.mboundView41.imgRs = com.jalbero.fangdai.R.drawable.ic_vip_benefit_4
            this.mboundView41.title = "会员优惠续期"
            this.mboundView51.imgRs = com.jalbero.fangdai.R.drawable.ic_vip_benefit_5
            this.mboundView51.title = "限时特惠"
            this.mboundView61.imgRs = com.jalbero.fangdai.R.drawable.ic_vip_benefit_6
            this.mboundView61.title = "自动更新功能"
            BindingAdapters.setOnClick(this.mboundView7, mCallback15)
            BindingAdapters.setOnClick(this.mboundView8, mCallback16)
        }
        // The pay button's listener depends on page (0x4), so it is set again when page changes or
        // on full invalidation.
        if ((dirtyFlags and 0x14L) != 0L) {
            BindingAdapters.setOnClick(this.mboundView10, pageOnClickPayAndroidViewViewOnClickListener)
        }
        // mboundView8, the button wired to callback 2, is passed true only when the enable list
        // contains WEPAY.
        if ((dirtyFlags and 0x19L) != 0L) {
            BindingAdapters.setVisible(this.mboundView8, viewModelPayChannelEnableListContainsWEPAY)
        }
        // Runs on the same mask as the drawable computation, so a null drawable is never set from
        // a skipped computation.
        if ((dirtyFlags and 0x1aL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, drawableMboundView9GetDrawableMboundView9AndroidDrawableIcPageCheckBoxSelectedDrawableMboundView9AndroidDrawableIcPageCheckBoxUnselectedJavaLangObjectNull)
        }
        // Included items get their new imgRs and title above, so they are executed here in the
        // same pass.
        executeBindingsOn(mboundView11)
        executeBindingsOn(mboundView21)
        executeBindingsOn(mboundView31)
        executeBindingsOn(mboundView41)
        executeBindingsOn(mboundView51)
        executeBindingsOn(mboundView61)

    }
// Listener Stub Implementations
class OnClickListenerImpl : View.OnClickListener{
    /**
     * Set through setValue before the listener is attached. onClick asserts it is non-null.
     */
    private var value: VipFragment? = null
    /**
     * The analytics event and the click report are sent before any branch. The final tracking call
     * runs on every path, since nothing returns early.
     */
    override fun onClick(arg0: View)  {
        val value = this.value!!
        val context = value.requireContext()
        // Uses the tapped view's text when it is a TextView; otherwise it uses the fixed label.
        val elementName = (arg0 as? TextView)?.text?.toString() ?: "支付"
        MobclickAgent.onEventObject(
            context,
            "AppClick",
            mapOf("title" to "收银台", "element_name" to elementName, "module_name" to null)
        )
        ClickReporter.report(arg0, "支付")
        // A renewal product goes to renewFirst when renewalScene is "0" and to renew for any other
        // value, including null. In that case the goodList check is skipped.
        if(value.mViewModel.goodInfoWrap.value?.goodInfo?.isAlipayRenewal == true) {
            if(value.mViewModel.goodInfoWrap.value?.goodInfo?.renewalScene == "0") {
                AhzyVipFragment.renewFirst(value)
            }
            else {
                AhzyVipFragment.renew(value)
            }
        }
        else if (value.mViewModel.goodList.isEmpty()) {
            // An empty goodList only shows a toast.
            ToastHelper.show(value, "暂时无法支付")
        }
        else {
            // A null goodInfo at this point ends the tap with no purchase action.
            val goodInfo: GoodInfo? = value.mViewModel.goodInfoWrap.value?.goodInfo
            if(goodInfo != null) {
                if(goodInfo.isAlipayRenewal) {
                    if (goodInfo.renewalScene == "0") {
                        AhzyVipFragment.renewFirst(value)
                    }
                    else {
                        AhzyVipFragment.renew(value)
                    }
                }
                else {
                    // A non-renewal product starts the login flow with a PayLaunchAction carrying
                    // the product and the page.
                    AhzyLoginActivity.LoginLauncher.launch(value.loginResultLauncher.value, value.requireContext(), PayLaunchAction(goodInfo, value, null))
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "")
    }
    /**
     * Returns null for a null page so that the caller sets no click listener instead of one that
     * would fail.
     */
    fun setValue(value: VipFragment?): OnClickListenerImpl?  {
        this.value = value
        return if (value == null) null else this
    }
}
    /* flag mapping
        flag 0 (0x1L): viewModel.payChannelEnableList
        flag 1 (0x2L): viewModel.payChannel
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.payChannel.value != WEPAY
        flag 6 (0x40L): viewModel.payChannel.value == WEPAY
    flag mapping end*/
}
