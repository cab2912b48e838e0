package com.pelvovik.termagroup.bluetooth.queue

/**
 * Proceeding strategy when another request appears - what to do with pending request execution.
 */
enum class Strategy {
    /**
     * The running request's result is thrown away and the new request is queued.
     */
    CANCEL_CURRENT,
    /**
     * The new request is not queued, and its caller gets an empty Maybe.
     */
    IGNORE_NEW,
    DO_NOTHING,
}
