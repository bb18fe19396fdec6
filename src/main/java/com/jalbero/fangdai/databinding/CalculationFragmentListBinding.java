/*
 * Abstract binding for calculation_fragment_list. It holds the ad container, the RecyclerView and
 * the SwipeRefreshLayout as final fields, set once in the constructor, and stores the page
 * fragment and view model variables. A subclass implements the two setters, and inflate builds the
 * binding from R.layout.calculation_fragment_list.
 */
package com.jalbero.fangdai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalbero.fangdai.R;
import com.jalbero.fangdai.module.home_page.calculation.CalculationListFragment;
import com.jalbero.fangdai.module.home_page.calculation.CalculationListViewModel;

public abstract class CalculationFragmentListBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    protected CalculationListFragment mPage;
    protected CalculationListViewModel mViewModel;

    /**
     * A subclass passes the views taken from its binding slots, with localFieldCount sizing its
     * table of observed fields.
     */
    protected CalculationFragmentListBinding(DataBindingComponent component, View root, int localFieldCount,
            FrameLayout adContainer, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(component, root, localFieldCount);
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns the fragment setPage stored, or null before that call.
     */
    public CalculationListFragment getPage() {
        return mPage;
    }

    public abstract void setPage(CalculationListFragment page);

    /**
     * Returns the view model setViewModel stored, or null before that call.
     */
    public CalculationListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(CalculationListViewModel viewModel);

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated tree to root.
     */
    public static CalculationFragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.calculation_fragment_list, root, attachToRoot, null);
    }
}
