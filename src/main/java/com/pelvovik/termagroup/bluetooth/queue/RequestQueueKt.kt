package com.pelvovik.termagroup.bluetooth.queue

import com.pelvovik.termagroup.bluetooth.queue.RequestGroup.*
import com.pelvovik.termagroup.bluetooth.queue.RequestQueue.Action
import com.pelvovik.termagroup.bluetooth.request.Request
import io.reactivex.subjects.SingleSubject

/**
 * Lower number wins: first-time basic read 0, writes and power reset 1, other reads 2.
 */
private val RequestGroup.priority
    get() =
        when (this) {
            READ_BASIC_DATA_FIRST_TIME -> 0
            READ_DIAGNOSTIC, READ_SCHEDULE, READ_BASIC_DATA -> 2
            RESET_POWER, WRITE_BASIC_DATA, WRITE_SCHEDULE -> 1
        }

internal val Request<*>.queueKey
    get() = deviceAddress to group

/**
 * Describes what should the queue do when new request arrives, while one is already pending:
 *  - [Strategy.DO_NOTHING] will just add the new request to the queue
 *  - [Strategy.CANCEL_CURRENT] will cancel already running request and enqueue given request
 */
fun Request<*>.proceedingStrategy(newRequest: Request<*>) = when {
    // Checked before the device test, so it cancels a running request even for another device.
    newRequest.group == RequestGroup.READ_BASIC_DATA_FIRST_TIME ->
        Strategy.CANCEL_CURRENT
    this.deviceAddress != newRequest.deviceAddress -> // Cases below concern the same device.
        Strategy.DO_NOTHING
    this.group == newRequest.group -> // Still the same device.
        when {
            // A second basic read for the same device is dropped while one is running; any other
            // same-group request replaces it.
            group == RequestGroup.READ_BASIC_DATA ->
                Strategy.IGNORE_NEW
            else ->
                Strategy.CANCEL_CURRENT
        }
    group == RequestGroup.READ_BASIC_DATA && newRequest.group == RequestGroup.WRITE_BASIC_DATA ->
        Strategy.CANCEL_CURRENT
    else -> Strategy.DO_NOTHING
}

/**
 * Enqueue given [request].
 * Replace (disable execution, keeping the key (position in queue)) of pending request with same properties.
 *
 * @param request [Request] to enqueue.
 * @param trigger [SingleSubject] signaling to start of [request] execution.
 */
internal fun InternalQueue.replaceRequest(
    request: Request<*>,
    trigger: SingleSubject<Action>
) {
    val wrapper = RequestWrapper(request)
    get(wrapper)?.onSuccess(Action.DISCARD)
    set(wrapper, trigger)
}

/**
 * Picks the lowest priority value. On a tie the entry met first wins, which follows hash order,
 * not arrival order.
 */
private fun InternalQueue.nextRequest() =
    entries.fold<Map.Entry<RequestWrapper, SingleSubject<Action>>, Map.Entry<RequestWrapper, SingleSubject<Action>>?>(
        null
    ) { acc, current ->
        when {
            acc == null -> current
            acc.key.request.group.priority > current.key.request.group.priority -> current
            else -> acc
        }
    }

internal fun InternalQueue.executeNext() {
    nextRequest()?.also { (key, value) ->
        remove(key)
        value.onSuccess(Action.EXECUTE)
    }
}
