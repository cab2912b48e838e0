/*
 * Counts retries for one retry loop, turning each error into a delay and log message or
 * rethrowing. The caller's proceedStrategy chooses between Fail and Retry and receives the
 * zero-based attempt number.
 */
package com.pelvovik.termagroup.bluetooth.request

import com.pelvovik.termagroup.bluetooth.MAX_RETRY_COUNT
import com.pelvovik.termagroup.bluetooth.Phase
import com.pelvovik.termagroup.bluetooth.TooManyRetriesException
import java.util.concurrent.atomic.AtomicLong

internal class RetryStrategy {
    private val retryNumber = AtomicLong()

    operator fun invoke(
        error: Throwable,
        proceedStrategy: (t: Throwable, retryNumber: Long) -> ProceedStrategy,
    ): Pair<Long, String> {
        // The counter advances on every call, including calls that end in Fail. For example, if
        // MAX_RETRY_COUNT were 3, attempts 0, 1 and 2 pass and the fourth call throws. The phase
        // is always SCAN, whichever caller is retrying.
        val retryNumber = retryNumber.getAndIncrement().takeIf { it < MAX_RETRY_COUNT }
            ?: throw TooManyRetriesException(phase = Phase.SCAN, cause = error)
        val strategy = proceedStrategy(error, retryNumber)
        val description =
            "Retrying (${retryNumber + 1}/$MAX_RETRY_COUNT) because of ${error.message} with strategy $strategy."

        return when (strategy) {
            // Fail rethrows the original error, which ends the retry loop with that error.
            ProceedStrategy.Fail -> throw error
            is ProceedStrategy.Retry -> strategy.millis to description
        }
    }
}
