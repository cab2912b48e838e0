/*
 * Lists three results of comparing a measured temperature with the user's set one.
 */
package com.pelvovik.termagroup.controllers.ble

enum class HeatingModes {
    HEATING,
    COOLING,
    HIDDEN
}
