/*
 * Gives requests map-key equality by device address and group, so the queue holds one pending
 * entry per pair.
 */
package com.pelvovik.termagroup.bluetooth.queue

import com.pelvovik.termagroup.bluetooth.request.Request

/**
 * Wrapper for comparision
 */
internal class RequestWrapper(val request: Request<*>) {
    override fun toString() = request.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RequestWrapper

        return request.queueKey == other.request.queueKey
    }

    /**
     * Hashes the same pair that equals compares, which keeps map lookups consistent.
     */
    override fun hashCode(): Int {
        return request.queueKey.hashCode()
    }
}
