package callback

import android.view.View

/**
 * The click listener of the generated bindings: hands the click with its source id to the
 * binding's _internalCallbackOnClick.
 */
class ViewClickCallback(private val listener: OnClickCallbackListener, private val sourceId: Int) : View.OnClickListener {

    interface OnClickCallbackListener {
        fun _internalCallbackOnClick(sourceId: Int, view: View?)
    }

    override fun onClick(view: View?) {
        listener._internalCallbackOnClick(sourceId, view)
    }
}
