/*
 * Applies the outcome of a device connection to the stored device record through TermaDao. On
 * success, each recognized parameter is folded into the device, power consumption may add a stat
 * row, and the device is saved once at the end. On failure, the device is marked out of range; an
 * ignored result changes nothing. The operating mode is read before the temperatures because it
 * decides which temperature the user setpoint targets.
 */
package com.pelvovik.termagroup.controllers.db

import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.bluetooth.ConnectionResult
import com.pelvovik.termagroup.bluetooth.DeviceParameter
import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.bluetooth.TemperatureTarget
import com.pelvovik.termagroup.controllers.model.Stats
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.controllers.model.safeDeviceClass
import com.pelvovik.termagroup.utils.toHex

suspend fun TermaDao.updateFromResult(result: ConnectionResult<Set<DeviceParameter>>, device: TermaDevice) {
    when(result) {
        is ConnectionResult.Success -> updateFromSuccessResult(result, device)
        is ConnectionResult.Ignored-> {}
        is ConnectionResult.Failure -> setIsOutOfRange(device)
    }
}

private suspend fun TermaDao.updateFromSuccessResult(result: ConnectionResult.Success<Set<DeviceParameter>>, device: TermaDevice) {
    var terma = device
    var tempTarget: TemperatureTarget? = null

    result.withParameterOfType<DeviceParameter.TimerTime> { timer ->
        terma.timerEnd = timer.minutesToEnd
    }

    result.withParameterOfType<DeviceParameter.OperatingMode> { operatingMode ->
        val (mode, filpiloteMode) = operatingMode.value
        terma = terma.copy(
            operating_mode = mode.number,
            filpiloteMode = filpiloteMode
        )
        // If no OperatingMode parameter arrived, tempTarget stays null and both user setpoints
        // keep their stored values.
        tempTarget = mode.target
    }

    result.withParameterOfType<DeviceParameter.RoomTemperature> { temp ->
        terma.room_temperature = temp.real
        tempTarget?.let { target ->
            terma.user_room_temperature = when (target) {
                TemperatureTarget.ROOM -> temp.userSet
                // The setpoint is halved for the room and doubled for the heater, so a
                // heater-target userSet of 40 gives a room setpoint of 20.
                TemperatureTarget.HEATER -> temp.userSet / 2
            }
        }
    }

    result.withParameterOfType<DeviceParameter.HeaterTemperature> { temp ->
        terma.heater_temperature = temp.real
        tempTarget?.let { target ->
            terma.user_heater_temperature = when (target) {
                TemperatureTarget.ROOM -> temp.userSet * 2
                TemperatureTarget.HEATER -> temp.userSet
            }
        }
    }

    result.withParameterOfType<DeviceParameter.PowerConsumption> { consumption ->
        val statDao = App.statDao
        val oldStat = statDao.getLastValue(terma.id)
        // The bytes are read as one big-endian hex number, so bytes 0x01 0x2C give 300.
        val consumptionValue = consumption.bytes.toHex().toLong(16)
        if (consumptionValue >= 0) {
            var calculatedValue = consumptionValue + terma.statsBaseLine
            // An equal value inserts no row, so repeated readings add no duplicate stats.
            if(oldStat != calculatedValue) {
                if (oldStat > calculatedValue) { // counter went below the last stored value: move the baseline
                    // For example, with baseline 0, counter 300 and last stored 500, the baseline
                    // becomes 500 and 800 is stored.
                    terma.statsBaseLine = oldStat
                    calculatedValue = consumptionValue + oldStat
                }
                statDao.insertStat(
                    Stats(
                        deviceId = terma.id,
                        workingTime = calculatedValue
                    )
                )
            }
        }
    }

    result.withParameterOfType<DeviceParameter.DeviceClass> { deviceClass ->
        terma.safeDeviceClass = deviceClass.deviceClass
    }

    // All parameter updates are written in a single call here.
    updateTerma(terma)
}

private suspend fun TermaDao.setIsOutOfRange(device: TermaDevice) {
    device.operating_mode = Mode.OUT_OF_RANGE.number
    updateTerma(device)
}

/** Invokes [function] with the parameter of type [T] if exactly one is present. */
inline fun <reified T> ConnectionResult.Success<Set<DeviceParameter>>.withParameterOfType(function: (T) -> Unit) {
    // singleOrNull returns null when there are no matches or more than one, so duplicate
    // parameters of one type are skipped.
    val parameter = this.data.singleOrNull { it is T }
    if (parameter != null) {
        function(parameter as T)
    }
}
