/*
 * Base of the repayment-schedule row binding. It keeps the row's Calculation in mViewModel, which
 * the subclass's setViewModel fills, and declares no view fields because the subclass maps its own
 * text views.
 */
package com.jalbero.fangdai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbero.fangdai.data.bean.Calculation;

public abstract class ItemCalculationBinding extends ViewDataBinding {
    protected Calculation mViewModel;

    protected ItemCalculationBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(Calculation viewModel);
}
