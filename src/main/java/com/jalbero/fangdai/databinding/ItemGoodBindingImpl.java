/*
 * Maps the root and two TextViews of an item_good row and shows the GoodInfo name and a ¥-prefixed
 * price. setViewModel or setVariable(BR.viewModel) sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock, then writes both texts when either
 * bit is set.
 */
package com.jalbero.fangdai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalbero.fangdai.BR;
import com.welsalia.common.data.bean.GoodInfo;

/**
 * One row of the goods list: the good's name and its price.
 */
public class ItemGoodBindingImpl extends ItemGoodBinding {
    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodBindingImpl(DataBindingComponent component, View root) {
        // There are three slots: index 0 is the root, and 1 and 2 are the name and price views.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private ItemGoodBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            setViewModel((GoodInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GoodInfo viewModel) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers a new view model and a full invalidate, which are the only bits ever
        // set, so every scheduled pass rewrites both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            GoodInfo viewModel = mViewModel;
            TextViewBindingAdapter.setText(mboundView1, viewModel == null ? null : viewModel.getName());
            // A null GoodInfo sets both texts to null, which empties them. Otherwise the price
            // reads as ¥ followed by the string form of getPrice.
            TextViewBindingAdapter.setText(mboundView2, viewModel == null ? null : "¥" + viewModel.getPrice());
        }
    }
}
