/*
 * Holds one process-wide Bluetooth state: idle, scanning, or connecting to a single address. Each
 * start or stop call uses check, which throws IllegalStateException when the call arrives out of
 * order. Scans and connections both start and end in Idle, so they never overlap. Every transition
 * is logged through the state setter.
 */
package com.pelvovik.termagroup.bluetooth

import timber.log.Timber

object CorrectStateGuard {

    private sealed class State {

        protected fun simpleClassName() = this::class.simpleName!!

        object Idle : State() {
            /**
             * Objects need an explicit toString for readable logs, whereas the Connecting data
             * class already prints its address.
             */
            override fun toString() = simpleClassName()
        }

        object Scanning : State() {
            override fun toString() = simpleClassName()
        }

        data class Connecting(val address: String) : State()

    }

    private var state: State = State.Idle
        set(value) {
            Timber.d("Changing state from $field to $value.")
            field = value
        }

    fun onStartScan() {
        check(state == State.Idle) { "Trying to start scan in $state." }

        state = State.Scanning
    }

    fun onStopScan() {
        check(state == State.Scanning) { "Trying to stop scan in $state." }

        state = State.Idle
    }

    fun onStartConnection(macAddress: String) {
        check(state == State.Idle) { "Trying to connect to $macAddress in $state." }

        state = State.Connecting(macAddress)
    }

    fun onStopConnection(macAddress: String) {
        // notConnected runs first, so the cast only ever sees Connecting. Connecting(A) with A
        // passes, while Connecting(A) with B, or Idle, throws.
        check(!(notConnected() || connectedToAnotherDevice(macAddress))) { "Trying to disconnect from $macAddress in $state." }

        state = State.Idle
    }

    private fun connectedToAnotherDevice(macAddress: String) =
            (state as State.Connecting).address != macAddress

    private fun notConnected() = state !is State.Connecting

}
