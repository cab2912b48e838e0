/*
 * Generic action wrapping any item, so its equality follows the item's own equals.
 */
package com.pelvovik.termagroup.app.base

data class DismissAction<T>(val item: T) :  Actions()
