package com.jalbero.fangdai.module.advance

import android.text.Editable
import android.text.TextWatcher

class LoanRateWatcher(private val fragment: AdvanceFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Empty, or a partial entry such as ".", becomes 0.0. The rate is kept as the typed
     * percentage, e.g. "4.2" stays 4.2, not 0.042.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().toDoubleOrNull() == null) {
            fragment.viewModel().loanRate.value = 0.0
        } else {
            fragment.viewModel().loanRate.value = s.toString().toDouble()
        }
    }
}
