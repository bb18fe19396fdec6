/*
 * Fills five text views of a schedule row from a Calculation. The constructor maps six views (the
 * root and five texts), clears their tags and calls invalidateAll, so the first pass binds
 * whatever row has been set by then. setViewModel and setVariable(BR.viewModel) mark the row dirty
 * and request a rebind. executeBindings then clears the flags and writes the period label and the
 * four money amounts.
 */
package com.jalbero.fangdai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalbero.fangdai.BR;
import com.jalbero.fangdai.data.bean.Calculation;

import java.util.Locale;

/** One period of the repayment schedule: period, payment, principal, interest, remaining. */
public class ItemCalculationBindingImpl extends ItemCalculationBinding {
    private final TextView[] mTexts = new TextView[5];
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll sets it. Bit
     * 0x1 marks a new Calculation and 0x2 marks everything.
     */
    private long mDirtyFlags = -1L;

    public ItemCalculationBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, null));
    }

    private ItemCalculationBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < mTexts.length; i++) {
            mTexts[i] = (TextView) bindings[i + 1];
            mTexts[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters change the flags under this lock, and hasPendingBindings and executeBindings
        // read them under it, so a change made from another thread is not lost.
        synchronized (this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((Calculation) variable);
            return true;
        }
        // Any other id is refused with false and ignored, including BR.position, which
        // MYBaseListFragment's row binder also sets.
        return false;
    }

    @Override
    public void setViewModel(Calculation viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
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
        synchronized (this) {
            // All flags are cleared before mViewModel is read, and the texts are written on every
            // call without checking which bit was set.
            mDirtyFlags = 0;
        }
        Calculation row = mViewModel;
        if (row == null) {
            return;
        }
        // For period 3 the label reads 第3期.
        TextViewBindingAdapter.setText(mTexts[0], "第" + row.getPeriod() + "期");
        double[] money = {row.getPayment(), row.getPrincipal(), row.getInterest(), row.getRemaining()};
        for (int i = 0; i < money.length; i++) {
            // Locale.ROOT keeps a dot as the decimal separator whatever the device locale, so
            // 1234.5 becomes 1234.50. The amounts go to texts 1 to 4 in the order payment,
            // principal, interest, remaining.
            TextViewBindingAdapter.setText(mTexts[i + 1], String.format(Locale.ROOT, "%.2f", money[i]));
        }
    }
}
