// Stand-in for the com.rainy.dialog library (not served): a dialog whose layout is inflated with
// data binding and handed, with the dialog, to `action`.
package com.rainy.dialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

class CommonBindDialog {
    var layoutId = 0
    var action: Function2<*, Dialog, Unit>? = null
    private var gravity = 0
    private var widthScale = 0f
    private var heightScale = 0f
    private var dimAmount = -1f
    private var cancelOnBack = true
    private var cancelOnOutside = true

    fun setGravity(gravity: Int) { this.gravity = gravity }
    fun setWidthScale(scale: Float) { widthScale = scale }
    fun setHeightScale(scale: Float) { heightScale = scale }
    fun setDimAmount(amount: Float) { dimAmount = amount }
    fun setCancelOnBack(cancel: Boolean) { cancelOnBack = cancel }
    fun setBackCancelable(cancel: Boolean) = setCancelOnBack(cancel)
    fun setCancelOnOutside(cancel: Boolean) { cancelOnOutside = cancel }
    fun setOutsideCancelable(cancel: Boolean) = setCancelOnOutside(cancel)

    @Suppress("UNCHECKED_CAST")
    fun show(fragment: Fragment): Dialog {
        val context = fragment.requireContext()
        val dialog = Dialog(context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, null, false)
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        dialog.setContentView(binding.root)
        dialog.setCancelable(cancelOnBack)
        dialog.setCanceledOnTouchOutside(cancelOnOutside)
        (action as Function2<ViewDataBinding, Dialog, Unit>?)?.invoke(binding, dialog)
        dialog.show()
        dialog.window?.let { window ->
            if (gravity != 0) window.setGravity(gravity)
            val metrics = context.resources.displayMetrics
            window.setLayout(
                if (widthScale > 0) (metrics.widthPixels * widthScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (heightScale > 0) (metrics.heightPixels * heightScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            if (dimAmount >= 0) window.setDimAmount(dimAmount)
        }
        return dialog
    }
}

fun bindDialog(init: CommonBindDialog.() -> Unit): CommonBindDialog = CommonBindDialog().apply(init)
