// Stand-in for the maker's view-styling helper: the layouts style their views themselves, so it
// only marks the view as a button that can be pressed.
package style

import android.view.View

object ViewStyler {
    @JvmStatic
    fun decorate(view: View) {
        view.isClickable = true
    }
}
