/*
 * Two ways to show a temperature, degrees or percents, passable in a Parcel.
 */
package com.pelvovik.termagroup.controllers.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class TemperatureFormat : Parcelable {
    DEGREES, PERCENTS
}
