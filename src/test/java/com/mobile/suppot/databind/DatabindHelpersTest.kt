/*
 * Calls the validation, spinner-binding and init helpers directly under Robolectric, with no
 * layout involved, and checks their results and side effects.
 */
package com.mobile.suppot.databind

import android.widget.ArrayAdapter
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.mobile.support.core.UtilsR
import com.pelvovik.termagroup.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

/** The helper modules' validation, spinner binding and debug logging, as a layout or an app would call them. */
@RunWith(RobolectricTestRunner::class)
class DatabindHelpersTest {

    /**
     * Stops the Koin context after each test, so the next test's application can start Koin again.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Each call gets a new ObservableBoolean, so only the returned value is checked.
     */
    private fun valid(text: String) = ValidationUtilsR.validateCustom(text, ObservableBoolean())

    @Test
    fun customPasswordRuleEnforcesEachRequiredAndAllowedClass() {
        // customPasswordRegex sets the rule that validateCustom then applies, so it has to run
        // first; with the default arguments "Ab1-" passes and "Abcdef12" fails.
        ValidationUtilsR.customPasswordRegex()
        assertTrue(valid("Ab1-"))
        assertFalse(valid("Abcdef12"))
        // With length 4 and uppercase and digits neither allowed nor required, an uppercase
        // letter, a digit or an apostrophe each makes the text invalid.
        ValidationUtilsR.customPasswordRegex(minLength = 4, upperCase = false, upperCaseRequired = false, digits = false, digitsRequired = false)
        assertTrue(valid("ab!c"))
        assertFalse(valid("ab!C"))
        assertFalse(valid("ab!1"))
        assertFalse(valid("ab!'"))
    }

    @Test
    fun anEmailFieldNeverFilledIsInvalid() {
        val emailValid = ObservableBoolean(true)
        // A field that was never set holds null; validateEmail returns false and also clears the
        // flag that started out true.
        assertFalse(ValidationUtilsR.validateEmail(ObservableField(), emailValid))
        assertFalse(emailValid.get())
    }

    @Test
    fun aOneWaySelectedValueSelectsAndASelectionWithNoViewIsReadBack() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val spinner = AppCompatSpinner(context).apply { adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, listOf("a", "b")) }
        // With no listener the value only moves into the spinner: "b" sits at position 1.
        DataBindingAdaptersR.bindSpinnerData(spinner, "b", null)
        assertEquals(1, spinner.selectedItemPosition)
        var changes = 0
        // With a listener, a selection made on the spinner reports back through it; passing a null
        // view to onItemSelected is accepted.
        DataBindingAdaptersR.bindSpinnerData(spinner, "a", InverseBindingListener { changes++ })
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 0, 0)
        assertEquals(1, changes)
    }

    @Test
    fun debugInitPlantsALoggingTree() {
        val before = Timber.forest().count { it is Timber.DebugTree }
        // Counting DebugTrees before and after means trees left by other tests do not matter.
        UtilsR.init(RuntimeEnvironment.getApplication(), true)
        assertEquals(before + 1, Timber.forest().count { it is Timber.DebugTree })
    }
}
