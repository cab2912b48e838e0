/*
 * Wraps a text value with an optional device for diffable lists; both checks compare only value,
 * so a changed termaDevice alone goes unnoticed.
 */
package com.pelvovik.termagroup.controllers.model

import com.pelvovik.termagroup.app.base.IDiffUtilable

data class StringModel(val value: String = "", val termaDevice: TermaDevice? = null) :
    IDiffUtilable<StringModel> {
    override fun areItemsTheSame(oldItem: StringModel): Boolean {
        return value == oldItem.value
    }

    override fun areContentsTheSame(oldItem: StringModel): Boolean {
        return value == oldItem.value
    }
}
