/*
 * Concrete binding for fragment_tab_home with nothing to update. It tags the root so the binding
 * can be found from its view, and it answers false to every variable id and field change. It
 * reports no pending bindings and never requests a rebind.
 */
package com.jalbero.fangdai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding {
    public FragmentTabHomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
