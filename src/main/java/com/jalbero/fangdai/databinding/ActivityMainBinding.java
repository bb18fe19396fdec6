/*
 * Abstract binding for activity_main. It exposes the two tab containers as final fields and stores
 * the page and view model variables. The generated subclass implements the setters, and inflate
 * builds the binding from R.layout.activity_main.
 */
package com.jalbero.fangdai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbero.fangdai.R;
import com.jalbero.fangdai.module.main.MainActivity;
import com.jalbero.fangdai.module.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FrameLayout advanceContainer;
    public final FrameLayout homeContainer;
    protected MainActivity mPage;
    protected MainViewModel mViewModel;

    /**
     * localFieldCount sizes the base class's table of observed fields; ActivityMainBindingImpl
     * passes 0 because it observes none.
     */
    protected ActivityMainBinding(DataBindingComponent component, View root, int localFieldCount,
            FrameLayout advanceContainer, FrameLayout homeContainer) {
        super(component, root, localFieldCount);
        this.advanceContainer = advanceContainer;
        this.homeContainer = homeContainer;
    }

    /**
     * Returns whatever setPage last stored, or null until it has been called.
     */
    public MainActivity getPage() {
        return mPage;
    }

    public abstract void setPage(MainActivity page);

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    /**
     * attachToRoot behaves as it does in LayoutInflater: true adds the inflated tree to root.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, null);
    }
}
