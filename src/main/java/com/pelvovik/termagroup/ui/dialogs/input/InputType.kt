/*
 * Modes that select the input dialog's title, hint and digit flag.
 */
package com.pelvovik.termagroup.ui.dialogs.input

enum class InputType {
    RENAME, ENERGY, ADD, DUPLICATE
}
