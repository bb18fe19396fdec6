/*
 * Gives the repayment-type dialog the same layout and window settings as LoanYearDialogConfig:
 * centered, full width, 0.9 dim, and no outside or back cancel. Only its binder,
 * RepaymentTypeDialogBinder, differs.
 */
package com.jalbero.fangdai.module.advance

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.jalbero.fangdai.R

class RepaymentTypeDialogConfig(private val fragment: AdvanceFragment) :
        Function1<CommonBindDialog, Unit> {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.setGravity(Gravity.CENTER) // 设置居中
        dialog.layoutId = R.layout.dialog_select_year_layout
        dialog.setWidthScale(1f)
        dialog.setDimAmount(0.9f)
        dialog.setOutsideCancelable(false)
        dialog.setBackCancelable(false)
        dialog.action = RepaymentTypeDialogBinder(fragment)
    }
}
