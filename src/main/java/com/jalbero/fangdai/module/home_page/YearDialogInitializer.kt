/*
 * Sets up a year-selection dialog's binding. It loads the view model's year options into the
 * wheel, wires the close button, and gives the confirm button a YearOptionClickListener that
 * carries the same type, fragment, binding and dialog.
 */
package com.jalbero.fangdai.module.home_page

import android.app.Dialog
import com.welsalia.base.arch.DialogClickListener
import com.jalbero.fangdai.databinding.DialogSelectYearLayoutBinding

class YearDialogInitializer(private val fragment: HomePageFragment,private val type: Int) : Function2<DialogSelectYearLayoutBinding,Dialog?, Unit> {
    override fun invoke(binding: DialogSelectYearLayoutBinding, dialog: Dialog?) {
        // 设置数据源
        binding.wheelView.setData(fragment.viewModel.yearOptions)
        binding.dialogClose.setOnClickListener(DialogClickListener(dialog, 3))
        binding.dialogNotarize.setOnClickListener(
            YearOptionClickListener(
                type,
                fragment,
                binding,
                dialog
            )
        )
    }
}
