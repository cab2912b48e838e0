/*
 * Marker returned while no API-level branch has run; null means one ran, so later branches and or
 * skip.
 */
package com.mobile.support.core.ext

object ApiCheck
