/*
 * Wraps one diagnostic string as an Actions value that is compared by its content.
 */
package com.pelvovik.termagroup.app.base

data class OpenDiagnosticDialog(
    val diagnostic: String
) : Actions()
