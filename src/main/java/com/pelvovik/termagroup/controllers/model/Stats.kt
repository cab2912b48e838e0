/*
 * Stores one working-time record for a heater device as a Room row in terma_stats, tied to a
 * TermaDevice through deviceId. It can be passed in a Parcel and diffed in lists by id.
 * toStringRow turns it into display pairs using the currency and price preferences and StatVM
 * calculations.
 */
package com.pelvovik.termagroup.controllers.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.IDiffUtilable
import com.pelvovik.termagroup.controllers.preferences.PrefUtils
import com.pelvovik.termagroup.ui.main.stat.StatVM
import com.pelvovik.termagroup.utils.getString
import java.text.DecimalFormat
import kotlinx.android.parcel.Parcelize

/**
 * Cascade rules delete a device's rows along with the device and carry an id change over to
 * deviceId.
 */
@Entity(
    tableName = "terma_stats",
    foreignKeys = [
        ForeignKey(
            entity = TermaDevice::class,
            parentColumns = ["id"],
            childColumns = ["deviceId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )]
)
@Parcelize
data class Stats @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var deviceId: Int = 0,
    var timestamp: Long = System.currentTimeMillis(),
    var workingTime: Long = 0
) : IDiffUtilable<Stats>, Parcelable {
    fun toStringRow(terma: TermaDevice): Array<String> {
        // Groups thousands and keeps one decimal, so 1234.56 shows as 1,234.6.
        val f = DecimalFormat("###,###,##0.0")
        val curr = PrefUtils.selectedCurrencySymbol
        val powerCost = PrefUtils.getPowerKwhAsFloat()
        val cost = StatVM.powerCost(workingTime, terma.power, powerCost)
        val powerKwh = StatVM.power(workingTime, terma.power)
        // Eight strings in label, value order; timestamp and working time stay raw numbers.
        return arrayOf(
            R.string.timestamp.getString(),
            "$timestamp",
            R.string.work_time.getString(),
            "$workingTime",
            R.string.used_energy.getString(),
            "${f.format(powerKwh)} kWh",
            R.string.cost.getString(),
            "${f.format(cost)} $curr"

        )
    }

    /**
     * Identity rests on id alone, so an entry with an edited working time is the same item changed.
     */
    override fun areItemsTheSame(oldItem: Stats): Boolean {
        return id == oldItem.id
    }

    /**
     * Data class equality compares all four fields, so any edit counts as changed content.
     */
    override fun areContentsTheSame(oldItem: Stats): Boolean {
        return this == oldItem
    }
}
