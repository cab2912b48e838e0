/*
 * Action carrying a TermaDevice, compared through TermaDevice's equals when dispatched twice.
 */
package com.pelvovik.termagroup.app.base

import com.pelvovik.termagroup.controllers.model.TermaDevice

data class OpenDeleteDialog(val termaDevice: TermaDevice) : Actions()
