/*
 * Holds the chooser's state. init records the kind, fills the adapter with rows from a string
 * array, an integer array or the given devices, and sets the title. The adapter is built with this
 * view model as its callback, so a row click returns here. onItemClicked turns the row into the
 * kind's value and dispatches it in a DismissAction.
 */
package com.pelvovik.termagroup.ui.dialogs.chooser

import androidx.annotation.ArrayRes
import androidx.lifecycle.MutableLiveData
import com.pelvovik.termagroup.R
import com.mobile.support.core.ResUtilsR
import com.mobile.support.core.UtilsR
import com.pelvovik.termagroup.app.base.AdapterNavigator
import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.app.base.DismissAction
import com.pelvovik.termagroup.controllers.model.StringModel
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.utils.getString

class ChooserDialogVM : BaseViewModel(), AdapterNavigator<StringModel> {
    override fun onItemClicked(item: StringModel) {
        // Reading type before init has run throws, because it is lateinit.
        when (type) {
            ChooserDialog.ChooserType.CURRENCY -> dispatchAction(DismissAction(item.value))
            // Power entries are shown as "<watts> W"; only the number is returned
            ChooserDialog.ChooserType.POWER -> item.value.split(" ").first().toInt()
                .also { dispatchAction(DismissAction(it)) }
            // Only DEVICE rows carry a device, attached in init through StringModel(name, device).
            ChooserDialog.ChooserType.DEVICE -> dispatchAction(DismissAction(item.termaDevice))
        }
    }

    lateinit var type: ChooserDialog.ChooserType
    /**
     * The adapter is created once per view model and exposed as LiveData so the layout binding can
     * attach it.
     */
    val adapter: MutableLiveData<ChooserAdapter> = MutableLiveData<ChooserAdapter>().also { it.value = ChooserAdapter(this) }
    fun init(chooserType: ChooserDialog.ChooserType, list: ArrayList<TermaDevice>? = null) {
        type = chooserType
        when (type) {
            ChooserDialog.ChooserType.CURRENCY -> {
                adapter.value?.submitList(ResUtilsR.getStringArray(R.array.awaibleCurrency).map { StringModel(it) })
                title.value = R.string.currency.getString()
            }
            ChooserDialog.ChooserType.POWER -> {
                // A resource value of 1500 becomes the row "1500 W", and a click turns it back
                // into 1500.
                adapter.value?.submitList(getIntArray(R.array.powerItems).map { StringModel("$it W") })
                title.value = R.string.terma_power.getString()
            }
            ChooserDialog.ChooserType.DEVICE -> {
                // With no list given, null is submitted to the adapter.
                adapter.value?.submitList(list?.map { StringModel(it.name, it) })
                title.value = R.string.schedule_upload_title.getString()
            }
        }
    }
}

/**
 * Converts the resource IntArray into a boxed Array<Int>, read through the context held by UtilsR.
 */
fun getIntArray(@ArrayRes id: Int): Array<Int> = UtilsR.context.resources.getIntArray(id).toTypedArray()
