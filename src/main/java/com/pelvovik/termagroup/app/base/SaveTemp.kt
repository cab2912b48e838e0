/*
 * Pairs an id with a temp Int; two values are equal only when both ints match.
 */
package com.pelvovik.termagroup.app.base

data class SaveTemp(
    val id: Int,
    val temp: Int,
) : Actions()
