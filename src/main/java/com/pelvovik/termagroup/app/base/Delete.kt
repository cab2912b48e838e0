/*
 * Action carrying an Int id, so two actions with the same id are equal.
 */
package com.pelvovik.termagroup.app.base

data class Delete(val id: Int) : Actions()
