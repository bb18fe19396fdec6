/*
 * Fills the date dialog after bindDialog inflates it. The title follows type: 0 gives the
 * first-payment title and any other value the prepayment one. The close button dismisses the
 * dialog, and confirm is handled by DateSelectClickListener.
 */
package com.jalbero.fangdai.module.advance

import android.app.Dialog
import com.jalbero.fangdai.databinding.DialogSelectTimeLayoutBinding

class DateDialogBinder(private val fragment: AdvanceFragment, private val type: Int) :
        Function2<DialogSelectTimeLayoutBinding, Dialog, Unit> {
    override fun invoke(binding: DialogSelectTimeLayoutBinding, dialog: Dialog) {
        binding.dialogTitle.text = if (type == 0) "首次还款时间" else "提前还款时间"
        binding.dialogClose.setOnClickListener { dialog.dismiss() }
        binding.dialogNotarize.setOnClickListener(DateSelectClickListener(type, fragment, binding, dialog))
    }
}
