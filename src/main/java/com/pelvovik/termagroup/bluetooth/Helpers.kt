/*
 * Builds BLE connection steps as functions of an RxBleConnection, each emitting one
 * DeviceParameter: a one-second pause, a characteristic read passed through a mapper, or a write
 * reported as NothingRead. Also renders byte arrays as readable text.
 */
package com.pelvovik.termagroup.bluetooth

import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Ignores the connection and emits NothingRead after one second.
 */
val DELAY: (RxBleConnection) -> Single<DeviceParameter> = {
  Single
    .timer(1, TimeUnit.SECONDS)
    .map { DeviceParameter.NothingRead }
}

fun <T : DeviceParameter> readCharacteristicAndMap(
  characteristics: Characteristics,
  mapper: (ByteArray) -> T
): RxBleConnection.() -> Single<T> = {
  readCharacteristic(characteristics.uuid).map(mapper)
}

fun writeCharacteristic(characteristics: Characteristics, data: ByteArray): RxBleConnection.() -> Single<DeviceParameter> =
  {
    writeCharacteristic(characteristics.uuid, data).map {
      DeviceParameter.NothingRead
    }
  }

fun ByteArray.format(): String {
  // Two lowercase hex digits per byte, so [1, -1] gives "01 ff".
  return this.joinToString(" ") { String.format("%02x", it) }
}

fun ByteArray.formatForSchedule(): String {
  // Decodes only indices 3 to 12, so 0x96 there gives H:22; other bytes print unsigned.
  return this.mapIndexed { index, byte ->
    if (index > 2 && index <= 12) {
      // high bit picks "H" or "R", the low 7 bits hold the value
      val heater = byte.toInt().and(128) != 0
      "${if (heater) "H" else "R"}:${byte.toInt().and(127)}"
    } else {
      byte.toUByte()
    }
  }.toString()
}

fun ByteArray.formatForScheduleWithoutMetadata(): String {
  return this.map {
    // high bit picks "H" or "R", the low 7 bits hold the value
    val heater = it.toInt().and(128) != 0
    "${if (heater) "H" else "R"}:${it.toInt().and(127)}"
  }.toString()
}
