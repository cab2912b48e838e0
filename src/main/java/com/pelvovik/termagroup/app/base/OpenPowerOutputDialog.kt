/*
 * Carries one TermaDevice as an Actions value, with generated equals, hashCode and copy.
 */
package com.pelvovik.termagroup.app.base

import com.pelvovik.termagroup.controllers.model.TermaDevice

data class OpenPowerOutputDialog(
    val termaDevice: TermaDevice
) : Actions()
