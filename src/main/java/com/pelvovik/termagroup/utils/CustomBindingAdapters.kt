/*
 * Turns view-model values into widget state for data-binding layouts. Each static method is bound
 * to one XML attribute and maps an enum, sealed state or number onto a specific widget's text,
 * colour, drawable, visibility, selection or input filters. The adapters share no state. Most of
 * them resolve Android resources, some through the getString extension and ResUtilsR.
 * toLeadingZero and getStringByDayOfWeek serve the minutes and dayOfWeek adapters, and the
 * EditText adapter installs a DigitsKeyListener subclass that checks the whole proposed text
 * before delegating to the listener.
 */
package com.pelvovik.termagroup.utils

import android.graphics.Typeface
import android.os.Build
import android.text.InputType
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.mobile.support.core.ResUtilsR
import com.onebit.spinner2.Spinner2
import com.pelvovik.chooser.TemperatureWheel
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.bluetooth.FilpiloteMode
import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.controllers.ble.HeatingModes
import com.pelvovik.termagroup.controllers.ble.TermaDeviceController
import com.pelvovik.termagroup.controllers.model.ScheduleTarget
import com.pelvovik.termagroup.controllers.model.TemperatureChoice
import com.pelvovik.termagroup.ui.TextViewState
import com.pelvovik.termagroup.ui.main.stat.StatMode
import com.pelvovik.termagroup.ui.main.stat.ValueMode
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import timber.log.Timber

object CustomBindingAdapters {
    @BindingAdapter("android:src")
    @JvmStatic
    fun drawableRes(view: ImageView, @DrawableRes res: Int?) {
        // A non-null id is set as the image resource.
        res?.let {
            view.setImageResource(it)
        } ?: run {
            // A null resource clears the image, so a previous drawable is not kept.
            view.setImageDrawable(null)
        }
    }

    @BindingAdapter("android:text")
    @JvmStatic
    fun text(view: TextView, state: TextViewState) {
        // Visibility is set for every state first. Gone hides the view and, having no branch in
        // the when below, leaves its text as it was.
        view.isVisible = state !is TextViewState.Gone
        when (state) {
            is TextViewState.AsString -> {
                // The string variant does not touch the colour, so the view keeps whatever colour
                // it last had.
                view.text = state.string
            }
            is TextViewState.AsResource -> {
                view.setText(state.resource)
                // Only the resource variant recolours the text, using the colour resource carried
                // by the state.
                view.setTextColor(ContextCompat.getColor(view.context, state.color))
            }
        }
    }

    @BindingAdapter("scheduleTarget")
    @JvmStatic
    fun scheduleTarget(view: TextView, scheduleTarget: ScheduleTarget?) {
        // A null target leaves the current text unchanged, because both lets short-circuit.
        scheduleTarget?.let { schedule ->
            when (schedule) {
                ScheduleTarget.ROOM -> R.string.room
                ScheduleTarget.HEATER -> R.string.heater
            }
        }?.let { view.setText(it) }
    }

    @BindingAdapter("filpiloteMode")
    @JvmStatic
    fun filpiloteMode(view: TextView, value: FilpiloteMode) {
        // COMFORT hides the label and maps to null in both whens below, so its text and colour are
        // not updated.
        view.isVisible = value != FilpiloteMode.COMFORT
        when (value) {
            FilpiloteMode.COMFORT -> null
            FilpiloteMode.ECO -> R.string.filpilote_eco
            FilpiloteMode.STOP -> R.string.filpilote_stop
            FilpiloteMode.ECO1 -> R.string.filpilote_eco_1
            FilpiloteMode.ECO2 -> R.string.filpilote_eco_2
        }?.let { view.setText(it) }
        when (value) {
            FilpiloteMode.COMFORT -> null
            // ECO, ECO1 and ECO2 share one colour; only STOP uses a different one.
            FilpiloteMode.ECO -> R.color.filpilote_eco
            FilpiloteMode.ECO1 -> R.color.filpilote_eco
            FilpiloteMode.ECO2 -> R.color.filpilote_eco
            FilpiloteMode.STOP -> R.color.filpilote_stop
        }?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
    }

