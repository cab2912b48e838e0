package com.mobile.support.core

import android.app.Application
import android.content.Context
import timber.log.Timber

object UtilsR {
    /**
     * Read through context; using it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var app: Application
    private var debug: Boolean = false

    /**
     * stores the application and plants [Timber] when in debug mode
     * @param isDebug true if it is on debug mode, false if in production
     */
    fun init(application: Application, isDebug: Boolean = false) {
        // Calling init again replaces the stored application and debug flag.
        app = application
        debug = isDebug

        if (isDebug) {
            Timber.plant(Timber.DebugTree())
        }
    }

    /**
     * used for know if the app is debug or not
     * @return true if app is in debug, false otherwise
     */
    fun isAppInDebug() = debug

    /**
     * Used to retrive Context in static way
     * @return the application context
     */
    val context: Context get() = app.applicationContext
}
