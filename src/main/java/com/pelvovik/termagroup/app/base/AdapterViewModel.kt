package com.pelvovik.termagroup.app.base

/**
 * Row model of a list: the item, and its click handed to the navigator.
 */
class AdapterViewModel<T>(val item: T, private val nav: AdapterNavigator<T>) {

    /**
     * Bound rows call this with no argument; the row's item goes along.
     */
    fun onItemClicked() = nav.onItemClicked(item)
}
