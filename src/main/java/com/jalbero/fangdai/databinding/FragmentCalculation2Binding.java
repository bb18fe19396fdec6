/*
 * Abstract binding for fragment_calculation2. It declares no view fields, only the page and view
 * model variables; the concrete subclass reaches its views through binding slots and implements
 * the setters. inflate builds the binding from R.layout.fragment_calculation2.
 */
package com.jalbero.fangdai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbero.fangdai.R;
import com.jalbero.fangdai.module.advance.calculation2.Calculation2Fragment;
import com.jalbero.fangdai.module.advance.calculation2.Calculation2ViewModel;

public abstract class FragmentCalculation2Binding extends ViewDataBinding {
    protected Calculation2Fragment mPage;
    protected Calculation2ViewModel mViewModel;

    /**
     * FragmentCalculation2BindingImpl passes 0 because it observes no fields.
     */
    protected FragmentCalculation2Binding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public Calculation2Fragment getPage() {
        return mPage;
    }

    public abstract void setPage(Calculation2Fragment page);

    public Calculation2ViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(Calculation2ViewModel viewModel);

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated tree to root.
     */
    public static FragmentCalculation2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_calculation2, root, attachToRoot, null);
    }
}
