/*
 * Abstract binding for base_item_recycler with no view fields or variables; a subclass supplies
 * the abstract ViewDataBinding methods.
 */
package com.jalbero.fangdai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of base_item_recycler, a layout with nothing bound. */
public abstract class BaseItemRecyclerBinding extends ViewDataBinding {
    protected BaseItemRecyclerBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
