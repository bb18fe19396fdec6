// Stand-in for the date wheel widget of the date dialog (not served): a DatePicker whose month
// counts from 1.
package wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker

class DateWheelView(context: Context, attrs: AttributeSet?) : DatePicker(context, attrs) {
    val selectedYear: Int get() = year
    val selectedMonth: Int get() = month + 1
    val selectedDay: Int get() = dayOfMonth
}
