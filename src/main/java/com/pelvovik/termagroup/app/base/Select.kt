/*
 * Carries one Int id; two Select values with equal ids compare equal.
 */
package com.pelvovik.termagroup.app.base

data class Select(val id: Int) : Actions()
