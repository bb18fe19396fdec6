/*
 * Keeps the home page layout's views in step with a HomePageViewModel and routes the layout's
 * clicks to a HomePageFragment. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes a snapshot of the bits
 * and clears them, re-registers the LiveData it reads, derives texts, colours and visibility from
 * the loan type, terms, total and use counts, and writes only to the views whose bits were set.
 * Clicks reach _internalCallbackOnClick through ViewClickCallback with source ids 1 to 6, and it
 * calls back into the fragment.
 */
package com.jalbero.fangdai.databinding

import adapter.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ViewClickCallback
import com.welsalia.common.AhzyUserHelper
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AhzyUtil
import com.jalbero.fangdai.BR
import com.jalbero.fangdai.R
import com.jalbero.fangdai.module.home_page.CalculateConfirmLambda
import com.jalbero.fangdai.module.home_page.CombinedCalcListener
import com.jalbero.fangdai.module.home_page.CommercialCalcListener
import com.jalbero.fangdai.module.home_page.HomePageFragment
import com.jalbero.fangdai.module.home_page.HomePageViewModel
import com.jalbero.fangdai.module.home_page.LoginResultCallback
import style.ViewStyler
import toast.ToastHelper

/**
 * The primary constructor takes the 23-slot array that mapBindings fills; slots 19 to 22 are the
 * EditTexts given ids in sViewsWithIds and are passed to the superclass. The 7 passed to the
 * superclass is the number of local observed fields, matching ids 0 to 6 in onFieldChange.
 */
