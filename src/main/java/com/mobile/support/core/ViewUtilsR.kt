/*
 * Turns HTML into Spanned text and converts between dp and pixels using the display density of
 * UtilsR.context.
 */
package com.mobile.support.core

import android.os.Build
import android.text.Html
import android.text.Spanned

object ViewUtilsR {

    /**
     * Format an HTML string into Spanned to display in view
     */
    @Suppress("DEPRECATION")
    fun fromHtml(s: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(s)
        }
    }

    fun convertDpToPixel(dp: Float): Float {
        val resources = UtilsR.context.resources
        val metrics = resources.displayMetrics
        // densityDpi divided by 160 is the scale factor. For example, 320 dpi gives 2, so 8 dp
        // becomes 16 px, and convertPixelsToDp divides by the same factor.
        return dp * (metrics.densityDpi.toFloat() / 160f)
    }

    fun convertPixelsToDp(px: Float): Float {
        val resources = UtilsR.context.resources
        val metrics = resources.displayMetrics
        return px / (metrics.densityDpi.toFloat() / 160f)
    }
}
