/*
 * Reuses the year-selection dialog layout to choose between full and partial repayment, retitling
 * the dialog and loading repaymentTypes into the wheel.
 */
package com.jalbero.fangdai.module.advance

import android.app.Dialog
import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.jalbero.fangdai.databinding.DialogSelectYearLayoutBinding

class RepaymentTypeDialogBinder(private val fragment: AdvanceFragment) :
        Function2<DialogSelectYearLayoutBinding, Dialog, Unit> {
    override fun invoke(binding: DialogSelectYearLayoutBinding, dialog: Dialog) {
        binding.dialogTitle.text = "提前还款方式"
        binding.wheelView.setData(fragment.viewModel().repaymentTypes)
        binding.dialogClose.setOnClickListener { dialog.dismiss() }
        binding.dialogNotarize.setOnClickListener {

            // Every confirm clears the stored partial amount, even when partial is picked again.
            // Index 0 is the first repaymentTypes entry and hides the parent of prepaymentLayout;
            // any other index shows it.
            fragment.viewModel().partialRepaymentAmount.value = 0.0
            if (binding.wheelView.selectedIndex == 0) {
                fragment.binding!!.repaymentType.text = "全部还完"
                (fragment.binding!!.prepaymentLayout.parent as View).visibility = View.GONE
            } else {
                fragment.binding!!.repaymentType.text = "部分还完"
                (fragment.binding!!.prepaymentLayout.parent as View).visibility = View.VISIBLE
            }
            dialog.dismiss()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
