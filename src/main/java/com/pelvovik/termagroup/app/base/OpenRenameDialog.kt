/*
 * Carries the TermaDevice it refers to inside an Actions value that is compared by field.
 */
package com.pelvovik.termagroup.app.base

import com.pelvovik.termagroup.controllers.model.TermaDevice

data class OpenRenameDialog(
    val termaDevice: TermaDevice
) : Actions()
