/*
 * Shows device statistics in a line chart whose data arrives only through a SendData action.
 * onViewCreated wires the two device spinners to the view model and hides both Y axes. onActions
 * then sets the data, installs the custom X renderer and both axis formatters, and redraws. Other
 * actions open settings, start deletion through the child fragment manager, or go to the base
 * class. The X formatter and divider are read once per SendData, but the value mode is read on
 * every label draw.
 */
package com.pelvovik.termagroup.ui.main.stat

import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.mobile.suppot.databind.ext.getViewModel
import com.onebit.spinner2.Spinner2
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.Actions
import com.pelvovik.termagroup.app.base.BaseFragment
import com.pelvovik.termagroup.app.base.OpenConfirmDialog
import com.pelvovik.termagroup.app.base.OpenSettings
import com.pelvovik.termagroup.app.base.SendData
import com.pelvovik.termagroup.controllers.preferences.PrefUtils
import com.pelvovik.termagroup.databinding.FragmentStatBinding
import com.pelvovik.termagroup.ui.settings.SettingsActivity
import java.text.DecimalFormat

class StatFragment : BaseFragment<FragmentStatBinding, StatVM>() {

    override fun getViewModels(): StatVM? = getViewModel(StatVM::class)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Spinner2>(R.id.firstDevice)
            .setOnItemSelectedSpinner2Listener(object : Spinner2.OnItemSelectedSpinner2Listener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The boolean tells selectDevice which spinner fired: true for the first
                    // device, false for the second.
                    viewModels?.selectDevice(position, true)
                }
            })
        requireView().findViewById<Spinner2>(R.id.secondDevice)
            .setOnItemSelectedSpinner2Listener(object : Spinner2.OnItemSelectedSpinner2Listener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    viewModels?.selectDevice(position, false)
                }
            })
        // Both Y axes start hidden, so an empty chart shows no axis. The left one is turned back
        // on when SendData arrives.
        requireView().findViewById<LineChart>(R.id.statChart)?.run {
            axisLeft.isEnabled = false
            axisRight.isEnabled = false
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_stat

    override fun getBindingVariable(): Int = BR.vm

    override fun onActions(action: Actions) {
        when {
            action == OpenSettings -> {
                activity?.let {
                    it.startActivity(Intent(it, SettingsActivity::class.java))
                }
            }

            action == OpenConfirmDialog -> {
                viewModels?.delete(childFragmentManager)
            }

            action is SendData -> {
                viewModels?.run {
                    // Each SendData replaces the chart data and reapplies every setting below, so
                    // the renderer and formatters are rebuilt on every update.
                    requireView().findViewById<LineChart>(R.id.statChart)?.data = action.data

                    requireView().findViewById<LineChart>(R.id.statChart)?.run {
                        description.isEnabled = false

                        xAxisRenderer = CustomXAxisRenderer(
                            viewPortHandler, xAxis,
                            getTransformer(YAxis.AxisDependency.LEFT)
                        )

                        xAxis?.run {
                            val formatter = getAxisFormatter()
                            // Both values are captured once here, so later view model changes show
                            // only after the next SendData.
                            val div = getDivider()
                            contentDescription = ""
                            valueFormatter =
                                IAxisValueFormatter { value, _ -> formatter.format((value.toDouble() * div).toLong()) }
                            isEnabled = true
                            textSize = 12f
                            position = XAxis.XAxisPosition.BOTTOM
                            labelCount = 4
                            // Granularity 1 keeps labels at least one x unit apart, even when
                            // zoomed. labelCount 4 is a target, not a fixed count.
                            granularity = 1f
                        }

                        // The bottom offset of 32 leaves room for labels that the custom renderer
                        // pushes down by up to two text sizes.
                        setExtraOffsets(0F, 0F, 12F, 32F)
                        setDrawBorders(false)

                        axisLeft?.run {
                            isEnabled = true
                            granularity = 1f

                            // In an English locale, 1234.56 prints as 1,234.6, grouped by
                            // thousands with exactly one decimal.
                            val fontFormat = DecimalFormat("###,###,##0.0")
                            // The currency symbol is fixed until the next SendData, unlike the
                            // value mode below.
                            val currency = PrefUtils.selectedCurrencySymbol

                            // The mode is read on each label draw, so switching it relabels the
                            // axis at the next redraw without new data. The else branch catches
                            // any value matching neither mode, such as null.
                            valueFormatter = IAxisValueFormatter { value, _ ->
                                when (currentValueMode.value) {
                                    ValueMode.TIME -> {
                                        duration(value.toLong())
                                    }
                                    ValueMode.PRICE -> {
                                        "${fontFormat.format(value)} $currency"
                                    }
                                    else -> {
                                        value.toString()
                                    }
                                }
                            }
                        }

                        axisRight.isEnabled = false

                        legend.isEnabled = false
                        invalidate()
                    }
                }
            }

            else -> super.onActions(action)
        }
    }

    /**
     * A new instance is installed on each SendData with the left-axis transformer, so labels
     * follow the same value-to-pixel mapping as the data.
     */
    inner class CustomXAxisRenderer(
        viewPortHandler: ViewPortHandler, xAxis: XAxis,
        trans: Transformer
    ) :
        XAxisRenderer(viewPortHandler, xAxis, trans) {
        // Draws up to two lines of a multi-line label, each shifted by one text size
        override fun drawLabel(
            c: Canvas,
            formattedLabel: String,
            x: Float,
            y: Float,
            anchor: MPPointF,
            angleDegrees: Float
        ) {
            // dropLastWhile removes trailing empty pieces, so a label ending in a newline counts
            // as one line. Any lines past the second are never drawn.
            val line = formattedLabel.split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // A blank placeholder is drawn at the unshifted anchor, and the real text is offset
            // diagonally from it.
            Utils.drawXAxisValue(c, "   ", x, y, mAxisLabelPaint, anchor, angleDegrees)
            // With a text size of 12 px, the first line lands at x+12, y+12 and the second at
            // x+24, y+24, giving a stepped diagonal layout.
            Utils.drawXAxisValue(
                c,
                line[0],
                x + mAxisLabelPaint.textSize,
                y + mAxisLabelPaint.textSize,
                mAxisLabelPaint,
                anchor,
                angleDegrees
            )
            if (line.size == 1) return
            Utils.drawXAxisValue(
                c,
                line[1],
                x + mAxisLabelPaint.textSize + mAxisLabelPaint.textSize,
                y + mAxisLabelPaint.textSize + mAxisLabelPaint.textSize,
                mAxisLabelPaint,
                anchor,
                angleDegrees
            )
        }
    }
}
