/*
 * Exception naming the Phase in its message and keeping the underlying failure as its cause.
 */
package com.pelvovik.termagroup.bluetooth

class TooManyRetriesException(phase: Phase, cause: Throwable) :
        Exception("Phase: $phase", cause)
