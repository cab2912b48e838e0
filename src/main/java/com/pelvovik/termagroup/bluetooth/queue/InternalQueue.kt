/*
 * Stores pending requests, each mapped to the SingleSubject that later tells it to execute or be
 * discarded. Changes (set, remove, clear) run through logging, which records the key list before
 * and after each change. Reads go straight to the map.
 */
package com.pelvovik.termagroup.bluetooth.queue

import io.reactivex.subjects.SingleSubject
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

/**
 * Implementation of queue holding pairs of [Request]s and [SingleSubject]s, which will make these
 * requests proceed when processed.
 */
internal class InternalQueue {
    /**
     * Keys compare by device address and group, so setting an equal key replaces the earlier
     * subject instead of adding a second entry.
     */
    private val data = ConcurrentHashMap<RequestWrapper, SingleSubject<RequestQueue.Action>>()

    private fun <T> logging(actionName: String, action: () -> T): T {
        // Captured before the action runs, so the log shows both states.
        val before = this.toString()
        return action().also {
            Timber.d(
                """
               |InternalQueue action: $actionName
               |    Before: $before
               |    After:  ${this.toString()}
               """.trimMargin()
            )
        }
    }

    fun clear() {
        logging("clear") {
            data.clear()
        }
    }

    fun isEmpty() = data.isEmpty()

    operator fun get(pair: RequestWrapper) = data[pair]

    operator fun set(key: RequestWrapper, value: SingleSubject<RequestQueue.Action>) {
        logging("set") {
            data[key] = value
        }
    }

    fun remove(key: RequestWrapper) {
        logging("remove") {
            data.remove(key)
        }
    }

    val entries: Set<Map.Entry<RequestWrapper, SingleSubject<RequestQueue.Action>>>
        get() = data.entries

    override fun toString(): String {
        return data.keys.joinToString()
    }
}
