/*
 * After each edit, this copies the commercial loan rate from an edit field into the home page view
 * model.
 */
package com.jalbero.fangdai.module.home_page

import android.text.Editable
import android.text.TextWatcher

class CommercialRateWatcher(private val fragment: HomePageFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Text that doesn't parse as a number, such as "abc", sets the rate to 4.2 rather than 0.
        if (s.toString().toDoubleOrNull() == null) {
            fragment.viewModel.commercialLoanRate.value = 4.2
        } else {
            fragment.viewModel.commercialLoanRate.value = s.toString().toDouble()
        }

    }
}
