/*
 * Action carrying a Day, so its equality depends on Day's own equals.
 */
package com.pelvovik.termagroup.app.base

import com.pelvovik.termagroup.controllers.model.Day

data class OpenDayDetails(val day: Day) : Actions()
