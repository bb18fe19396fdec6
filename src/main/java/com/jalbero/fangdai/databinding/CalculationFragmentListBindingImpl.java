/*
 * Binds a loan-calculation result layout with two tabs to a CalculationListFragment (the page) and
 * a CalculationListViewModel. Setters and LiveData observers never touch views. They only set bits
 * in one shared dirty mask under a lock and ask for a rebind. executeBindings later takes and
 * clears that mask, reads only the view-model values the set bits call for, formats them, and
 * writes them into the views those bits guard. Thirteen LiveData observer slots map onto bits 0 to
 * 12, page and view model onto bits 13 and 14, and bit 15 means a full rebind. Taps on the two tab
 * views come back through _internalCallbackOnClick, which sets the selected index on the page's
 * view model and reloads its list.
 */
package com.jalbero.fangdai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.base.arch.LoadType;
import com.jalbero.fangdai.BR;
import com.jalbero.fangdai.R;
import com.jalbero.fangdai.module.home_page.calculation.CalculationListFragment;
import com.jalbero.fangdai.module.home_page.calculation.CalculationListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import callback.ViewClickCallback;

import adapter.BindingAdapters;

/**
 * Also serves as the click target for the two ViewClickCallback listeners, which hand their source
 * id, 1 or 2, back to _internalCallbackOnClick.
 */
