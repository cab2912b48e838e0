/*
 * Receives the item of a list row that the user clicked.
 */
package com.pelvovik.termagroup.app.base

interface AdapterNavigator<T> {
    fun onItemClicked(item: T)
}
