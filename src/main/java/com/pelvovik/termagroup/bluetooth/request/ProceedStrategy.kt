/*
 * Either retry after the given number of milliseconds, or fail.
 */
package com.pelvovik.termagroup.bluetooth.request

sealed class ProceedStrategy {

    data class Retry(val millis: Long) : ProceedStrategy()

    object Fail : ProceedStrategy()
}
