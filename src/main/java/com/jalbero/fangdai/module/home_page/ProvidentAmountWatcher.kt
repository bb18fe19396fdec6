/*
 * After every edit, this copies the provident fund loan amount from an edit field into the home
 * page view model. It then recomputes the total loan amount from both loan amounts.
 */
package com.jalbero.fangdai.module.home_page

import android.text.Editable
import android.text.TextWatcher

class ProvidentAmountWatcher(private val fragment: HomePageFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Text that doesn't parse as a number, such as "5x", is stored as 0.0, and so is a null
        // Editable.
        if (s.toString().toDoubleOrNull() == null) {
            fragment.viewModel.providentLoanAmount.value = 0.0
        } else {
            fragment.viewModel.providentLoanAmount.value =
                s.toString().toDouble()
        }
        // For example, a provident amount of 40 and a commercial amount of 60 give a total of 100.
        fragment.viewModel.totalLoanAmount.value =
            fragment.viewModel.providentLoanAmount.value!! + fragment.viewModel.commercialLoanAmount.value!!
    }
}
