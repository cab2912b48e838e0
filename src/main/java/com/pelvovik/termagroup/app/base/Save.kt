/*
 * Carries one Interval as an Actions value; copy can produce a variant with another interval.
 */
package com.pelvovik.termagroup.app.base

import com.pelvovik.termagroup.controllers.model.Interval

data class Save(
    val interval: Interval
) : Actions()
