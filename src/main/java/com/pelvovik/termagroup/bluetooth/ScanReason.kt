/*
 * Two scan reasons; the scanner only logs which one applied.
 */
package com.pelvovik.termagroup.bluetooth

enum class ScanReason {
  DISCOVER_DEVICES, CONNECT_TO_DEVICE
}
