/*
 * Abstract binding for the year dialog layout. It exposes the close and confirm labels, the title
 * and a WheelView as final fields, and declares no binding variables.
 */
package com.jalbero.fangdai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import wheel.WheelView;

public abstract class DialogSelectYearLayoutBinding extends ViewDataBinding {
    public final TextView dialogClose;
    public final TextView dialogNotarize;
    public final TextView dialogTitle;
    public final WheelView wheelView;

    /**
     * The four views arrive already cast from the subclass's slots 1 to 4.
     */
    protected DialogSelectYearLayoutBinding(DataBindingComponent component, View root, int localFieldCount,
            TextView dialogClose, TextView dialogNotarize, TextView dialogTitle, WheelView wheelView) {
        super(component, root, localFieldCount);
        this.dialogClose = dialogClose;
        this.dialogNotarize = dialogNotarize;
        this.dialogTitle = dialogTitle;
        this.wheelView = wheelView;
    }
}
