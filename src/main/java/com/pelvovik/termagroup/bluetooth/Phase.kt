/*
 * Enumerates four phases, declared as new request, scan, connect, data.
 */
package com.pelvovik.termagroup.bluetooth

enum class Phase {
  NEW_REQUEST,
  SCAN,
  CONNECT,
  DATA
}
