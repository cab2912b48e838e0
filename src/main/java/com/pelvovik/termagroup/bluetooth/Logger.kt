/*
 * Writes debug messages to Timber under the TERMA_EVENT tag.
 */
package com.pelvovik.termagroup.bluetooth

import timber.log.Timber

object Logger {
  fun logTermaEvent(msg: String) {
    Timber
      .tag("TERMA_EVENT")
      .d(msg)
  }
}
