/*
 * Abstract binding for fragment_advance. It holds the loan amount, rate and prepayment EditTexts
 * and the loan year and repayment type TextViews as final fields, and stores the page and view
 * model variables. The concrete subclass implements both setters and observes the view model's
 * LiveData, and inflate builds the binding from R.layout.fragment_advance.
 */
package com.jalbero.fangdai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbero.fangdai.R;
import com.jalbero.fangdai.module.advance.AdvanceFragment;
import com.jalbero.fangdai.module.advance.AdvanceViewModel;

public abstract class FragmentAdvanceBinding extends ViewDataBinding {
    public final EditText loanAmount;
    public final EditText loanRate;
    public final TextView loanYear;
    public final EditText prepaymentLayout;
    public final TextView repaymentType;
    protected AdvanceFragment mPage;
    protected AdvanceViewModel mViewModel;

    /**
     * FragmentAdvanceBindingImpl passes 4 here for its four observed LiveData fields. It takes
     * loanYear and repaymentType from its tagged slots 1 and 2, and the three EditTexts from its
     * id-mapped slots 10 to 12.
     */
    protected FragmentAdvanceBinding(DataBindingComponent component, View root, int localFieldCount,
            EditText loanAmount, EditText loanRate, TextView loanYear, EditText prepaymentLayout,
            TextView repaymentType) {
        super(component, root, localFieldCount);
        this.loanAmount = loanAmount;
        this.loanRate = loanRate;
        this.loanYear = loanYear;
        this.prepaymentLayout = prepaymentLayout;
        this.repaymentType = repaymentType;
    }

    /**
     * Returns whatever setPage stored, or null before that call.
     */
    public AdvanceFragment getPage() {
        return mPage;
    }

    public abstract void setPage(AdvanceFragment page);

    public AdvanceViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(AdvanceViewModel viewModel);

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated tree to root.
     */
    public static FragmentAdvanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_advance, root, attachToRoot, null);
    }
}
