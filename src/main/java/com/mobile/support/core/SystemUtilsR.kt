/*
 * Wraps Android system services to check connectivity, GPS and running services and to show or
 * hide the soft keyboard. Most methods look up the service through UtilsR.context, while
 * hideSoftInput uses the activity it is given. Service lookups made through ContextCompat are
 * null-checked, so a missing service gives false or no action.
 */
package com.mobile.support.core

import android.app.ActivityManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

object SystemUtilsR {

    /**
     * @return `true` if there is connection in the phone
     */
    fun isConnected(): Boolean {
        val cm = ContextCompat.getSystemService(
            UtilsR.context,
            ConnectivityManager::class.java
        )

        // Gives false both when there is no ConnectivityManager and when there is no active
        // network.
        val activeNetwork = cm?.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    fun hideSoftInput(activity: AppCompatActivity) {
        // Check if no view has focus:
        val view: View? = activity.currentFocus
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        view?.let { v ->
            val imm: InputMethodManager? = ContextCompat.getSystemService(
                activity,
                InputMethodManager::class.java
            )
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    fun showSoftInput(edit: EditText) {
        // Focusability is set before requestFocus, because requestFocus does nothing on a view
        // that cannot take focus.
        edit.isFocusable = true
        edit.isFocusableInTouchMode = true
        edit.requestFocus()

        ContextCompat.getSystemService(
            UtilsR.context,
            InputMethodManager::class.java
        )?.apply {
            // SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
            this.showSoftInput(edit, InputMethodManager.SHOW_FORCED)
        }

    }

    /**
     * Tells whether the GPS provider is switched on, not whether a location fix is available.
     */
    fun isGpsEnabled(): Boolean =
        (UtilsR.context
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)


    @Deprecated("Detracted in Oreo", level = DeprecationLevel.WARNING)
    fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = UtilsR.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Integer.MAX_VALUE asks for every running service the system reports. Services are
        // matched by fully qualified class name, and the first match returns true.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }
}
