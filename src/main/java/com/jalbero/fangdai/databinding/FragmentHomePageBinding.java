/*
 * Holds the views and variables of the fragment_home_page layout: four EditText inputs for the
 * commercial and provident-fund loan amounts and rates, plus the HomePageFragment page and
 * HomePageViewModel bound to it. A subclass implements the abstract setters, which fill mPage and
 * mViewModel; the getters only read those fields. The static inflate passes the layout id to
 * inflateInternal with no DataBindingComponent. It has the inflate(LayoutInflater, ViewGroup,
 * boolean) signature that inflateBinding looks up by reflection, so its parameter list must stay
 * as it is.
 */
package com.jalbero.fangdai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbero.fangdai.R;
import com.jalbero.fangdai.module.home_page.HomePageFragment;
import com.jalbero.fangdai.module.home_page.HomePageViewModel;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
    public final EditText commercialLoanAmount;
    public final EditText commercialLoanRate;
    public final EditText providentFundLoanAmount;
    public final EditText providentFundLoanRate;
    protected HomePageFragment mPage;
    protected HomePageViewModel mViewModel;

    protected FragmentHomePageBinding(DataBindingComponent component, View root, int localFieldCount,
            EditText commercialLoanAmount, EditText commercialLoanRate, EditText providentFundLoanAmount,
            EditText providentFundLoanRate) {
        super(component, root, localFieldCount);
        this.commercialLoanAmount = commercialLoanAmount;
        this.commercialLoanRate = commercialLoanRate;
        this.providentFundLoanAmount = providentFundLoanAmount;
        this.providentFundLoanRate = providentFundLoanRate;
    }

    public HomePageFragment getPage() {
        return mPage;
    }

    public abstract void setPage(HomePageFragment page);

    public HomePageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(HomePageViewModel viewModel);

    public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, null);
    }
}
