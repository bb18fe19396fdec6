/*
 * Confirm-button handler for the date wheel dialog. Type 0 stores the pick as the first monthly
 * payment, and any other type stores it as the prepayment. Each branch writes a year-month label
 * and an epoch-millisecond time to the view model, then closes the dialog.
 */
package com.jalbero.fangdai.module.advance

import android.app.Dialog
import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.jalbero.fangdai.databinding.DialogSelectTimeLayoutBinding
import java.text.SimpleDateFormat
import java.util.Date

class DateSelectClickListener(
    private val type: Int,
    private val fragment: AdvanceFragment,
    private val binding: DialogSelectTimeLayoutBinding,
    private val dialog: Dialog?
) :
        View.OnClickListener {
    override fun onClick(v: View?) {

        var time = ""
        if (type == 0) {
            fragment.viewModel().firstMonthlyPaymentText.value = binding.wheelView.selectedYear.toString() + "年" + binding.wheelView.selectedMonth.toString() + "月"
            // The day is added only for parsing. For example, month 3 and day 5 end as "…年3月5日",
            // which the pattern below can read because the 年, 月 and 日 separators delimit each
            // number.
            time = binding.wheelView.selectedYear.toString() + "年" + binding.wheelView.selectedMonth.toString() + "月" + binding.wheelView.selectedDay.toString() + "日"

            val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
            // Starts as the current time, so if parse throws, the stored time is now rather than
            // the picked date.
            var date: Date? = Date()
            try {
                date = simpleDateFormat.parse(time)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            fragment.viewModel().firstMonthlyPaymentTime.value = date?.time ?: 0L
        } else {
            fragment.viewModel().prepaymentText.value = binding.wheelView.selectedYear.toString() + "年" + binding.wheelView.selectedMonth.toString() + "月"
            time = binding.wheelView.selectedYear.toString() + "年" + binding.wheelView.selectedMonth.toString() + "月" + binding.wheelView.selectedDay.toString() + "日"
            val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
            var date: Date? = Date()
            try {
                date = simpleDateFormat.parse(time)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            fragment.viewModel().prepaymentTime.value = date?.time ?: 0L
        }
        // Runs after both view-model writes, so the values are set before the dialog goes away.
        dialog?.cancel()
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
