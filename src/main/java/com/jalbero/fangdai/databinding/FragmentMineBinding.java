/*
 * Only forwards its arguments to ViewDataBinding, so a binding of this layout carries no view
 * fields or variables beyond its root.
 */
package com.jalbero.fangdai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_mine, a layout with nothing bound. */
public abstract class FragmentMineBinding extends ViewDataBinding {
    protected FragmentMineBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
