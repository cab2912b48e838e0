package com.pelvovik.termagroup.bluetooth.queue

import com.pelvovik.termagroup.bluetooth.ConnectionResult
import com.pelvovik.termagroup.bluetooth.Scanner
import com.pelvovik.termagroup.bluetooth.queue.RequestGroup.*
import com.pelvovik.termagroup.bluetooth.queue.RequestQueue.Action
import com.pelvovik.termagroup.bluetooth.request.Request
import com.pelvovik.termagroup.bluetooth.request.execute
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.subjects.SingleSubject
import timber.log.Timber

/**
 * Queue of actions to be processed with appropriate "merging" strategies.
 *
 * See [RequestGroup] for available groups and [Request.proceedingStrategy] for possible tasks
 * replacement logic.
 */
class RequestQueue {
    private val queue = InternalQueue()
    private var currentlyExecutingRequest: Request<*>? = null

    fun <T> addRequest(
        request: Request<T>,
        scanner: Scanner
    ): Maybe<ConnectionResult<T>> {
        // Locks on the same queue object that execute's completion callback uses, so a finishing
        // request cannot run the next one while this one is being enqueued.
        synchronized(queue) {
            Timber.d("New request: $request. $this")

            // If there are no pending requests, execute immediately.
            if (currentlyExecutingRequest == null && queue.isEmpty()) {
                Timber.d("Executing immediately. $this")
                return execute(request, scanner)
            }

            // Cancel or ignore pending requests, according to proceed strategy.
            when (currentlyExecutingRequest?.proceedingStrategy(request)) {
                // Null means nothing is running but requests are waiting; the new one just joins
                // them.
                null -> Unit
                Strategy.DO_NOTHING -> {
                    Timber.d("Pending request not touched, new one will be queued. $this")
                }
                Strategy.CANCEL_CURRENT -> {
                    // Cancelling only sets a flag; the running request still finishes, but its
                    // result is filtered out in execute.
                    currentlyExecutingRequest!!.isCancelled = true
                    Timber.d("Cancelled current pending request. $this")
                }
                Strategy.IGNORE_NEW -> {
                    Timber.d("Ignoring new request. $this")
                    return Maybe.empty()
                }
            }

            // The caller's Maybe waits on this subject until executeNext fires EXECUTE or a later
            // same-key request fires DISCARD.
            val requestExecutionTrigger = SingleSubject.create<Action>()

            // Add new request to queue.
            queue.replaceRequest(request, requestExecutionTrigger)
            Timber.d("Replaced request in queue. $this")

            return requestExecutionTrigger
                .doOnSuccess {
                    Timber.d(
                        "Triggered. " +
                                "Group: ${request.group}, " +
                                "device: ${request.deviceAddress.value}, " +
                                "action: $it. " +
                                "$this"
                    )
                }
                .flatMapMaybe {
                    when (it) {
                        Action.EXECUTE -> execute(request, scanner)
                        Action.DISCARD -> Maybe.empty()
                    }
                }
        }
    }

    private fun <T> execute(
        request: Request<T>,
        scanner: Scanner
    ): Maybe<ConnectionResult<T>> {
        // Set before subscription, so a request counts as running from the moment its Maybe is
        // returned.
        currentlyExecutingRequest = request
        return request.execute(scanner)
            .filter { !request.isCancelled }
            .doFinally {
                synchronized(queue) {
                    Timber.d("Will execute next, $this")
                    currentlyExecutingRequest = null
                    queue.executeNext()
                }
            }
    }

    fun reset(): Completable = synchronized(queue) {
        Timber.d("Resetting. $this")
        // Waiting requests are discarded, so their callers complete empty.
        queue.entries.forEach { it.value.onSuccess(Action.DISCARD) }
        queue.clear()
        // The returned Completable is the cancelled request's onFinished, letting callers wait
        // until it really stops.
        currentlyExecutingRequest
            ?.also {
                it.isCancelled = true
                currentlyExecutingRequest = null
            }
            ?.onFinished
            ?: Completable.complete()
    }

    internal enum class Action {
        EXECUTE, DISCARD
    }

    override fun toString() = "Queue: [$queue], pending request: $currentlyExecutingRequest"
}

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
