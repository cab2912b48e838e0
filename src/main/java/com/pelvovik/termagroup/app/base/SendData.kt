/*
 * Wraps a chart LineData object as an Actions value; the generated equality defers to LineData's
 * own equals.
 */
package com.pelvovik.termagroup.app.base

import com.github.mikephil.charting.data.LineData

data class SendData(
    val data: LineData
): Actions()
