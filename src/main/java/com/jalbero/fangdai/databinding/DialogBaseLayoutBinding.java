/*
 * Abstract binding for dialog_base_layout with no view fields or variables; a subclass supplies
 * the abstract ViewDataBinding methods.
 */
package com.jalbero.fangdai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_base_layout, a layout with nothing bound. */
public abstract class DialogBaseLayoutBinding extends ViewDataBinding {
    protected DialogBaseLayoutBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
