/*
 * Models a Terma heater as one Room table row that is also Parcelable. Rows are built by Room or
 * from a Bluetooth device; diff checks match rows by id and always treat their contents as
 * changed.
 */
package com.pelvovik.termagroup.controllers.model

import android.bluetooth.BluetoothDevice
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.pelvovik.termagroup.app.base.IDiffUtilable
import com.pelvovik.termagroup.bluetooth.FilpiloteMode
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "terma_device")
data class TermaDevice @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,
    var name: String = "",
    var address: String = "",
    var room_temperature: Int = 0,
    var heater_temperature: Int = 0,
    var user_room_temperature: Int = 0,
    var user_heater_temperature: Int = 0,
    var operating_mode: Int = 0,
    val filpiloteMode: FilpiloteMode = FilpiloteMode.COMFORT,
    var isSync: Boolean = false,
    var timer: Long = 0,
    var timerModeOn: Boolean = false,
    var timerEnd: Long = 0,
    var assignedScheduleId: Int = -1,
    var power: Int = 0,
    var paired: Boolean = false,
    var statsBaseLine: Long = 0,
    var deviceClass: String? = null
) : IDiffUtilable<TermaDevice>, Parcelable {


    /**
     * Room skips this constructor. The id is the address hash, so one address always gives one id,
     * and a null device name becomes empty.
     */
    @Ignore
    constructor(device: BluetoothDevice) : this(device.address.hashCode(), device.name ?: "", device.address)

    fun isRoomMode(): Boolean {
        // Odd modes 1 to 9 count as room mode: 3 gives true, while 4 and 11 give false.
        return operating_mode in 1..9 && operating_mode % 2 != 0
    }

    override fun areItemsTheSame(oldItem: TermaDevice): Boolean {
        return this.id == oldItem.id
    }

    override fun areContentsTheSame(oldItem: TermaDevice): Boolean {
        // Always false, so any two rows count as differing in content.
        return false
    }
}
