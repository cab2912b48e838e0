package com.pelvovik.termagroup.ui.dialogs.chooser

import androidx.annotation.ArrayRes
import com.mobile.support.core.UtilsR

/**
 * Converts the primitive IntArray from resources into a boxed Array<Int>.
 */
fun getIntArray(@ArrayRes id: Int): Array<Int> = UtilsR.context.resources.getIntArray(id).toTypedArray()