    @BindingAdapter("limit")
    @JvmStatic
    fun setLimit(view: TemperatureWheel, choiceType: TemperatureChoice?) {
        // Full removes the limit by setting null. Limited passes its percent. Any other value,
        // including null, also yields null through the safe cast.
        view.limit = when (choiceType == TemperatureChoice.Full) {
            true -> null
            false -> (choiceType as? TemperatureChoice.Limited)?.percent
        }
    }

    @BindingAdapter("tempState")
    @JvmStatic
    fun tempIcon(view: ImageView, temp: HeatingModes) {
        view.setImageDrawable(when (temp) {
            HeatingModes.HEATING -> R.drawable.arrow_up
            HeatingModes.COOLING -> R.drawable.arrow_down
            // HIDDEN maps to null, so the arrow drawable is cleared.
            HeatingModes.HIDDEN -> null
        }?.let { ResUtilsR.getDrawable(it) })
    }

    @BindingAdapter("statMode")
    @JvmStatic
    fun statMode(view: MaterialButton?, mode: StatMode?) {
        // A null view makes this a no-op through the safe call. A null or unlisted mode shows an
        // empty label. RAW and HOURLY use literal text instead of string resources.
        view?.text = when (mode) {
            StatMode.RAW -> "Raw"
            StatMode.HOURLY  -> "Hourly"
            StatMode.DAILY -> R.string.daily.getString()
            StatMode.WEEKLY -> R.string.weekly.getString()
            StatMode.MONTHLY -> R.string.monthly.getString()
            else -> ""
        }
    }

    @BindingAdapter("valueMode")
    @JvmStatic
    fun valueMode(view: MaterialButton?, mode: ValueMode?) {
        // A null or unlisted mode gives an empty label, as in statMode.
        view?.text = when (mode) {
            ValueMode.TIME -> R.string.work_time.getString()
            ValueMode.PRICE -> R.string.cost.getString()
            else -> ""
        }
    }

    @BindingAdapter("programPosition")
    @JvmStatic
    fun programSpinnerPosition(view: Spinner2, mode: Int) {
        // The bound integer is first turned into a Mode, and the controller maps that Mode to the
        // spinner index.
        val value = TermaDeviceController.getSpinnerPositionFromOperatingMode(Mode.fromInteger(mode))
        view.setSelection(false, value)
    }

    @BindingAdapter("minutes", "other", requireAll = false)
    @JvmStatic
    fun minutes(view: TextView, min: Int, end: Int?) {
        // Example: min = 135 gives hours 2 and minutes 135 - 120 = 15, so start is "02:15". With
        // end = 600 the text becomes "02:15 - 10:00".
        var hours = TimeUnit.MINUTES.toHours(min.toLong())
        var minutes = min - TimeUnit.HOURS.toMinutes(hours)
        val start = "${hours.toLeadingZero()}:${minutes.toLeadingZero()}"

        // Since requireAll is false, an unbound "other" attribute arrives as null and only the
        // start time is shown.
        end?.also {
            hours = TimeUnit.MINUTES.toHours(it.toLong())
            minutes = it - TimeUnit.HOURS.toMinutes(hours)
            view.text = "$start - ${hours.toLeadingZero()}:${minutes.toLeadingZero()}"
        } ?: run {
            view.text = start
        }
    }

    /**
     * Only 0..9 gets a leading zero: 7 becomes "07", while 12 and negative values are printed
     * unchanged.
     */
    fun Long.toLeadingZero() = if(this in (0L .. 9)) "0$this" else "$this"

    @BindingAdapter("dayOfWeek", "isOff")
    @JvmStatic
    fun calendarToDayOfWeek(view: TextView, dayOfWeek: Int, isOff: Boolean) {
        // Off days are italic and have the off_short text appended directly after the day name,
        // with no separator.
        view.setTypeface(null, if(isOff) Typeface.ITALIC else Typeface.NORMAL)
        val text = getStringByDayOfWeek(dayOfWeek)
        view.text = if(isOff) "$text${R.string.off_short.getString()}" else text
    }

    /**
     * Index 0 is Monday through 6 for Sunday; any other value gives an empty string.
     */
    fun getStringByDayOfWeek(dayOfWeek: Int): String = when (dayOfWeek) {
        0 -> R.string.monday.getString()
        1 -> R.string.tuesday.getString()
        2 -> R.string.wednesday.getString()
        3 -> R.string.thursday.getString()
        4 -> R.string.friday.getString()
        5 -> R.string.saturday.getString()
        6 -> R.string.sunday.getString()
        else -> ""
    }

