/*
 * Static view helpers that the bindings call from executeBindings and from click handlers. They
 * wire click listeners, round corners, toggle visibility and set text colors, and each one takes
 * the target view first.
 */
package adapter

import android.graphics.Color
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView

/**
 * The binding adapters the layouts use.
 */
object BindingAdapters {

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setOnClickAction(view: View, action: Function0<Unit>?) {
        // A null action clears the listener instead of installing one that does nothing.
        view.setOnClickListener(if (action == null) null else View.OnClickListener { action() })
    }

    /** Rounds the view's corners by [radius] dp. */
    @JvmStatic
    fun setRadius(view: View, radius: Float) {
        // Converts dp to px; for example, radius 8 on a density-2.0 screen gives 16 px.
        val px = radius * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // The view's width and height are read each time the outline is requested, so the
                // outline follows later size changes, while px is fixed here.
                outline.setRoundRect(0, 0, v.width, v.height, px)
            }
        }
        // Without clipping, the outline shapes only the shadow and the content keeps square
        // corners.
        view.clipToOutline = true
    }

    /** Shows the view, or removes it from the layout (GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setTextColor(view: TextView, color: String?) {
        if (color != null) {
            // The string must be "#RRGGBB" or "#AARRGGBB", such as "#FFFB2F00". Anything else
            // makes parseColor throw IllegalArgumentException, and a null leaves the current color
            // as it is.
            view.setTextColor(Color.parseColor(color))
        }
    }
}
