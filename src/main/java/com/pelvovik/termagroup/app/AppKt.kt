package com.pelvovik.termagroup.app

import com.pelvovik.termagroup.bluetooth.DeviceRating
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.ui.add.AddVM
import com.pelvovik.termagroup.ui.main.BluetoothConnectionSwitch
import com.pelvovik.termagroup.ui.main.home.HomeVM
import com.pelvovik.termagroup.ui.main.home.timer.TimerViewModel
import com.pelvovik.termagroup.ui.main.mydevice.MyDeviceVM
import com.pelvovik.termagroup.ui.main.schedule.ScheduleVM
import com.pelvovik.termagroup.ui.main.schedule.detail.ScheduleDetailVM
import com.pelvovik.termagroup.ui.main.schedule.detail.TemperatureFormatPolicy
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.experimental.builder.single

val mainModule = module {
    // Declared as a factory, so each request reads App.termaDao again.
    factory { App.termaDao }

    factory { TemperatureFormatPolicy(get()) }

    viewModel { HomeVM(get(), get()) }
    // The device is a parameter supplied by the caller with parametersOf, not resolved from the
    // module, so each device gets its own TimerViewModel.
    viewModel { (termaDevice: TermaDevice) -> TimerViewModel(get(), get(), termaDevice) }
    viewModel { ScheduleVM(get()) }
    viewModel { ScheduleDetailVM(get()) }
    viewModel { MyDeviceVM(get(), get(), get()) }
    viewModel { AddVM(get(), get()) }

    // Built by the experimental Koin builder, which resolves constructor parameters by reflection,
    // so constructor arguments need no get() calls; each is created once and shared by every
    // consumer.
    single<BluetoothConnectionSwitch>()
    single<DeviceRating>()
}