    @BindingAdapter("digitInputFilter")
    @JvmStatic
    fun addInputFilter(view: EditText?, digitInputFilter: Boolean) {
        // When the flag is false the view is not touched, so any earlier input type and filters
        // remain.
        if(digitInputFilter) {
            view?.apply {
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                // Both filters allow at most 8 integer digits and 2 decimal places
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The locale-aware constructor takes sign = false and decimal = true, so the
                    // base filter admits only unsigned decimal input.
                    filters = arrayOf(object: DigitsKeyListener(Locale.getDefault(), false, true) {
                        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
                            Timber.w("$source - $start - $end - $dest - $dstart - $dend")
                            // dest is null-safe here; a null dest starts the proposed text empty.
                            val str = StringBuilder(dest ?: "")
                            str.replace(dstart, dend, source.toString())
                            val sourceText = str.toString()
                            val decimalSeparator = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator.toString()
                            val digitsCount = 8
                            val afterDigitsCount = 2

                            // The proposed full text is built by putting source in place of the
                            // dstart..dend range.
                            if (sourceText == decimalSeparator) {
                                // Typing a lone separator into an empty field turns it into "0"
                                // plus the separator, e.g. "0." with a dot separator.
                                return "0$decimalSeparator"
                            } else if (sourceText.indexOf(decimalSeparator) != -1) {
                                if(sourceText.substring(0, sourceText.indexOf(decimalSeparator)).length > digitsCount) {
                                    // Returning "" discards the typed input. Example:
                                    // "123456789.5" has 9 integer digits, above 8, and is
                                    // rejected.
                                    return ""
                                } else if (sourceText.substring(sourceText.indexOf(decimalSeparator)+1, sourceText.length).length > afterDigitsCount) {
                                    // Example: "1.234" has 3 decimals, above 2, and is rejected,
                                    // while "1.23" passes to the base filter.
                                    return ""
                                }
                            } else if(sourceText.length > digitsCount) {
                                // Without a separator the whole text counts as integer digits.
                                // Typing "9" after "12345678" gives 9 digits and is refused.
                                return ""
                            }
                            // Accepted input still goes through the DigitsKeyListener filtering
                            // (digits and one separator).
                            return super.filter(source, start, end, dest, dstart, dend) ?: source ?: ""
                        }
                    })
                } else {
                    // Before API 26 the constructor without a locale is used; the length checks
                    // are the same as in the branch above.
                    filters = arrayOf(object: DigitsKeyListener(false, true) {
                        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
                            val str = StringBuilder(dest ?: "")
                            str.replace(dstart, dend, source.toString())
                            val sourceText = str.toString()
                            val decimalSeparator = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator.toString()
                            val digitsCount = 8
                            val afterDigitsCount = 2

                            if (sourceText == decimalSeparator) {
                                return "0$decimalSeparator"
                            } else if (sourceText.indexOf(decimalSeparator) != -1) {
                                if(sourceText.substring(0, sourceText.indexOf(decimalSeparator)).length > digitsCount) {
                                    return ""
                                } else if (sourceText.substring(sourceText.indexOf(decimalSeparator)+1, sourceText.length).length > afterDigitsCount) {
                                    return ""
                                }
                            } else if(sourceText.length > digitsCount) {
                                return ""
                            }
                            // The base filter returns null when it accepts the input unchanged, in
                            // which case the original source is kept.
                            return super.filter(source, start, end, dest, dstart, dend) ?: source ?: ""
                        }
                    })
                }
            }
        }
    }

    @BindingAdapter("adapter")
    @JvmStatic
    fun setSpinnerAdapter(v: Spinner2, adapter: ArrayAdapter<*>?) {
        // A null adapter leaves the spinner's current adapter in place.
        adapter?.apply { v.adapter = this }
    }

    @BindingAdapter("isVisible")
    @JvmStatic
    fun isVisible(view: View, isVisible: Boolean) {
        // This uses the core-ktx property, so false sets View.GONE rather than INVISIBLE.
        view.isVisible = isVisible
    }
}
