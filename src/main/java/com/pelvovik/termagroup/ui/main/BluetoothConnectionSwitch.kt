package com.pelvovik.termagroup.ui.main

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Tells whether the heaters should be read now: on while the main screen is in the foreground.
 */
class BluetoothConnectionSwitch {

    private val switch = BehaviorSubject.createDefault(false)

    /**
     * Repeated turnOn calls emit true once. Subscribers get the current value at once, and it
     * starts as false.
     */
    val shouldObserveDevice: Observable<Boolean> = switch.distinctUntilChanged()

    fun turnOn() = switch.onNext(true)

    fun turnOff() = switch.onNext(false)
}