open class FragmentHomePageBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentHomePageBinding(
    bindingComponent, root, 7,
    bindings[21] as EditText,
    bindings[22] as EditText,
    bindings[19] as EditText,
    bindings[20] as EditText
), ViewClickCallback.OnClickCallbackListener {

    // bits 0x1..0x40: live data fields, 0x80: page, 0x100: viewModel, 0x200: full rebind
    private var mDirtyFlags = -1L

    // views
    private val mboundView0: FrameLayout
    /**
     * Fields named by their slot in the bindings array; each slot number is fixed by the layout
     * mapping, and executeBindings and the click wiring rely on it.
     */
    private val mboundView1: LinearLayout
    private val mboundView10: LinearLayout
    private val mboundView11: TextView
    private val mboundView12: LinearLayout
    private val mboundView13: TextView
    private val mboundView14: LinearLayout
    private val mboundView15: EditText
    private val mboundView16: TextView
    private val mboundView17: LinearLayout
    private val mboundView18: TextView
    private val mboundView2: TextView
    private val mboundView3: ImageView
    private val mboundView4: LinearLayout
    private val mboundView5: TextView
    private val mboundView6: ImageView
    private val mboundView7: LinearLayout
    private val mboundView8: TextView
    private val mboundView9: ImageView

    // listeners
    private val mCallback6: View.OnClickListener?
    private val mCallback2: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    private val mCallback1: View.OnClickListener?
    private val mCallback4: View.OnClickListener?
    private val mCallback3: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds)
    )

    init {
        // Each view's tag is cleared after it is pulled from the array, since mapBindings uses
        // those tags to find the views and they are not needed afterwards.
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        mboundView10 = bindings[10] as LinearLayout
        mboundView10.tag = null
        mboundView11 = bindings[11] as TextView
        mboundView11.tag = null
        mboundView12 = bindings[12] as LinearLayout
        mboundView12.tag = null
        mboundView13 = bindings[13] as TextView
        mboundView13.tag = null
        mboundView14 = bindings[14] as LinearLayout
        mboundView14.tag = null
        mboundView15 = bindings[15] as EditText
        mboundView15.tag = null
        mboundView16 = bindings[16] as TextView
        mboundView16.tag = null
        mboundView17 = bindings[17] as LinearLayout
        mboundView17.tag = null
        mboundView18 = bindings[18] as TextView
        mboundView18.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as ImageView
        mboundView3.tag = null
        mboundView4 = bindings[4] as LinearLayout
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as ImageView
        mboundView6.tag = null
        mboundView7 = bindings[7] as LinearLayout
        mboundView7.tag = null
        mboundView8 = bindings[8] as TextView
        mboundView8.tag = null
        mboundView9 = bindings[9] as ImageView
        mboundView9.tag = null
        // The root gets this binding as its tag, so the binding can be looked up again from the
        // view.
        setRootTag(root)
        // listeners
        mCallback6 = ViewClickCallback(this, 6)
        // The second argument is the source id that ViewClickCallback hands back to
        // _internalCallbackOnClick, so each id here must match a branch there.
        mCallback2 = ViewClickCallback(this, 2)
        mCallback5 = ViewClickCallback(this, 5)
        mCallback1 = ViewClickCallback(this, 1)
        mCallback4 = ViewClickCallback(this, 4)
        mCallback3 = ViewClickCallback(this, 3)
        // The first binding pass is requested here, after every view and listener field is set,
        // because executeBindings reads them all.
        invalidateAll()
    }

    /**
     * This assigns only the full-rebind bit and drops any others. Every block in executeBindings
     * includes 0x200 in its mask, so every view is rewritten on the next pass anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * Any bit left set, including one from a setter whose value has not yet been bound, counts as
     * pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true only for the two variables this layout declares, so a caller can tell whether
     * the id belonged to this binding.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other id returns false.
        if (BR.page == variableId) {
            setPage(variable as HomePageFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as HomePageViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * mPage is read only when a click arrives, so no block in executeBindings tests 0x80 and a new
     * page changes no view by itself.
     */
    override fun setPage(page: HomePageFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Setting 0x100 makes every field block run again, because the LiveData objects must be
     * fetched from the new view model and re-registered.
     */
    override fun setViewModel(viewModel: HomePageViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Each id
        // sets the dirty bit 1 shl id, so id 3 (the total loan) sets 0x8.
        return when (localFieldId) {
            0 -> onChangeViewModelOProvidentFundLoanLife(observable as MutableLiveData<Int>?, fieldId)
            1 -> onChangeViewModelOCommercialLoanLife(observable as MutableLiveData<Int>?, fieldId)
            2 -> onChangeViewModelOLoanIndex(observable as MutableLiveData<Int>?, fieldId)
            3 -> onChangeViewModelOTotalLoan(observable as MutableLiveData<Double>?, fieldId)
            4 -> onChangeViewModelOUser(observable as MutableLiveData<User>?, fieldId)
            5 -> onChangeViewModelOGratisCount(observable as MutableLiveData<Int>?, fieldId)
            6 -> onChangeViewModelORemindCount(observable as MutableLiveData<Int>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelOProvidentFundLoanLife(viewModelOProvidentFundLoanLife: MutableLiveData<Int>?, fieldId: Int): Boolean {
        // A LiveData registration reports its changes with BR._all. Any other field id is ignored
        // and returns false, so it triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOCommercialLoanLife(viewModelOCommercialLoanLife: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOLoanIndex(viewModelOLoanIndex: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOTotalLoan(viewModelOTotalLoan: MutableLiveData<Double>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOUser(viewModelOUser: MutableLiveData<User>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOGratisCount(viewModelOGratisCount: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelORemindCount(viewModelORemindCount: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Swapping the flags out under the lock lets a change that arrives during this pass set fresh
     * bits, and that change is bound on the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var loanIndexIs1 = false
        var loanIndexIs0 = false
        var loanIndexIs2 = false
        var providentFundLoanLifeText: String? = null
        var commercialLoanLifeText: String? = null
        var loanIndex1Color: String? = null
        var loanIndex0Color: String? = null
        var loanIndex2Color: String? = null
        var totalLoanText: String? = null
        var showCountText = false
        var gratisCount: Int? = null
        var remindCount: Int? = null
        var useGratisText = false

        // 0x37f is every bit except the page bit 0x80. Each sub-block below fires on its own field
        // bit or on the view-model or full-rebind bits (0x300).
        if ((dirtyFlags and 0x37fL) != 0L) {
            if ((dirtyFlags and 0x301L) != 0L) {
                val viewModelOProvidentFundLoanLife = viewModel?.providentFundLoanTermYears
                // Registration is repeated on each pass, so a replaced view model moves the
                // observer from the old LiveData to the new one.
                updateLiveDataRegistration(0, viewModelOProvidentFundLoanLife)
                // The term value is turned into text and the year suffix is appended. With a value
                // of 20, the text is the number 20 followed by that suffix.
                providentFundLoanLifeText = viewModelOProvidentFundLoanLife?.value.toString() + "年"
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                val viewModelOCommercialLoanLife = viewModel?.loanTermYears
                updateLiveDataRegistration(1, viewModelOCommercialLoanLife)
                commercialLoanLifeText = viewModelOCommercialLoanLife?.value.toString() + "年"
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                val viewModelOLoanIndex = viewModel?.loanType
                updateLiveDataRegistration(2, viewModelOLoanIndex)
                val loanIndex = viewModelOLoanIndex?.value
                // With no loan type value, all three flags stay false, so no tab is highlighted
                // and no section is shown.
                if (loanIndex != null) {
                    loanIndexIs1 = loanIndex == 1
                    loanIndexIs0 = loanIndex == 0
                    loanIndexIs2 = loanIndex == 2
                }
                if ((dirtyFlags and 0x304L) != 0L) {
                    // The bits from 0x400 up are not stored in mDirtyFlags. They only record in
                    // the local copy which branch was taken for this pass.
                    dirtyFlags = dirtyFlags or if (loanIndexIs1) 0x20000L else 0x10000L
                }
                if ((dirtyFlags and 0x304L) != 0L) {
                    dirtyFlags = if (loanIndexIs0) {
                        dirtyFlags or 0x800L or 0x8000L
                    } else {
                        dirtyFlags or 0x400L or 0x4000L
                    }
                }
                if ((dirtyFlags and 0x304L) != 0L) {
                    dirtyFlags = if (loanIndexIs2) {
                        dirtyFlags or 0x80000L or 0x200000L
                    } else {
                        dirtyFlags or 0x40000L or 0x100000L
                    }
                }
                // The chosen tab gets the first colour and the other two tabs get the second.
                loanIndex1Color = if (loanIndexIs1) "#FFFB2F00" else "#FF333333"
                loanIndex0Color = if (loanIndexIs0) "#FFFB2F00" else "#FF333333"
                loanIndex2Color = if (loanIndexIs2) "#FFFB2F00" else "#FF333333"
            }
            if ((dirtyFlags and 0x308L) != 0L) {
                val viewModelOTotalLoan = viewModel?.totalLoanAmount
                updateLiveDataRegistration(3, viewModelOTotalLoan)
                totalLoanText = "" + viewModelOTotalLoan?.value.toString()
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                val viewModelOUser = viewModel?.userInfo
                updateLiveDataRegistration(4, viewModelOUser)
                val user = viewModelOUser?.value
                // A missing user or a null mStatus counts as false, so the count line is shown.
                // Only mStatus being true hides it.
                showCountText = !(user?.mStatus ?: false)
            }
            // Both counts come from the same block because the displayed text depends on the two
            // of them together.
            if ((dirtyFlags and 0x360L) != 0L) {
                val viewModelOGratisCount = viewModel?.gratisCount
                val viewModelORemindCount = viewModel?.remindCount
                updateLiveDataRegistration(5, viewModelOGratisCount)
                updateLiveDataRegistration(6, viewModelORemindCount)
                gratisCount = viewModelOGratisCount?.value
                remindCount = viewModelORemindCount?.value
                // free uses are shown while some are left and no paid use was counted
                useGratisText = ViewDataBinding.safeUnbox(gratisCount) > 0 && ViewDataBinding.safeUnbox(remindCount) == 0
                if ((dirtyFlags and 0x360L) != 0L) {
                    // Bit 0x2000 selects the free-use text and 0x1000 the remaining-use text. For
                    // example, gratis 3 and remind 0 gives 0x2000, while gratis 3 and remind 2
                    // gives 0x1000.
                    dirtyFlags = if (useGratisText) {
                        dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags or 0x1000L
                    }
                }
            }
        }

        var showProvidentFundSection = false
        var showCommercialSection = false
        // Loan type 0 shows only the commercial section, 2 shows only the provident fund section,
        // and 1 shows both, plus mboundView14 further down.
        if ((dirtyFlags and 0x304L) != 0L) {
            showCommercialSection = loanIndexIs0 || loanIndexIs1
            showProvidentFundSection = loanIndexIs2 || loanIndexIs1
        }
        // Only one of the two texts is built, because only one of 0x1000 and 0x2000 was added
        // above.
        var countText: String? = if ((dirtyFlags and 0x1000L) != 0L) {
            "剩余可用次数：" + remindCount + "次"
        } else {
            null
        }
        val gratisCountText: String? = if ((dirtyFlags and 0x2000L) != 0L) {
            "免费可用次数：" + gratisCount + "次"
        } else {
            null
        }
        // When the counts changed, the free-use text replaces the remaining-use text if
        // useGratisText holds. This null is written only when the 0x360 block below is skipped.
        if ((dirtyFlags and 0x360L) != 0L) {
            if (useGratisText) {
                countText = gratisCountText
            }
        } else {
            countText = null
        }

        // Listeners, styling and the usage row's visibility depend on nothing observed, so they
        // are applied only on a full rebind.
        if ((dirtyFlags and 0x200L) != 0L) {
            BindingAdapters.setOnClick(mboundView1, mCallback1)
            BindingAdapters.setOnClick(mboundView11, mCallback4)
            BindingAdapters.setOnClick(mboundView13, mCallback5)
            ViewStyler.decorate(mboundView16)
            // The button is decorated first, and then its corner radius is set.
            BindingAdapters.setRadius(mboundView16, 24f)
            BindingAdapters.setOnClick(mboundView16, mCallback6)
            // The usage row is hidden when AhzyUtil reports usage hidden, and this is read only on
            // a full rebind.
            BindingAdapters.setVisible(mboundView17, !AhzyUtil.isUsageHidden())
            BindingAdapters.setOnClick(mboundView4, mCallback2)
            BindingAdapters.setOnClick(mboundView7, mCallback3)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            // Visibility and colour come from the flags computed for the current loan type, and
            // each tab's marker image shows only for the chosen type.
            BindingAdapters.setVisible(mboundView10, showProvidentFundSection)
            BindingAdapters.setVisible(mboundView12, showCommercialSection)
            BindingAdapters.setVisible(mboundView14, loanIndexIs1)
            BindingAdapters.setTextColor(mboundView2, loanIndex0Color)
            BindingAdapters.setVisible(mboundView3, loanIndexIs0)
            BindingAdapters.setTextColor(mboundView5, loanIndex1Color)
            BindingAdapters.setVisible(mboundView6, loanIndexIs1)
            BindingAdapters.setTextColor(mboundView8, loanIndex2Color)
            BindingAdapters.setVisible(mboundView9, loanIndexIs2)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            TextViewBindingAdapter.setText(mboundView11, providentFundLoanLifeText)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            TextViewBindingAdapter.setText(mboundView13, commercialLoanLifeText)
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            // mboundView15 is editable, so writing here replaces whatever the user typed whenever
            // the total LiveData changes.
            TextViewBindingAdapter.setText(mboundView15, totalLoanText)
        }
        if ((dirtyFlags and 0x360L) != 0L) {
            TextViewBindingAdapter.setText(mboundView18, countText)
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            // Visibility follows the user's status bit (0x10), separately from the text set above,
            // which follows the count bits.
            BindingAdapters.setVisible(mboundView18, showCountText)
        }
    }

    // callback impls
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Source ids 1 to 3 come from the three tabs, mboundView1, mboundView4 and mboundView7,
        // and pick loan types 0, 1 and 2 in that order.
        when (sourceId) {
            1 -> {
                val page = mPage
                if (page != null) {
                    page.onLoanTypeChanged(0)
                }
            }
            2 -> {
                val page = mPage
                if (page != null) {
                    page.onLoanTypeChanged(1)
                }
            }
            3 -> {
                val page = mPage
                if (page != null) {
                    page.onLoanTypeChanged(2)
                }
            }
            // Ids 4 and 5 come from the two term texts. Both open the same dialog with the current
            // loan type, and safeUnbox turns a null value into 0.
            4 -> {
                val page = mPage
                val viewModel = mViewModel
                if (page != null && viewModel != null) {
                    val viewModelOLoanIndex: LiveData<Int>? = viewModel.loanType
                    if (viewModelOLoanIndex != null) {
                        page.showBindDialog(ViewDataBinding.safeUnbox(viewModelOLoanIndex.value))
                    }
                }
            }
            5 -> {
                val page = mPage
                val viewModel = mViewModel
                if (page != null && viewModel != null) {
                    val viewModelOLoanIndex: LiveData<Int>? = viewModel.loanType
                    if (viewModelOLoanIndex != null) {
                        page.showBindDialog(ViewDataBinding.safeUnbox(viewModelOLoanIndex.value))
                    }
                }
            }
            // Id 6 is the calculate button. It checks that the rates needed by the chosen loan
            // type are non-zero, picks the matching listener, and then gates the call on login.
            6 -> {
                val page = mPage
                if (page != null) {
                    val loanIndex = page.viewModel.loanType.value
                    val callBack: (Boolean) -> Unit
                    // Type 0 needs the commercial rate, type 1 needs both rates, and type 2 needs
                    // the provident fund rate. Any other value does nothing.
                    if (loanIndex == 0) {
                        if (page.viewModel.commercialLoanRate.value!!.equals(0.0)) {
                            // A zero rate shows a toast and returns before any listener is created
                            // or the login step is reached.
                            ToastHelper.show(page, "贷款利率不可为零")
                            return
                        }
                        callBack = CommercialCalcListener(page)
                    } else if (loanIndex == 1) {
                        if (page.viewModel.commercialLoanRate.value!!.equals(0.0)) {
                            ToastHelper.show(page, "贷款利率不可为零")
                            return
                        }
                        if (page.viewModel.providentFundLoanRate.value!!.equals(0.0)) {
                            ToastHelper.show(page, "贷款利率不可为零")
                            return
                        }
                        callBack = CombinedCalcListener(page)
                    } else if (loanIndex == 2) {
                        if (page.viewModel.providentFundLoanRate.value!!.equals(0.0)) {
                            ToastHelper.show(page, "贷款利率不可为零")
                            return
                        }
                        callBack = CalculateConfirmLambda(page)
                    } else {
                        return
                    }
                    val activity = page.requireActivity()
                    val loginObserver = page.loginObserver
                    // reading the lazy vip observer creates it
                    page.vipObserver
                    // When the login step is not skipped, a logged-out user is sent to the login
                    // activity with the listener wrapped in LoginResultCallback. If shouldShowVip
                    // reports true, the click ends without calling the listener.
                    if (!AhzyUtil.isLoginSkipped()) {
                        if (!AhzyUserHelper.isLoggedIn(activity)) {
                            AhzyLoginActivity.launch(loginObserver, activity, LoginResultCallback(callBack))
                            return
                        }
                        if (AhzyUserHelper.shouldShowVip(activity)) {
                            return
                        }
                    }
                    // This is reached only when login is skipped, or when the user is logged in
                    // and no VIP check stops the click. The listener is then run directly with
                    // true.
                    callBack.invoke(true)
                }
            }
        }
    }

    /**
     * Static mapping data for mapBindings: there are no included layouts, and four id'd views are
     * assigned fixed slots.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slots 19 to 22 must match the indices cast to EditText in the primary constructor's
            // superclass call.
            sViewsWithIds.put(R.id.provident_fund_loan_amount, 19)
            sViewsWithIds.put(R.id.provident_fund_loan_rate, 20)
            sViewsWithIds.put(R.id.commercial_loan_amount, 21)
            sViewsWithIds.put(R.id.commercial_loan_rate, 22)
        }
    }
}
