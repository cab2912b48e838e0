package com.pelvovik.termagroup.bluetooth.queue

/**
 * Group name for requests. To be used by [RequestQueue] in order to clear duplicates.
 *
 * E.g when asking for [READ_BASIC_DATA] for device X, we can ignore all other requests async
 * for the same device with the same group name.
 */
enum class RequestGroup {
    /**
     * Operation with the highest priority; it cancels the currently executing request.
     */
    READ_BASIC_DATA_FIRST_TIME,

    /**
     * Same-device duplicates of this group are dropped rather than replacing the one already
     * running.
     */
    READ_BASIC_DATA,

    /**
     * Cancels a currently executing [READ_BASIC_DATA] request for the same device.
     */
    WRITE_BASIC_DATA,

    /**
     * Priority 2, the lowest, shared with the other reads; writes and power reset come first.
     */
    READ_DIAGNOSTIC,

    RESET_POWER,

    READ_SCHEDULE,

    WRITE_SCHEDULE,
}
