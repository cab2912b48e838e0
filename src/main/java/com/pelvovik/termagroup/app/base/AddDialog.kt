package com.pelvovik.termagroup.app.base

/**
 * Asks the screen to offer adding a device.
 */
object AddDialog : Actions()
