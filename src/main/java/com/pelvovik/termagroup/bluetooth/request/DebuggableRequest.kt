/*
 * Wraps a request and delegates everything to it, adding an id so toString prints as "#id:" plus
 * the wrapped text.
 */
package com.pelvovik.termagroup.bluetooth.request

import java.util.concurrent.atomic.AtomicInteger

internal class DebuggableRequest<T>(private val decorated: Request<T>) : Request<T> by decorated {

    companion object {

        val lastId = AtomicInteger()
    }

    /**
     * The first wrapper gets 1, and the shared atomic counter keeps ids distinct across threads.
     */
    private val id: Int = lastId.incrementAndGet()

    override fun toString() = "#$id:$decorated"
}
