/*
 * Turns a TermaDevice into the immutable row model that the device list displays and diffs.
 * createModel copies the id and name, picks an icon from the temperature target and derives a
 * state. The filpilote mode is checked first, and only COMFORT goes on to the device's operating
 * mode. The model's diff methods let the list match rows by id and rebind a row when any field
 * differs.
 */
package com.pelvovik.termagroup.ui.main.mydevice

import androidx.annotation.DrawableRes
import com.pelvovik.termagroup.app.base.IDiffUtilable
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.bluetooth.DeviceClass
import com.pelvovik.termagroup.bluetooth.FilpiloteMode
import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.bluetooth.TemperatureTarget
import com.pelvovik.termagroup.controllers.ble.temperatureTrend
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.controllers.model.mode
import com.pelvovik.termagroup.controllers.model.nullableDeviceClass
import com.pelvovik.termagroup.controllers.model.temperatureTarget
import com.pelvovik.termagroup.utils.formatPercent
import com.pelvovik.termagroup.utils.heaterTemperatureAsPercent

data class TermaDeviceItemModel(
        val id: Int,
        val name: String,
        val state: TermaDeviceItemState,
        @DrawableRes val targetIcon: Int) : IDiffUtilable<TermaDeviceItemModel> {

    /**
     * Rows count as the same device when their ids match, even if the name or state changed.
     */
    override fun areItemsTheSame(oldItem: TermaDeviceItemModel) =
            id == oldItem.id

    /**
     * Data class equality compares id, name, state and targetIcon, so a change in any of them
     * rebinds the row.
     */
    override fun areContentsTheSame(oldItem: TermaDeviceItemModel) =
            this == oldItem
}

fun TermaDevice.createModel(): TermaDeviceItemModel = TermaDeviceItemModel(
    id = id,
    name = name,
    state = createDeviceState(),
    targetIcon = when (temperatureTarget) {
        TemperatureTarget.ROOM -> R.drawable.ic_room
        TemperatureTarget.HEATER -> R.drawable.ic_heater
    }
)


// Only the comfort filpilote mode shows the device's own operating mode
private fun TermaDevice.createDeviceState(): TermaDeviceItemState = when (this.filpiloteMode) {
    FilpiloteMode.COMFORT -> fromOperatingMode(this)
    FilpiloteMode.ECO -> TermaDeviceItemState.Simple(R.string.filpilote_eco, R.color.filpilote_eco)
    FilpiloteMode.STOP -> TermaDeviceItemState.Simple(R.string.filpilote_stop, R.color.filpilote_stop)
    FilpiloteMode.ECO1 -> TermaDeviceItemState.Simple(R.string.filpilote_eco_1, R.color.filpilote_eco)
    FilpiloteMode.ECO2 -> TermaDeviceItemState.Simple(R.string.filpilote_eco_2, R.color.filpilote_eco)
}


/**
 * Maps the operating mode to a row state. Dryer and timer modes share the Timer state, and both
 * schedule modes share Schedule.
 */
private fun fromOperatingMode(device: TermaDevice): TermaDeviceItemState =
    when (device.mode) {
        Mode.TURNED_OFF -> TermaDeviceItemState.TurnedOff
        Mode.DRYER_ROOM, Mode.DRYER_HEATER, Mode.TIMER_ROOM, Mode.TIMER_HEATER -> TermaDeviceItemState.Timer
        Mode.SCHEDULE_HEATER, Mode.SCHEDULE_ROOM -> TermaDeviceItemState.Schedule

        // Manual rows pair the current and user-set temperatures with the trend. Room values are
        // used for MANUAL_ROOM and heater values for FIRST class heaters.
        Mode.MANUAL_ROOM -> TermaDeviceItemState.Manual(
            device.room_temperature,
            device.user_room_temperature,
            device.temperatureTrend
        )
        // A device with no known class shows the Empty state, while SECOND class shows the user
        // heater temperature as a formatted percent string.
        Mode.MANUAL_HEATER -> when (device.nullableDeviceClass) {
            null -> TermaDeviceItemState.Empty
            DeviceClass.FIRST -> TermaDeviceItemState.Manual(
                device.heater_temperature,
                device.user_heater_temperature,
                device.temperatureTrend
            )
            DeviceClass.SECOND -> TermaDeviceItemState.Simple(heaterTemperatureAsPercent(device.user_heater_temperature).formatPercent())
        }
        // Protection and fault modes pass only a message resource to Simple.
        Mode.ANTIFREEZE -> TermaDeviceItemState.Simple(R.string.antyfreeze_mode)
        Mode.OVERHEAT -> TermaDeviceItemState.Simple(R.string.overheat_mode)
        Mode.THERMISTOR_ERROR -> TermaDeviceItemState.Simple(R.string.termistor_error)
        Mode.WORK_ON_DRY -> TermaDeviceItemState.Simple(R.string.dry_work)
        Mode.OPEN_CO -> TermaDeviceItemState.Simple(R.string.chs_open)
        Mode.OUT_OF_RANGE -> TermaDeviceItemState.Simple(R.string.out_off_range)
    }
