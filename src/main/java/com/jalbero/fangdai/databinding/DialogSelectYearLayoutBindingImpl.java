/*
 * Finds the year dialog's four views by id, places them in slots 1 to 4 with the root at 0, and
 * passes them to the base constructor. With no variables or observed fields, every binding
 * override either does nothing or returns false.
 */
package com.jalbero.fangdai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jalbero.fangdai.R;

import wheel.WheelView;

public class DialogSelectYearLayoutBindingImpl extends DialogSelectYearLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view is matched by id; mapBindings stores it at the slot number given here.
        sViewsWithIds.put(R.id.dialog_close, 1);
        sViewsWithIds.put(R.id.dialog_notarize, 2);
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.wheel_view, 4);
    }

    public DialogSelectYearLayoutBindingImpl(DataBindingComponent component, View root) {
        // Five slots: the root plus the four id-mapped views.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private DialogSelectYearLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (WheelView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Marks the root with this binding so that looking up the binding from the root view
        // returns it.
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
        // Returns false for every id, because the layout declares no variables.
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
