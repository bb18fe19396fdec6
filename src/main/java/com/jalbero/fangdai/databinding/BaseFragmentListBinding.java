/*
 * Abstract binding for base_fragment_list with no view fields or variables; a subclass supplies
 * the abstract ViewDataBinding methods.
 */
package com.jalbero.fangdai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of base_fragment_list, a layout with nothing bound. */
public abstract class BaseFragmentListBinding extends ViewDataBinding {
    protected BaseFragmentListBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
