/*
 * Fills the input dialog's LiveData from an InputType: the starting text, a hint, the hasDigit
 * flag and the title inherited from BaseViewModel. save sends the text back through a
 * DismissAction, but only when the text is not blank.
 */
package com.pelvovik.termagroup.ui.dialogs.input

import androidx.lifecycle.MutableLiveData

import com.mobile.support.core.ResUtilsR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.app.base.DismissAction
import com.pelvovik.termagroup.controllers.preferences.PrefUtils

class InputDialogVM : BaseViewModel() {
    val text = MutableLiveData<String>()
    val hint = MutableLiveData<String>()
    val hasDigit = MutableLiveData<Boolean>()

    fun init(initial: String, type: InputType) {
        text.value = initial
        // RENAME and ADD differ only in title. DUPLICATE uses the same string for both hint and
        // title.
        when (type) {
            InputType.RENAME -> {
                hasDigit.value = false
                hint.value = ResUtilsR.getString(R.string.changename_hint)
                title.value = ResUtilsR.getString(R.string.change_name)
            }
            InputType.ENERGY -> {
                hasDigit.value = true
                // The hint joins the cost label and the currency symbol from preferences with one
                // space, so it follows the currently selected currency.
                hint.value = "${ResUtilsR.getString(R.string.cost_currency)} ${PrefUtils.selectedCurrencySymbol}"
                title.value = ResUtilsR.getString(R.string.settings_cost_energy)
            }
            InputType.ADD -> {
                hasDigit.value = false
                hint.value = ResUtilsR.getString(R.string.changename_hint)
                title.value = ResUtilsR.getString(R.string.add)
            }
            InputType.DUPLICATE -> {
                hasDigit.value = false
                hint.value = ResUtilsR.getString(R.string.duplicate)
                title.value = ResUtilsR.getString(R.string.duplicate)
            }
        }
    }

    fun save() {
        // Null, empty or whitespace-only text returns without dispatching, so the dialog stays
        // open. Other text is sent untrimmed, so " a " keeps its spaces.
        if (text.value.isNullOrBlank()) return
        dispatchAction(DismissAction(text.value))
    }

}
