/*
 * When the dialog's confirm button is clicked, this writes the year chosen on the wheel into the
 * home page view model. It then cancels the dialog and reports the click to ThinkingData tracking.
 */
package com.jalbero.fangdai.module.home_page

import android.app.Dialog
import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.jalbero.fangdai.databinding.DialogSelectYearLayoutBinding

class YearOptionClickListener(private val type: Int,private val fragment: HomePageFragment,private val binding: DialogSelectYearLayoutBinding,private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Type 0 sets only loanTermYears, type 2 sets only providentFundLoanTermYears, and any
        // other type sets both.
        when (type) {
            0 -> {
                // The wheel position starts at zero, so position 0 stores 1 year and position 29
                // stores 30 years.
                fragment.viewModel.loanTermYears.value =
                    binding.wheelView.currentPosition + 1
            }

            2 -> {
                fragment.viewModel.providentFundLoanTermYears.value =
                    binding.wheelView.currentPosition + 1
            }

            else -> {
                fragment.viewModel.providentFundLoanTermYears.value =
                    binding.wheelView.currentPosition + 1
                fragment.viewModel.loanTermYears.value =
                    binding.wheelView.currentPosition + 1
            }
        }
        // Cancel is skipped when no dialog was passed in.
        dialog?.cancel()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}
