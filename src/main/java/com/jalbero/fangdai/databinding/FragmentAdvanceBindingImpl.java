/*
 * Binds the prepayment calculator's form. Nine tagged TextViews get click callbacks that open
 * dialogs, set the two Boolean LiveData toggles or start the calculation. Four LiveData values
 * from the view model drive two texts and the red/gray highlight of the two toggle pairs.
 * invalidateAll, setViewModel and any change in a registered LiveData set a dirty bit and request
 * a rebind, and each pass re-registers all four LiveData objects, so swapping the view model moves
 * the observers. Clicks do nothing until both page and view model are set.
 */
package com.jalbero.fangdai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jalbero.fangdai.BR;
import com.jalbero.fangdai.R;
import com.jalbero.fangdai.module.advance.AdvanceFragment;
import com.jalbero.fangdai.module.advance.AdvanceViewModel;

import adapter.BindingAdapters;
import callback.ViewClickCallback;

/**
 * Slots 1 to 9 are the tagged views and each one's click source id is its slot: 1 term dialog,
 * 2 repayment-type dialog, 3 and 4 the date dialogs (type 0 and 1), 5 and 6 等额本息 / 等额本金,
 * 7 and 8 缩短年限 / 减少月供, 9 calculate. Slots 10 to 12 are the EditTexts found by id.
 * Local fields: 0 first-payment text, 1 prepayment text, 2 paymentMethod, 3 patternsOfLending.
 */
public class FragmentAdvanceBindingImpl extends FragmentAdvanceBinding implements ViewClickCallback.OnClickCallbackListener {
    /**
     * Only the three EditTexts are found by id; the TextViews in slots 1 to 9 are found by their
     * layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loan_amount, 10);
        sViewsWithIds.put(R.id.loan_rate, 11);
        sViewsWithIds.put(R.id.prepayment_layout, 12);
    }

    /**
     * Index 0 stays null, so indices 1 to 9 match both the slot numbers and the click source ids.
     */
    private final TextView[] mboundViews = new TextView[10];
    // bits 0x1..0x8: live data fields, 0x10: viewModel, 0x20: full rebind
    private long mDirtyFlags = -1L;

    public FragmentAdvanceBindingImpl(DataBindingComponent component, View root) {
        // Thirteen slots: the root at 0, the tagged views at 1 to 9, and the id-mapped views at 10
        // to 12.
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private FragmentAdvanceBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 1 and 2 serve as loanYear and repaymentType and are also kept in mboundViews.
        super(component, root, 4, (EditText) bindings[10], (EditText) bindings[11], (TextView) bindings[1],
                (EditText) bindings[12], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        for (int i = 1; i < 10; i++) {
            mboundViews[i] = (TextView) bindings[i];
            mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full pass both installs the listeners and reads all four LiveData values.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.page == variableId) {
            setPage((AdvanceFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AdvanceViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(AdvanceFragment page) {
        // Read only at click time, so no rebind.
        mPage = page;
    }

    @Override
    public void setViewModel(AdvanceViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Schedules a pass that reads the new view model's four LiveData fields and registers
            // observers on them.
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Local field ids 0 to 3 map to bits 0x1 to 0x8; for example, a paymentMethod change
            // (id 2) sets 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true makes the base class schedule a rebind for this change.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full pass installs listeners: nine new callbacks, where slot i gets source id i.
        if ((dirtyFlags & 0x20L) != 0) {
            for (int i = 1; i < 10; i++) {
                BindingAdapters.setOnClick(mboundViews[i], new ViewClickCallback(this, i));
            }
        }
        // Every pass re-reads all four fields; setText skips unchanged text.
        AdvanceViewModel viewModel = mViewModel;
        MutableLiveData<String> firstText = viewModel == null ? null : viewModel.getFirstMonthlyPaymentText();
        MutableLiveData<String> prepaymentText = viewModel == null ? null : viewModel.getPrepaymentText();
        MutableLiveData<Boolean> paymentMethod = viewModel == null ? null : viewModel.getPaymentMethod();
        MutableLiveData<Boolean> patterns = viewModel == null ? null : viewModel.getPatternsOfLending();
        // Registering at the same index moves the observer from any earlier LiveData at that index
        // to this one, and removes it when the value is null.
        updateLiveDataRegistration(0, firstText);
        updateLiveDataRegistration(1, prepaymentText);
        updateLiveDataRegistration(2, paymentMethod);
        updateLiveDataRegistration(3, patterns);
        TextViewBindingAdapter.setText(mboundViews[3], firstText == null ? null : firstText.getValue());
        TextViewBindingAdapter.setText(mboundViews[4], prepaymentText == null ? null : prepaymentText.getValue());
        // safeUnbox turns a null into false, so with no view model or no value set, 等额本金 (slot 6)
        // and 减少月供 (slot 8) show red.
        boolean equalInstallment = safeUnbox(paymentMethod == null ? null : paymentMethod.getValue());
        boolean shorten = safeUnbox(patterns == null ? null : patterns.getValue());
        // Each pair is exclusive: true paints the first label red (#FFFB2F00) and the second gray
        // (#FF333333), and false does the reverse.
        BindingAdapters.setTextColor(mboundViews[5], equalInstallment ? "#FFFB2F00" : "#FF333333");
        BindingAdapters.setTextColor(mboundViews[6], equalInstallment ? "#FF333333" : "#FFFB2F00");
        BindingAdapters.setTextColor(mboundViews[7], shorten ? "#FFFB2F00" : "#FF333333");
        BindingAdapters.setTextColor(mboundViews[8], shorten ? "#FF333333" : "#FFFB2F00");
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AdvanceFragment page = mPage;
        AdvanceViewModel viewModel = mViewModel;
        // Without both variables, every click is ignored, including the dialog clicks that need
        // only the page.
        if (page == null || viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1: page.showLoanYearDialog(); break;
            case 2: page.showRepaymentTypeDialog(); break;
            case 3: page.showDateDialog(0); break;
            case 4: page.showDateDialog(1); break;
            // This write reaches onFieldChange through the registered observer, so the colors
            // change on the next pass rather than here.
            case 5: viewModel.getPaymentMethod().setValue(true); break;
            case 6: viewModel.getPaymentMethod().setValue(false); break;
            case 7: viewModel.getPatternsOfLending().setValue(true); break;
            case 8: viewModel.getPatternsOfLending().setValue(false); break;
            // Source ids outside 1 to 9 fall through with no action.
            case 9: page.calculate(); break;
        }
    }
}
