/*
 * Copies the loan amount field into loanAmount as a plain Double after every edit.
 */
package com.jalbero.fangdai.module.advance

import android.text.Editable
import android.text.TextWatcher

class LoanAmountWatcher(private val fragment: AdvanceFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Text that is not a number, such as "" or ".", stores 0.0, while "12.5" stores 12.5.
        if (s.toString().toDoubleOrNull() == null) {
            fragment.viewModel().loanAmount.value = 0.0
        } else {
            fragment.viewModel().loanAmount.value = s.toString().toDouble()
        }
    }
}
