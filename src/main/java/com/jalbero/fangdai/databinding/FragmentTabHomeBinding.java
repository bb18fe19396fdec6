/*
 * Only passes the component, root and local field count to ViewDataBinding; the binding exposes no
 * view fields or variables.
 */
package com.jalbero.fangdai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_tab_home, a layout with nothing bound. */
public abstract class FragmentTabHomeBinding extends ViewDataBinding {
    protected FragmentTabHomeBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