public class CalculationFragmentListBindingImpl extends CalculationFragmentListBinding implements ViewClickCallback.OnClickCallbackListener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by tag. Their array indexes 21 to 23 follow the
     * tagged views at 0 to 20, which gives the 24 slots that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 21);
        sViewsWithIds.put(R.id.refresh_layout, 22);
        sViewsWithIds.put(R.id.recycler_view, 23);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private Function0Impl mPageOnBackKeyPressKotlinJvmFunctionsFunction0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Both click listeners are built once in the constructor and attached only when bit 0x8000
     * (full rebind) is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the root view and returns 24 slots: tagged views at indexes 0 to 20 and
     * the id-mapped views at 21 to 23. The private constructor then casts each slot to its view
     * type.
     */
    public CalculationFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CalculationFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed up is the number of LiveData observer slots. It matches cases 0 to 12 in
        // onFieldChange and the first argument of every updateLiveDataRegistration call.
        super(bindingComponent, root, 13
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[22]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's tag is cleared once the view is taken from the array, so that
        // afterwards only the root, through setRootTag, carries this binding's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ViewClickCallback(this, 1);
        // Source ids 1 and 2 are the case labels in _internalCallbackOnClick, so changing one here
        // means changing the matching case there.
        mCallback14 = new ViewClickCallback(this, 2);
        // This has to run last. It replaces the field initializer's all-ones mask with bit 0x8000
        // alone, and every mask that guards a view write includes 0x8000, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are dropped. That loses
                // nothing, because 0x8000 alone already selects every section.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a lone page bit or view-model bit that has not
        // been bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (BR.page == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException instead of
            // returning false.
            setPage((com.jalbero.fangdai.module.home_page.calculation.CalculationListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalbero.fangdai.module.home_page.calculation.CalculationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.jalbero.fangdai.module.home_page.calculation.CalculationListFragment Page) {
        // The field is stored before its bit is set, so the next pass reads the new page. Bit
        // 0x2000 reaches only the sections under mask 0xa000, which is the back action on
        // mboundView20.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalbero.fangdai.module.home_page.calculation.CalculationListViewModel ViewModel) {
        // Bit 0x4000 is in every view-model mask, the ones starting 0xc or 0xd. A new view model
        // therefore re-reads all its LiveData, points each observer slot at the new instances and
        // rewrites every text, color and visibility. The click listeners, radii and back action
        // are not rewritten.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateLiveDataRegistration, and each case sets bit 1
        // << slot. For example, slot 9 sets 0x200 and slot 12 sets 0x1000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOCommercialLoanFundMonthlyPayment2((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelOGrossInterest2((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelOTapIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOProvidentFundMonthlyPayment2((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelOCommercialLoanMaturity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelOTotalDueAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeViewModelOTotalDueAmount2((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelOTotalLoan((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeViewModelOTotalLoan2((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 9 :
                return onChangeViewModelOTotalMonthlyPayment((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 10 :
                return onChangeViewModelOGrossInterest((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 11 :
                return onChangeViewModelOProvidentLoanMaturity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelOTapIndex1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // A slot outside 0 to 12 sets nothing and reports no change.
        return false;
    }
    private boolean onChangeViewModelOCommercialLoanFundMonthlyPayment2(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelOCommercialLoanFundMonthlyPayment2, int fieldId) {
        // Only BR._all is acted on here. Any other field id returns false and leaves the mask
        // alone; the same check is repeated in each handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the mboundView16 text, through mask 0xc002.
     */
    private boolean onChangeViewModelOGrossInterest2(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelOGrossInterest2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is slot 2's view of selectedIndex, which feeds the tab colors and indicators under
     * mask 0xc004.
     */
    private boolean onChangeViewModelOTapIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOTapIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares mask 0xc009 with bit 0x1, so a change to either first-payment LiveData
     * recomputes the summed text.
     */
    private boolean onChangeViewModelOProvidentFundMonthlyPayment2(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelOProvidentFundMonthlyPayment2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is inside mask 0xc810, so a change in the commercial months redoes the
     * maturity-index choice and the period text. The year text is not redone.
     */
    private boolean onChangeViewModelOCommercialLoanMaturity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOCommercialLoanMaturity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the mboundView12 text, through mask 0xc020.
     */
    private boolean onChangeViewModelOTotalDueAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelOTotalDueAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the mboundView18 text, through mask 0xc040.
     */
    private boolean onChangeViewModelOTotalDueAmount2(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelOTotalDueAmount2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the mboundView9 text, through mask 0xc080.
     */
    private boolean onChangeViewModelOTotalLoan(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelOTotalLoan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only the mboundView15 text, through mask 0xc100.
     */
    private boolean onChangeViewModelOTotalLoan2(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelOTotalLoan2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the mboundView8 text, through mask 0xc200.
     */
    private boolean onChangeViewModelOTotalMonthlyPayment(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelOTotalMonthlyPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives only the mboundView10 text, through mask 0xc400.
     */
    private boolean onChangeViewModelOGrossInterest(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelOGrossInterest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the provident counterpart of bit 0x10 and is also inside mask 0xc810.
     */
    private boolean onChangeViewModelOProvidentLoanMaturity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOProvidentLoanMaturity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is slot 12's view of selectedIndex and decides the visibility of the two result
     * cards under mask 0xd000.
     */
    private boolean onChangeViewModelOTapIndex1(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOTapIndex1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads values in a first half and writes views in a second half, both gated by the same
     * masks. Derived bits from 0x10000 to 0x800000 are ORed only into the local copy and never
     * reach mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that lands after this point
            // sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read into locals once, so the whole pass works with one page and one
        // view model even if a setter runs during it.
        CalculationListFragment page = mPage;
        CalculationListViewModel viewModel = mViewModel;
        // Every local starts at null, false or 0. A section that does not run leaves its value
        // unset, but its matching write below is skipped by the same mask.
        Function0Impl pageOnBackKeyPressKotlinJvmFunctionsFunction0 = null;
        MutableLiveData<Double> viewModelOCommercialLoanFundMonthlyPayment2 = null;
        MutableLiveData<Double> viewModelOProvidentFundMonthlyPayment2 = null;
        String viewModelMonthlyPaymentSumText = null;
        MutableLiveData<Double> viewModelOGrossInterest2 = null;
        String viewModelOGrossInterest2Text = null;
        MutableLiveData<Integer> viewModelOTapIndex = null;
        Integer viewModelOTapIndexGetValue = null;
        boolean viewModelOTapIndexEquals0 = false;
        boolean viewModelOTapIndexEquals1 = false;
        String viewModelOTapIndexEquals0TextColor = null;
        String viewModelOTapIndexEquals1TextColor = null;
        boolean viewModelOMaturityIndexNotZero = false;
        MutableLiveData<Double> viewModelOTotalDueAmount = null;
        String viewModelOTotalDueAmountText = null;
        MutableLiveData<Double> viewModelOTotalDueAmount2 = null;
        String viewModelOTotalDueAmount2Text = null;
        MutableLiveData<Double> viewModelOTotalLoan = null;
        String viewModelOTotalLoanText = null;
        MutableLiveData<Double> viewModelOTotalLoan2 = null;
        String viewModelOTotalLoan2Text = null;
        MutableLiveData<Double> viewModelOTotalMonthlyPayment = null;
        String viewModelOTotalMonthlyPaymentText = null;
        MutableLiveData<Double> viewModelOGrossInterest = null;
        String viewModelOGrossInterestText = null;
        MutableLiveData<Integer> viewModelOTapIndex1 = null;
        int viewModelOTapIndex1Unbox = 0;
        boolean viewModelOTapIndex1Is0 = false;
        boolean viewModelOTapIndex1Is1 = false;
        int viewModelOCommercialLoanYears = 0;
        MutableLiveData<Integer> viewModelOCommercialLoanMaturity = null;
        Integer viewModelOCommercialLoanMaturityGetValue = null;
        int viewModelOProvidentLoanYears = 0;
        MutableLiveData<Integer> viewModelOProvidentLoanMaturity = null;
        Integer viewModelOProvidentLoanMaturityGetValue = null;
        String maturityText = null;
        String yearsText = null;

        // Mask 0xa000 is the page bit 0x2000 or the full-rebind bit 0x8000. With a null page the
        // action stays null.
        if ((dirtyFlags & 0xa000L) != 0) {

                // A single Function0Impl is created on first use and reused afterwards. setValue
                // points it at the current page and returns it.
                if (page != null) {
                    // read page::onBackKeyPress
                    pageOnBackKeyPressKotlinJvmFunctionsFunction0 = (((mPageOnBackKeyPressKotlinJvmFunctionsFunction0 == null) ? (mPageOnBackKeyPressKotlinJvmFunctionsFunction0 = new Function0Impl()) : mPageOnBackKeyPressKotlinJvmFunctionsFunction0)).setValue(page);
                }
        }
        // 0xdfff covers every low bit except the page bit, so a change to the page alone skips all
        // view-model reads.
        if ((dirtyFlags & 0xdfffL) != 0) {


            // Example: a change to the provident first-payment LiveData sets 0x8. Since 0x8 &
            // 0xc009 is non-zero, this block and the mboundView14 write run, and nothing else in
            // this half does.
            if ((dirtyFlags & 0xc009L) != 0) {

                    if (viewModel != null) {
                        // Both LiveData objects are fetched even if only one changed, because the
                        // text depends on both values.
                        viewModelOCommercialLoanFundMonthlyPayment2 = viewModel.getCommercialFirstPayment();
                        viewModelOProvidentFundMonthlyPayment2 = viewModel.getProvidentFirstPayment();
                    }
                    // Points observer slots 0 and 3 at the current LiveData objects. With a null
                    // view model both arguments are null and the slots stop observing.
                    updateLiveDataRegistration(0, viewModelOCommercialLoanFundMonthlyPayment2);
                    updateLiveDataRegistration(3, viewModelOProvidentFundMonthlyPayment2);

                    // A null LiveData and a null value both end up as a null Double here.
                    Double commercialMonthlyPayment = viewModelOCommercialLoanFundMonthlyPayment2 != null ? viewModelOCommercialLoanFundMonthlyPayment2.getValue() : null;
                    Double providentMonthlyPayment = viewModelOProvidentFundMonthlyPayment2 != null ? viewModelOProvidentFundMonthlyPayment2.getValue() : null;
                    // safeUnbox turns a null Double into 0.0, so a missing payment adds nothing.
                    // Example: 3000.0 and 1500.5 sum to 4500.5 before the unit suffix is joined
                    // on, because + runs left to right.
                    double commercialMonthlyPaymentUnbox = ViewDataBinding.safeUnbox(commercialMonthlyPayment);
                    // sum of both monthly payments
                    viewModelMonthlyPaymentSumText = ViewDataBinding.safeUnbox(providentMonthlyPayment) + commercialMonthlyPaymentUnbox + ("元");
            }
            // Mask 0xc002 covers slot 1 plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        viewModelOGrossInterest2 = viewModel.getTotalInterestEqualPrincipal();
                    }
                    updateLiveDataRegistration(1, viewModelOGrossInterest2);
                    // Example: a value of 12.5 becomes the text 12.5 followed by the unit suffix.
                    // The total blocks below use the same format.
                    viewModelOGrossInterest2Text = java.lang.String.valueOf(viewModelOGrossInterest2 != null ? viewModelOGrossInterest2.getValue() : null) + ("万元");
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        viewModelOTapIndex = viewModel.getSelectedIndex();
                    }
                    // Slot 2 observes the selectedIndex LiveData. Slot 12, further down, observes
                    // the same object.
                    updateLiveDataRegistration(2, viewModelOTapIndex);
                    if (viewModelOTapIndex != null) {
                        viewModelOTapIndexGetValue = viewModelOTapIndex.getValue();
                    }
                // A null selected index leaves both flags false, so both tabs take the second
                // color string and both indicators receive false.
                if((viewModelOTapIndexGetValue) != null) {
                    viewModelOTapIndexEquals1 = viewModelOTapIndexGetValue.equals(1);
                    viewModelOTapIndexEquals0 = viewModelOTapIndexGetValue.equals(0);
                }
                if((dirtyFlags & 0xc004L) != 0) {
                    if(viewModelOTapIndexEquals1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xc004L) != 0) {
                    if(viewModelOTapIndexEquals0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                        // Each tab gets the first color string when it is the selected one and the
                        // second otherwise. With index 1, mboundView5 takes the first string and
                        // mboundView2 the second.
                        viewModelOTapIndexEquals1TextColor = ((viewModelOTapIndexEquals1) ? ("#FFFB2F00") : ("#FF333333"));
                        viewModelOTapIndexEquals0TextColor = ((viewModelOTapIndexEquals0) ? ("#FFFB2F00") : ("#FF333333"));
            }
            // Mask 0xc810 is the view model, the full rebind, or either maturity LiveData (0x10 or
            // 0x800).
            if ((dirtyFlags & 0xc810L) != 0) {

                    // loanIndex is a plain int, not LiveData, so changing it alone never
                    // schedules a rebind. It is re-read only when the view model is set, on a full
                    // invalidation, or when either maturity LiveData (flags 4 and 11) changes. A
                    // null view model counts as index 0.
                    viewModelOMaturityIndexNotZero = (viewModel != null ? viewModel.getLoanIndex() : 0) != 0;
                // Bit 0x40000 (index 0) makes the commercial maturity LiveData get read and
                // observed below, and bit 0x80000 (index non-zero) does the same for the provident
                // maturity. Only the chosen LiveData is registered in this pass.
                if((dirtyFlags & 0xc810L) != 0) {
                    if(viewModelOMaturityIndexNotZero) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The same choice applies to the plain year fields. 0x400000 reads
                // commercialLoanYears and 0x800000 reads providentLoanYears, but only under mask
                // 0xc000, because no observer tracks them.
                if((dirtyFlags & 0xc000L) != 0) {
                    if(viewModelOMaturityIndexNotZero) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // The blocks from here to mask 0xc400 all follow one pattern: fetch one LiveData,
            // register it in its own slot, and format its value with a unit suffix for one
            // TextView.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        viewModelOTotalDueAmount = viewModel.getTotalRepayment();
                    }
                    updateLiveDataRegistration(5, viewModelOTotalDueAmount);
                    viewModelOTotalDueAmountText = java.lang.String.valueOf(viewModelOTotalDueAmount != null ? viewModelOTotalDueAmount.getValue() : null) + ("万元");
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        viewModelOTotalDueAmount2 = viewModel.getTotalRepaymentEqualPrincipal();
                    }
                    updateLiveDataRegistration(6, viewModelOTotalDueAmount2);
                    viewModelOTotalDueAmount2Text = java.lang.String.valueOf(viewModelOTotalDueAmount2 != null ? viewModelOTotalDueAmount2.getValue() : null) + ("万元");
            }
            // getTotalLoanWan and getTotalLoanWanCopy go to separate slots, 7 and 8, and to
            // separate views, mboundView9 and mboundView15. Each view is refreshed only by its own
            // bit or by the view-model or full-rebind bits.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        viewModelOTotalLoan = viewModel.getTotalLoanWan();
                    }
                    updateLiveDataRegistration(7, viewModelOTotalLoan);
                    viewModelOTotalLoanText = java.lang.String.valueOf(viewModelOTotalLoan != null ? viewModelOTotalLoan.getValue() : null) + ("万元");
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        viewModelOTotalLoan2 = viewModel.getTotalLoanWanCopy();
                    }
                    updateLiveDataRegistration(8, viewModelOTotalLoan2);
                    viewModelOTotalLoan2Text = java.lang.String.valueOf(viewModelOTotalLoan2 != null ? viewModelOTotalLoan2.getValue() : null) + ("万元");
            }
            // This total takes the same smaller unit suffix as the summed first payment. The other
            // totals take the larger one.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        viewModelOTotalMonthlyPayment = viewModel.getTotalMonthlyPayment();
                    }
                    updateLiveDataRegistration(9, viewModelOTotalMonthlyPayment);
                    viewModelOTotalMonthlyPaymentText = java.lang.String.valueOf(viewModelOTotalMonthlyPayment != null ? viewModelOTotalMonthlyPayment.getValue() : null) + ("元");
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        viewModelOGrossInterest = viewModel.getTotalInterest();
                    }
                    updateLiveDataRegistration(10, viewModelOGrossInterest);
                    viewModelOGrossInterestText = java.lang.String.valueOf(viewModelOGrossInterest != null ? viewModelOGrossInterest.getValue() : null) + ("万元");
            }
            // Mask 0xd000 is slot 12 plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0xd000L) != 0) {

                    // The same selectedIndex LiveData is observed a second time under slot 12 (flag
                    // 0x1000). This copy decides which result card is visible, while slot 2 drives
                    // the tab colors and indicators.
                    if (viewModel != null) {
                        viewModelOTapIndex1 = viewModel.getSelectedIndex();
                    }
                    updateLiveDataRegistration(12, viewModelOTapIndex1);
                    // safeUnbox maps a null index to 0, so with no value the index-0 card
                    // (mboundView7) gets true and the index-1 card (mboundView13) gets false. Slot
                    // 2's path gives false to both tab indicators instead.
                    viewModelOTapIndex1Unbox = ViewDataBinding.safeUnbox(viewModelOTapIndex1 != null ? viewModelOTapIndex1.getValue() : null);
                    // Any index other than 0 or 1 leaves both card flags false.
                    viewModelOTapIndex1Is0 = viewModelOTapIndex1Unbox == 0;
                    viewModelOTapIndex1Is1 = viewModelOTapIndex1Unbox == 1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400000L) != 0) {

                // A plain int getter that nothing observes. It runs only when the 0xc000 branch
                // above chose bit 0x400000.
                if (viewModel != null) {
                    viewModelOCommercialLoanYears = viewModel.getCommercialLoanYears();
                }
        }
        // Runs only when the maturity index is 0. Otherwise the provident block below runs
        // instead, so exactly one of slots 4 and 11 is re-registered in any pass that reaches mask
        // 0xc810.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    viewModelOCommercialLoanMaturity = viewModel.getCommercialLoanMonths();
                }
                // Registering slot 4 here is what makes later commercial-month changes set bit
                // 0x10.
                updateLiveDataRegistration(4, viewModelOCommercialLoanMaturity);
                if (viewModelOCommercialLoanMaturity != null) {
                    viewModelOCommercialLoanMaturityGetValue = viewModelOCommercialLoanMaturity.getValue();
                }
        }
        if ((dirtyFlags & 0x800000L) != 0) {

                if (viewModel != null) {
                    viewModelOProvidentLoanYears = viewModel.getProvidentLoanYears();
                }
        }
        // Bit 0x80000 was set above only when the maturity index is non-zero.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    viewModelOProvidentLoanMaturity = viewModel.getProvidentLoanMonths();
                }
                updateLiveDataRegistration(11, viewModelOProvidentLoanMaturity);
                if (viewModelOProvidentLoanMaturity != null) {
                    viewModelOProvidentLoanMaturityGetValue = viewModelOProvidentLoanMaturity.getValue();
                }
        }
        // Example: index 0 and a commercial maturity of 360 give 360 between the prefix and the
        // suffix. The maturity local that was not chosen stays null and is ignored.
        if ((dirtyFlags & 0xc810L) != 0) {

                // number of periods: commercial loan maturity when the maturity index is 0, else the provident loan maturity
                maturityText = "共" + ((!viewModelOMaturityIndexNotZero) ? (viewModelOCommercialLoanMaturityGetValue) : (viewModelOProvidentLoanMaturityGetValue)) + "期";
        }
        // The year text is rebuilt only on a view-model change or a full rebind, while the period
        // text also follows the maturity LiveData. A maturity change alone leaves the years as
        // they were. Example: a non-zero index with providentLoanYears 30 gives 30 followed by the
        // year suffix.
        if ((dirtyFlags & 0xc000L) != 0) {

                yearsText = ((viewModelOMaturityIndexNotZero) ? (viewModelOProvidentLoanYears) : (viewModelOCommercialLoanYears)) + ("年");
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {

                    // Listeners and corner radii never change, so they are set only on a full
                    // rebind.
                    BindingAdapters.setOnClick(mboundView1, mCallback13);
                    BindingAdapters.setRadius(mboundView13, 8.0F);
                    BindingAdapters.setOnClick(mboundView4, mCallback14);
                    BindingAdapters.setRadius(mboundView7, 8.0F);
        }
        // View writes start here. Each one reuses the mask of the section that computed its value.
        if ((dirtyFlags & 0xc400L) != 0) {

                    TextViewBindingAdapter.setText(mboundView10, viewModelOGrossInterestText);
        }
        // The same year text goes to both result cards.
        if ((dirtyFlags & 0xc000L) != 0) {

                    TextViewBindingAdapter.setText(mboundView11, yearsText);
                    TextViewBindingAdapter.setText(mboundView17, yearsText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

                    TextViewBindingAdapter.setText(mboundView12, viewModelOTotalDueAmountText);
        }
        // The card visibility comes from slot 12, not from slot 2.
        if ((dirtyFlags & 0xd000L) != 0) {

                    BindingAdapters.setVisible(mboundView13, viewModelOTapIndex1Is1);
                    BindingAdapters.setVisible(mboundView7, viewModelOTapIndex1Is0);
        }
        // The summed first-payment text refreshes when either first-payment slot, the view model
        // or a full rebind is dirty.
        if ((dirtyFlags & 0xc009L) != 0) {

                    TextViewBindingAdapter.setText(mboundView14, viewModelMonthlyPaymentSumText);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

                    TextViewBindingAdapter.setText(mboundView15, viewModelOTotalLoan2Text);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

                    TextViewBindingAdapter.setText(mboundView16, viewModelOGrossInterest2Text);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

                    TextViewBindingAdapter.setText(mboundView18, viewModelOTotalDueAmount2Text);
        }
        // The period text follows mask 0xc810, so either maturity LiveData refreshes it.
        if ((dirtyFlags & 0xc810L) != 0) {

                    TextViewBindingAdapter.setText(mboundView19, maturityText);
        }
        // Slot 2's path sets the text color and the indicator for each tab.
        if ((dirtyFlags & 0xc004L) != 0) {

                    BindingAdapters.setTextColor(mboundView2, viewModelOTapIndexEquals0TextColor);
                    BindingAdapters.setVisible(mboundView3, viewModelOTapIndexEquals0);
                    BindingAdapters.setTextColor(mboundView5, viewModelOTapIndexEquals1TextColor);
                    BindingAdapters.setVisible(mboundView6, viewModelOTapIndexEquals1);
        }
        // mboundView20 gets the page's back action, or null when no page is set.
        if ((dirtyFlags & 0xa000L) != 0) {

                    BindingAdapters.setOnClickAction(mboundView20, pageOnBackKeyPressKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

                    TextViewBindingAdapter.setText(mboundView8, viewModelOTotalMonthlyPaymentText);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

                    TextViewBindingAdapter.setText(mboundView9, viewModelOTotalLoanText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Declared outside the switch so that the paging reset after it can use whichever view
        // model the chosen case fetched.
        CalculationListViewModel viewModel;
        switch(sourceId) {
            case 1: {
                CalculationListFragment page = mPage;
                // Without a page there is no view model to act on, so the tap does nothing.
                if(page == null) {
                    return;
                }
                // The tab is set on the page's own view model, not on mViewModel, and the reset
                // below acts on that same view model.
                viewModel = page.getViewModel();
                // If this is the same view model that is bound here, slots 2 and 12 see the
                // change, and the tab colors and card visibility update on the next rebind
                // alongside the reload below.
                viewModel.getSelectedIndex().setValue((0));
                break;
            }
            case 2: {
                CalculationListFragment page = mPage;
                if(page == null) {
                    return;
                }
                viewModel = page.getViewModel();
                viewModel.getSelectedIndex().setValue((1));
                break;
            }
            // Unknown source ids return before the paging reset, so only the two tab taps reload
            // the list.
            default:
                return;
        }
        // reset paging and reload the list for the selected tab
        // Both paging counters are zeroed before REFRESH, so the list reloads from the first page
        // for the newly selected tab.
        viewModel.pageIndex = 0;
        viewModel.loadedCount = 0;
        viewModel.load(LoadType.REFRESH);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getCommercialFirstPayment()
        flag 1 (0x2L): viewModel.getTotalInterestEqualPrincipal()
        flag 2 (0x4L): viewModel.getSelectedIndex()
        flag 3 (0x8L): viewModel.getProvidentFirstPayment()
        flag 4 (0x10L): viewModel.getCommercialLoanMonths()
        flag 5 (0x20L): viewModel.getTotalRepayment()
        flag 6 (0x40L): viewModel.getTotalRepaymentEqualPrincipal()
        flag 7 (0x80L): viewModel.getTotalLoanWan()
        flag 8 (0x100L): viewModel.getTotalLoanWanCopy()
        flag 9 (0x200L): viewModel.getTotalMonthlyPayment()
        flag 10 (0x400L): viewModel.getTotalInterest()
        flag 11 (0x800L): viewModel.getProvidentLoanMonths()
        flag 12 (0x1000L): viewModel.getSelectedIndex()
        flag 13 (0x2000L): page
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/

    public static class Function0Impl implements Function0<Unit> {
        /**
         * The page that the back action calls. Each setValue replaces it.
         */
        private CalculationListFragment value;

        @Override
        public Unit invoke() {
            // Forwards to the page's onBackKeyPress and returns null in place of a Unit instance.
            value.onBackKeyPress();
            return null;
        }

        public Function0Impl setValue(CalculationListFragment value) {
            this.value = value;
            // Returning null for a null page lets the caller pass no action to setOnClickAction.
            // The field is still overwritten with null.
            return value == null ? null : this;
        }
    }
}
