// Stand-in for RxAndroidBle's RxBleClient.create(context) and the devices and connections it gives
// (no Bluetooth radio here): an RxBleClient whose scan finds the stand-in heaters (StandInHeater.kt),
// whose devices connect to them and whose connections read, write and notify their values.
// Members the app does not call throw UnsupportedOperationException.
package com.pelvovik.termagroup.standin

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.RxBleScanResult
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import com.polidea.rxandroidble2.scan.BackgroundScanner
import com.polidea.rxandroidble2.scan.ScanCallbackType
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.CompletableSubject
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class StandInBleClient(vararg heaters: StandInHeater) : RxBleClient() {

    /**
     * scanBleDevices ignores its settings and filters and gives every heater with RSSI -60;
     * RxAndroidBle applies the filters and reports the measured signal.
     */
    val heaters: MutableList<StandInHeater> = CopyOnWriteArrayList(heaters)

    /**
     * The heaters in range answer at once; like a real scan it runs until disposed.
     */
    override fun scanBleDevices(scanSettings: ScanSettings, vararg scanFilters: ScanFilter): Observable<ScanResult> =
        Observable.defer { Observable.fromIterable(heaters) }
            .map { ScanResult(StandInBleDevice(it), -60, System.nanoTime(), ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES, null) }
            .concatWith(Observable.never())

    override fun getBleDevice(macAddress: String): RxBleDevice = notUsed()
    override fun getBondedDevices(): Set<RxBleDevice> = notUsed()
    override fun scanBleDevices(vararg filterServiceUUIDs: UUID): Observable<RxBleScanResult> = notUsed()
    override fun getBackgroundScanner(): BackgroundScanner = notUsed()
    override fun observeStateChanges(): Observable<State> = notUsed()
    override fun getState(): State = notUsed()
    override fun isScanRuntimePermissionGranted(): Boolean = notUsed()
    override fun getRecommendedScanRuntimePermissions(): Array<String> = notUsed()
}

class StandInBleDevice(private val heater: StandInHeater) : RxBleDevice by unusedMembers() {

    override fun getMacAddress() = heater.address

    /**
     * The system's device for the heater's address (its name is the one the scan saw).
     */
    override fun getBluetoothDevice(): BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(heater.address)

    /**
     * The connection stays up until the subscriber disposes it, which disconnects.
     */
    override fun establishConnection(autoConnect: Boolean): Observable<RxBleConnection> =
        Observable.using(
            { StandInBleConnection(heater) },
            { Observable.just<RxBleConnection>(it).concatWith(Observable.never()) },
            { it.disconnect() }
        )

    override fun toString() = "StandInBleDevice(${heater.address})"
}

/**
 * autoConnect is ignored and each establishConnection makes a new connection, while RxAndroidBle
 * fails a second one to the same device with BleAlreadyConnectedException.
 */
class StandInBleConnection(private val heater: StandInHeater) : RxBleConnection by unusedMembers() {

    private val disconnected = CompletableSubject.create()

    fun disconnect() = disconnected.onComplete()

    override fun readCharacteristic(characteristicUuid: UUID): Single<ByteArray> =
        Single.fromCallable {
            checkConnected()
            heater.read(characteristicUuid)
        }

    /**
     * Answers with the bytes written, as the library does; a notification the write causes comes
     * after the answer.
     */
    override fun writeCharacteristic(characteristicUuid: UUID, data: ByteArray): Single<ByteArray> =
        Single.defer {
            checkConnected()
            val notification = heater.write(characteristicUuid, data.copyOf())
            Single.just(data).doAfterSuccess { notification?.let(heater::sendNotification) }
        }

    override fun setupNotification(characteristicUuid: UUID): Observable<Observable<ByteArray>> =
        Observable.just(heater.notifications(characteristicUuid))
            .concatWith(Observable.never())
            .takeUntil(disconnected.toObservable<Unit>())

    private fun checkConnected() {
        if (disconnected.hasComplete()) throw BleDisconnectedException(heater.address)
    }
}

private fun notUsed(): Nothing = throw UnsupportedOperationException("Not used by the app")

/**
 * An implementation of interface T whose every member throws.
 */
private inline fun <reified T> unusedMembers(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException("${T::class.java.simpleName}.${method.name} is not used by the app")
    } as T
