/*
 * Pairs one device with a click callback so the bound layout can report taps.
 */
package com.pelvovik.termagroup.ui.adapters

import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.controllers.model.TermaDevice

class PowerAdapterViewModel(val item: TermaDevice, val onClick: (TermaDevice) -> Unit) : BaseViewModel() {


    fun onItemClicked() = onClick(item)
}
