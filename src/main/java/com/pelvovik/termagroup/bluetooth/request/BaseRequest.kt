/*
 * Gives every request its own completion subject and a cancel flag that starts false, and makes
 * the marker member throw whenever it is read.
 */
package com.pelvovik.termagroup.bluetooth.request

import io.reactivex.subjects.CompletableSubject

abstract class BaseRequest<T> : Request<T> {

    final override val onFinished: CompletableSubject = CompletableSubject.create()
    final override var isCancelled = false

    // Marker member that must never be read
    final override val doNotImplementMeDirectly: Nothing
        get() = throw IllegalStateException("Don't call me!")
}
