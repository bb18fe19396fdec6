/*
 * Base of the goods-list row binding. It holds the row's GoodInfo in mViewModel, which the
 * subclass's setViewModel stores, and returns it from getViewModel. Its static inflate takes the
 * item_good layout through inflateInternal with no DataBindingComponent.
 */
package com.jalbero.fangdai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbero.fangdai.R;
import com.welsalia.common.data.bean.GoodInfo;

public abstract class ItemGoodBinding extends ViewDataBinding {
    protected GoodInfo mViewModel;

    protected ItemGoodBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(GoodInfo viewModel);

    public GoodInfo getViewModel() {
        return mViewModel;
    }

    public static ItemGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_good, root, attachToRoot, null);
    }
}
