/*
 * Callbacks a device row's controller invokes with that row's TermaDevice, one for each popup menu
 * choice; plain row clicks go through the inherited AdapterNavigator's onItemClicked.
 */
package com.pelvovik.termagroup.ui.main.mydevice

import com.pelvovik.termagroup.app.base.AdapterNavigator
import com.pelvovik.termagroup.controllers.model.TermaDevice

interface MyDeviceAdapterNavigator : AdapterNavigator<TermaDevice> {
    fun rename(termaDevice: TermaDevice)
    fun delete(termaDevice: TermaDevice)
    fun customSchedule(termaDevice: TermaDevice)
    fun schedule(termaDevice: TermaDevice)
    fun disabled(termaDevice: TermaDevice)
    fun timer(termaDevice: TermaDevice)
    fun onDiagnosticChosen(termaDevice: TermaDevice)
    fun onResetChosen(termaDevice: TermaDevice)
    fun onDownloadScheduleClicked(termaDevice: TermaDevice)
}
