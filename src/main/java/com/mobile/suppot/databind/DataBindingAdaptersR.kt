/*
 * Binding adapters that link layout attributes to views: an error state on a TextInputLayout, a
 * focus listener, HTML-formatted text, and a two-way selected value on a spinner. For the spinner,
 * bindSpinnerData selects the bound value and signals changes, after which data binding calls
 * captureSelectedValue to read the new value.
 */
package com.mobile.suppot.databind

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mobile.support.core.ViewUtilsR
import timber.log.Timber

object DataBindingAdaptersR {

    @JvmStatic
    @BindingAdapter(value = ["validation", "errorMessage"])
    fun bindError(view: TextInputLayout, valid: Boolean, errorMessage: String) {
        try {
            val length = view.editText?.text?.length ?: 0
            // An empty field counts as valid, so no error shows before the user types; with text
            // "ab" and valid false, errorMessage is shown.
            val isValid = if (length == 0) true else valid
            Timber.w(valid.toString())
            if (isValid) {
                view.isErrorEnabled = false
                view.error = ""
            } else {
                view.isErrorEnabled = true
                view.error = errorMessage
            }
        } catch (e: ClassCastException) {
            Timber.w("Use TextInputEditText as child of this view or this method will not work!")
        }
    }

    @JvmStatic
    @BindingAdapter("onFocusChange")
    fun bindFocusChange(view: TextInputEditText, focusChangeListener: View.OnFocusChangeListener) {
        view.onFocusChangeListener = focusChangeListener
    }

    @JvmStatic
    @BindingAdapter("formatBase", "formatValue")
    fun setFormat(view: TextView, format: String, value: String) {
        // A value of only spaces or line breaks hides the view, though its text is still set
        // below.
        view.visibility = if (value.trim().isEmpty()) View.GONE else View.VISIBLE
        // Line breaks become <br> so they survive HTML rendering; the result fills the format's
        // placeholder.
        view.text = ViewUtilsR.fromHtml(format.format(value.replace("\n", "<br>")))
    }

    @JvmStatic
    @BindingAdapter(value = ["selectedValue", "selectedValueAttrChanged"], requireAll = false)
    fun bindSpinnerData(spinner: AppCompatSpinner, value: String, inverse: InverseBindingListener?) {

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Every selection signals data binding, which then reads the value through
                // captureSelectedValue.
                inverse?.onChange()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Do nothing
            }
        }
        // The adapter must already be an ArrayAdapter of strings, since the value is found by its
        // position there.
        spinner.setSelection((spinner.adapter as ArrayAdapter<String>).getPosition(value), true)
    }

    @InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
    @JvmStatic
    fun captureSelectedValue(spinner: AppCompatSpinner): String = spinner.selectedItem as String
}
