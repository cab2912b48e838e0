/*
 * Shows timer controls for one device in a dialog, which is built through getInstance so that the
 * device and a running flag travel in its arguments. The device is read back from those arguments
 * to create the view model through Koin. The running flag, read in onCreate, decides in
 * onViewCreated whether the mode-change row or the stop button is shown. Incoming actions either
 * mark an error on the minutes field or close the dialog.
 */
package com.pelvovik.termagroup.ui.main.home.timer

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.Actions
import com.pelvovik.termagroup.app.base.BaseDialog
import com.pelvovik.termagroup.app.base.TimerDialogClosed
import com.pelvovik.termagroup.app.base.TimerDialogError
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.databinding.DialogTimerBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class TimerDialog : BaseDialog<String, DialogTimerBinding, TimerViewModel>() {

    companion object {

        private const val ITEM = "ITEM"
        private const val IS_RUNNING = "IS_RUNNING"

        /**
         * Use this instead of the bare constructor, which leaves arguments null, so getTermaDevice
         * would throw.
         */
        fun getInstance(termaDevice: TermaDevice, isRunning: Boolean): TimerDialog {
            return TimerDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ITEM, termaDevice)
                    putBoolean(IS_RUNNING, isRunning)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_timer
    override fun getBindingVariable(): Int = BR.vm
    override fun viewModel(): TimerViewModel = getViewModel { parametersOf(getTermaDevice(arguments)) }

    private var isRunning = false
    private var onRequest = false

    /**
     * Throws when the arguments or the device entry is missing, so the view model is never built
     * without a device.
     */
    private fun getTermaDevice(bundle: Bundle?): TermaDevice =
        bundle?.let { it.getParcelable<TermaDevice>(ITEM) ?: error("No device in arguments") }
            ?: error("No arguments!")

    override fun onActions(action: Actions) {
        Timber.w(action.toString())
        when (action) {
            is TimerDialogError -> {
                handleTimerInputError(action.message, action.error)
            }
            is TimerDialogClosed -> {
                onRequest = true
                dismiss()
            }
            else -> super.onActions(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so the flag is set before onViewCreated uses it; the !! throws if arguments
        // are absent.
        isRunning = arguments!!.getBoolean(IS_RUNNING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<SeekBar>(R.id.tvTimerSeekBar).progress = 50
        // When running, the mode row turns INVISIBLE and still holds its space, and the stop
        // button shows; otherwise the row shows and the button is GONE.
        view.findViewById<LinearLayout>(R.id.llChangeModeLayout).visibility =
            if (isRunning) View.INVISIBLE else View.VISIBLE
        view.findViewById<MaterialButton>(R.id.timer_stopButton).visibility =
            if (!isRunning) View.GONE else View.VISIBLE
    }

    /**
     * A true status turns on the error slot and shows the message; false turns it off.
     */
    private fun handleTimerInputError(message: String?, status: Boolean) {
        requireView().findViewById<TextInputLayout>(R.id.layoutTimerMinutes).isErrorEnabled = status
        requireView().findViewById<TextInputLayout>(R.id.layoutTimerMinutes).error = message
    }
}
