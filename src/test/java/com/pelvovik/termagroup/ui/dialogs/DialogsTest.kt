/*
 * Checks what each dialog's show() gives back. answer opens a dialog over the Schedule tab, waits
 * until it is on screen, acts on it, and returns the awaited result. Confirm yields true or false,
 * input yields the non-blank typed text, the chooser yields the picked item, and a dismissed
 * dialog yields null.
 */
package com.pelvovik.termagroup.ui.dialogs

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelvovik.termagroup.AppTest
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.BaseDialog
import com.pelvovik.termagroup.ui.dialogs.chooser.ChooserDialog
import com.pelvovik.termagroup.ui.dialogs.confirm.ConfirmDialog
import com.pelvovik.termagroup.ui.dialogs.input.InputDialog
import com.pelvovik.termagroup.ui.dialogs.input.InputType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DialogsTest : AppTest() {

    // Shows the dialog over the Schedule tab as the screens do, lets [answer] act on it, and
    // returns what show() gave back.
    private fun <R> answer(dialog: BaseDialog<R, *, *>, answer: BaseDialog<R, *, *>.() -> Unit): R? {
        val manager = startMain(2).supportFragmentManager
        // show() is awaited in its own coroutine because it returns only once the dialog is
        // answered; calling it here directly would stall the test before it could answer.
        val result = GlobalScope.async { dialog.show(manager) }
        // Acting before the dialog is showing would find no views to click.
        waitFor { dialog.dialog?.isShowing == true }
        dialog.answer()
        waitFor { result.isCompleted }
        // By this point the result is complete, so runBlocking only collects it and does not wait
        // on the dialog.
        return runBlocking { result.await() }
    }

    @Test
    fun confirmGivesTrueFromItsRightButtonAndFalseFromItsLeft() {
        assertEquals(true, answer(ConfirmDialog.getInstance("Delete?", "")) { click(R.id.btnProceed) })
        assertEquals(false, answer(ConfirmDialog.getInstance("Delete?", "")) { click(R.id.btnCancel) })
    }

    @Test
    fun inputGivesTheTypedTextKeptOverARestartAndRefusesABlankOne() {
        val typed = answer(InputDialog.getInstance("Hall", InputType.RENAME)) {
            val field = requireDialog().findViewById<EditText>(R.id.tietRename)
            field.setText("  ")
            click(R.id.btnRenameFinish)
            // The blank text must leave the dialog open; the idle gives a refusal time to take
            // effect.
            idle(400)
            assertEquals(true, dialog?.isShowing)
            field.setText("Kitchen")
            // Back from the background, the typed text stays.
            main!!.pause().stop().restart().start().resume()
            idle()
            click(R.id.btnRenameFinish)
        }
        assertEquals("Kitchen", typed)
    }

    @Test
    fun chooserGivesThePickedItem() {
        val currency = answer(ChooserDialog.getInstance(ChooserDialog.ChooserType.CURRENCY)) {
            val list = requireDialog().findViewById<RecyclerView>(R.id.rvChooser)
            // Waits for at least two rows, since row 1 is the one picked.
            waitFor { list.childCount > 1 }
            list.getChildAt(1).performClick()
        }
        // Row 1 of the currency chooser is expected to be USD.
        assertEquals("USD", currency)
    }

    @Test
    fun aDismissedDialogGivesNull() {
        assertEquals(null, answer(ConfirmDialog.getInstance("Delete?", "")) { dismiss() })
    }
}
