// Stand-in for the wheel-picker widget of the year dialog (not served): a NumberPicker that shows
// the given labels.
package wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

class WheelView(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {
    private var data: List<String> = emptyList()

    fun setData(data: List<String>) {
        this.data = data
        displayedValues = null
        minValue = 0
        maxValue = maxOf(data.size - 1, 0)
        displayedValues = data.toTypedArray()
        value = 0
    }

    val currentPosition: Int get() = value
    val selectedIndex: Int get() = value
    val selectedText: String get() = data[value]
}
