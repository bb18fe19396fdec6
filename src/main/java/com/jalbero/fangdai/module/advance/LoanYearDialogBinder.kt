/*
 * Fills the year wheel dialog with loanYears. On confirm it stores the chosen term in loanTerm and
 * shows its label on the fragment; close dismisses without changes.
 */
package com.jalbero.fangdai.module.advance

import android.app.Dialog
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.jalbero.fangdai.databinding.DialogSelectYearLayoutBinding

class LoanYearDialogBinder(private val fragment: AdvanceFragment) :
        Function2<DialogSelectYearLayoutBinding, Dialog, Unit> {
    override fun invoke(binding: DialogSelectYearLayoutBinding, dialog: Dialog) {
        binding.wheelView.setData(fragment.viewModel().loanYears)
        binding.dialogClose.setOnClickListener { dialog.dismiss() }
        binding.dialogNotarize.setOnClickListener {
            // For example, "15年" splits into "15" and the term becomes 15. fragment.binding must
            // be non-null at this point.
            fragment.viewModel().loanTerm.value = binding.wheelView.selectedText.split("年")[0].toInt()
            fragment.binding!!.loanYear.text = binding.wheelView.selectedText
            dialog.dismiss()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
