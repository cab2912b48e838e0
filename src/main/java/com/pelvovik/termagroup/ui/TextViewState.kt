package com.pelvovik.termagroup.ui

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.pelvovik.termagroup.R

/**
 * What a text view shows: nothing, a plain string, or a string resource in a colour.
 */
sealed class TextViewState {
    /**
     * Carries no text at all.
     */
    object Gone : TextViewState()
    data class AsString(val string: String) : TextViewState()
    /**
     * The colour defaults to black, so a state given only a string resource shows black text.
     */
    data class AsResource(@StringRes val resource: Int, @ColorRes val color: Int = R.color.black) : TextViewState()
}
