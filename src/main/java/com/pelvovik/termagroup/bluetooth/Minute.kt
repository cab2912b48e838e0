/*
 * Holds one Int value as its own type, compared by value.
 */
package com.pelvovik.termagroup.bluetooth

data class Minute(
  val value: Int
)
