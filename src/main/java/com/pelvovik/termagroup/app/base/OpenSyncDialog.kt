/*
 * Holds one TermaDevice in an Actions value; equal devices give equal actions.
 */
package com.pelvovik.termagroup.app.base

import com.pelvovik.termagroup.controllers.model.TermaDevice

data class OpenSyncDialog(
    val termaDevice: TermaDevice
) : Actions()
