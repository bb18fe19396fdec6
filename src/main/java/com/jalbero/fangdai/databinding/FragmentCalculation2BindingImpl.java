/*
 * Shows the results of a prepayment calculation. A full pass puts the back-click callback on slot
 * 1. Every pass with a view model set writes the paid and new month counts, six money amounts and
 * the new last month into slots 2 to 11, and shows or hides slot 8. With no observed fields, the
 * texts change only when setViewModel or invalidateAll schedules a pass.
 */
package com.jalbero.fangdai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalbero.fangdai.BR;
import com.jalbero.fangdai.module.advance.calculation2.Calculation2Fragment;
import com.jalbero.fangdai.module.advance.calculation2.Calculation2ViewModel;

import java.util.Locale;

import adapter.BindingAdapters;
import callback.ViewClickCallback;

/**
 * Slot 1 is the back button (click source id 1), slot 8 the partial-repayment rows, the others the
 * result texts. The view model's results are fixed values, so only setting it rebinds.
 */
public class FragmentCalculation2BindingImpl extends FragmentCalculation2Binding implements ViewClickCallback.OnClickCallbackListener {
    /**
     * All twelve slots, root included, are kept as plain Views; setText casts a slot to TextView
     * when it writes to it.
     */
    private final View[] mboundViews = new View[12];
    // bits 0x1: viewModel, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentCalculation2BindingImpl(DataBindingComponent component, View root) {
        // Passing a null id map means all twelve views, root included, are found by layout tag.
        this(component, root, mapBindings(component, root, 12, null, null));
    }

    private FragmentCalculation2BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The loop starts at slot 0, so the root's tag is cleared too before setRootTag runs.
        for (int i = 0; i < 12; i++) {
            mboundViews[i] = (View) bindings[i];
            mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone makes the pass install the listener; the text writes run on any pass
            // that has a view model.
            mDirtyFlags = 0x2L;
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
            setPage((Calculation2Fragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((Calculation2ViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(Calculation2Fragment page) {
        mPage = page;
    }

    @Override
    public void setViewModel(Calculation2ViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 skips the listener install and just refreshes every text from the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setOnClick(mboundViews[1], new ViewClickCallback(this, 1));
        }
        Calculation2ViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // With no view model, the texts keep whatever they showed before; nothing is cleared.
            return;
        }
        // Month counts get the 个月 suffix; for example, 24 becomes "24个月".
        setText(2, viewModel.getPaidMonths() + "个月");
        setText(3, money(viewModel.getMonthlyPayment()));
        setText(4, money(viewModel.getTotalInterest()));
        setText(5, money(viewModel.getRemainingPrincipal()));
        setText(6, money(viewModel.getPayNow()));
        setText(7, money(viewModel.getInterestSaved()));
        // When isPartial is false, the partial-repayment rows are set to GONE and take no space.
        BindingAdapters.setVisible(mboundViews[8], viewModel.isPartial());
        setText(9, money(viewModel.getNewMonthlyPayment()));
        setText(10, viewModel.getNewMonths() + "个月");
        setText(11, viewModel.getNewLastMonth());
    }

    private void setText(int slot, String text) {
        TextViewBindingAdapter.setText((TextView) mboundViews[slot], text);
    }

    private static String money(double value) {
        // Locale.ROOT keeps "." as the decimal point whatever the device locale, with no grouping;
        // for example, 1234.5 becomes "1234.50".
        return String.format(Locale.ROOT, "%.2f", value);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Calculation2Fragment page = mPage;
        if (page != null) {
            // Slot 1 carries the only callback, so every click here means going back; nothing
            // happens if no page is set.
            page.onBackKeyPress();
        }
    }
}
