/*
 * Sets how bindDialog builds the date dialog: centred, full width, heavily dimmed, using the
 * select-time layout, with DateDialogBinder as its action.
 */
package com.jalbero.fangdai.module.advance

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.jalbero.fangdai.R

/**
 * type 0 picks the first-payment date, 1 the prepayment date (see DateSelectClickListener).
 */
class DateDialogConfig(private val fragment: AdvanceFragment, private val type: Int) :
        Function1<CommonBindDialog, Unit> {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.setGravity(Gravity.CENTER) // 设置居中
        dialog.layoutId = R.layout.dialog_select_time_layout
        dialog.setWidthScale(1f)
        dialog.setDimAmount(0.9f)
        // Neither an outside tap nor Back closes it, so it ends only through the buttons the
        // binder wires up.
        dialog.setOutsideCancelable(false)
        dialog.setBackCancelable(false)
        dialog.action = DateDialogBinder(fragment, type)
    }
}
