/*
 * Holds one TermaDevice in an Actions value; equals and hashCode come from that device.
 */
package com.pelvovik.termagroup.app.base

import com.pelvovik.termagroup.controllers.model.TermaDevice

data class OpenTimerDialog(
    val termaDevice: TermaDevice
) : Actions()
