/*
 * Abstract binding for dialog_vip_layout with no view fields or variables; a subclass supplies the
 * abstract ViewDataBinding methods.
 */
package com.jalbero.fangdai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_vip_layout, a layout with nothing bound. */
public abstract class DialogVipLayoutBinding extends ViewDataBinding {
    protected DialogVipLayoutBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
