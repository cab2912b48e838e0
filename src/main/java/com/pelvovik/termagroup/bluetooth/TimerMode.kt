/*
 * Lists the two timer modes, which carry no extra data.
 */
package com.pelvovik.termagroup.bluetooth

enum class TimerMode { TURN_OFF, RETURN_TO_PREVIOUS }
