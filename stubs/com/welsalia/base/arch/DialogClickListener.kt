// Stand-in for the maker's base library (com.welsalia.base): closes the dialog it is given. The
// number names the dialog button it serves.
package com.welsalia.base.arch

import android.app.Dialog
import android.view.View

class DialogClickListener(private val dialog: Dialog?, private val button: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.cancel()
    }
}
