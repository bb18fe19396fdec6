/*
 * Base of the VIP benefit item binding. It holds an Integer drawable id in mImgRs and a title in
 * mTitle; the subclass's setters store these and schedule a rebind, and the getters return them
 * unchanged.
 */
package com.jalbero.fangdai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VipItemBinding extends ViewDataBinding {
    protected Integer mImgRs;
    protected String mTitle;

    protected VipItemBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setImgRs(Integer imgRs);

    public abstract void setTitle(String title);

    public Integer getImgRs() {
        return mImgRs;
    }

    public String getTitle() {
        return mTitle;
    }
}
