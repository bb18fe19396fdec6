/*
 * Holds the views and variables of the fragment_vip layout: a RecyclerView named divider, the
 * tvServiceAgreement and tvToast TextViews, and the VipFragment page with its VipViewModel. A
 * subclass implements the setters, which store mPage and mViewModel; the getters just return them.
 * inflate hands R.layout.fragment_vip to inflateInternal without a DataBindingComponent. It has
 * the static signature that inflateBinding calls reflectively, so it must keep its parameter list.
 */
package com.jalbero.fangdai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbero.fangdai.R;
import com.jalbero.fangdai.module.mine.vip.VipFragment;
import com.jalbero.fangdai.module.mine.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
    public final RecyclerView divider;
    public final TextView tvServiceAgreement;
    public final TextView tvToast;
    protected VipFragment mPage;
    protected VipViewModel mViewModel;

    protected FragmentVipBinding(DataBindingComponent component, View root, int localFieldCount,
            RecyclerView divider, TextView tvServiceAgreement, TextView tvToast) {
        super(component, root, localFieldCount);
        this.divider = divider;
        this.tvServiceAgreement = tvServiceAgreement;
        this.tvToast = tvToast;
    }

    public abstract void setPage(VipFragment page);

    public abstract void setViewModel(VipViewModel viewModel);

    public VipFragment getPage() {
        return mPage;
    }

    public VipViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, null);
    }
}
