/*
 * Reads app resources through the application context held by UtilsR. UtilsR.init must run before
 * any call, because the application it stores is a lateinit property and reading it earlier
 * throws.
 */
package com.mobile.support.core

import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object ResUtilsR {

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(UtilsR.context, id)

    fun getString(@StringRes id: Int): String = UtilsR.context.getString(id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(UtilsR.context, id)

    fun getDimension(@DimenRes id: Int): Float = UtilsR.context.resources.getDimension(id)

    fun getStringArray(@ArrayRes id: Int): Array<String> = UtilsR.context.resources.getStringArray(id)

    /**
     * Gives defValue when pos is past the end of the array. For example, with a 3-item array, pos
     * 2 returns the last item and pos 3 returns defValue.
     */
    fun getStringArrayItem(@ArrayRes id: Int, @IntRange(from = 0) pos: Int, defValue: String = ""): String {
        return if (getStringArray(id).size > pos) {
            UtilsR.context.resources.getStringArray(id)[pos]
        } else {
            defValue
        }
    }

    /**
     * find the index of it the exists, return -1 if not
     */
    fun getStringArrayItemId(@ArrayRes name: Int, string: String): Int =
        getStringArray(name).indexOf(string)


}
