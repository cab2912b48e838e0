package com.pelvovik.termagroup.app

import android.util.Log
import io.sentry.Sentry
import io.sentry.event.BreadcrumbBuilder
import timber.log.Timber

/**
 * Hands log events on to Sentry: warnings and errors as events, the rest as breadcrumbs that
 * accompany the next event.
 */
class SentryTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority >= Log.WARN) {
            // With a throwable, only the throwable is captured; the message is sent only when
            // there is none.
            if (t != null) Sentry.capture(t) else Sentry.capture(message)
        } else {
            Sentry.getContext().recordBreadcrumb(
                BreadcrumbBuilder().setCategory(tag ?: "log").setMessage(message).build()
            )
        }
    }
}
