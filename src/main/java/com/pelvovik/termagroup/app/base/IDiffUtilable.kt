/*
 * Items implement this to compare themselves with an old item, first by identity and then by
 * contents.
 */
package com.pelvovik.termagroup.app.base

interface IDiffUtilable<T> {
    fun areItemsTheSame(oldItem: T): Boolean
    fun areContentsTheSame(oldItem: T): Boolean
}
