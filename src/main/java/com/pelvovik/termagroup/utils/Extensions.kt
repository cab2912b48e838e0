/*
 * Extension helpers for activities and fragments: screen launchers that build an explicit Intent,
 * lazy view lookups, shortcuts that resolve resource ids through ResUtilsR, and number formatting.
 * Each Fragment launcher forwards to the Activity version on its host, so it does nothing while
 * the fragment has no activity.
 */
package com.pelvovik.termagroup.utils

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.mobile.support.core.ResUtilsR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.bluetooth.TemperatureTarget
import com.pelvovik.termagroup.ui.add.AddActivity
import com.pelvovik.termagroup.ui.main.MainActivity
import com.pelvovik.termagroup.ui.main.schedule.detail.ScheduleDetailActivity
import com.pelvovik.termagroup.ui.settings.tutorial.TutorialActivity

import kotlin.LazyThreadSafetyMode

fun Activity.startMainActivity() {
    val mainActivity = Intent(this, MainActivity::class.java)
    // CLEAR_TOP closes any screens above an existing MainActivity. finish() then drops the calling
    // screen, so Back does not return to it.
    mainActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(mainActivity)
    finish()
}

fun Fragment.startMainActivity() {
    // A null activity, as in a detached fragment, makes this a silent no-op.
    activity?.startMainActivity()
}

fun Activity.startDayDetailActivity(dayId: Int) {
    val dayDetailActivity = Intent(this, ScheduleDetailActivity::class.java)
    // The day id travels under the DAY_ID key, and the result returns to the host's
    // onActivityResult with DETAIL_REQUEST.
    dayDetailActivity.putExtra(DAY_ID, dayId)
    startActivityForResult(dayDetailActivity, DETAIL_REQUEST)
}

fun Fragment.startDayDetailActivity(dayId: Int) {
    activity?.startDayDetailActivity(dayId)
}

fun Activity.startTutorialActivity() {
    val intent = Intent(this, TutorialActivity::class.java)
    startActivity(intent)
}

fun Fragment.startTutorialActivity() {
    activity?.startTutorialActivity()
}

fun Activity.startAddDevice() {
    val addActivity = Intent(this, AddActivity::class.java)
    addActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    // With the new-task flag the result for request code 1001 comes back cancelled at once; adding
    // returns through startMainActivity instead.
    startActivityForResult(addActivity, 1001)
}

fun Fragment.startAddDevice() {
    activity?.startAddDevice()
}

fun <T : View> Activity.bind(@IdRes res: Int): Lazy<T> {
    // The lookup runs only on first access, so read the property after the content view is set.
    // NONE mode adds no locking, so it is meant for the main thread.
    return lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(res) }
}

fun <T : View> FrameLayout.bind(@IdRes res: Int): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(res) }
}

fun <T : View> Fragment.bind(root: View?, @IdRes res: Int): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) { root?.findViewById<T>(res) as T }
}

fun @receiver:StringRes Int.getString(): String {
    return ResUtilsR.getString(this)
}

fun @receiver:DrawableRes Int.getDrawable(): Drawable? {
    return ResUtilsR.getDrawable(this)
}

fun Int.formatTemp(): String {
    // For example, 21 becomes "21 " followed by the celsius_degree string.
    return "$this ${ResUtilsR.getString(R.string.celsius_degree)}"
}

fun Int.formatPercent(): String {
    return "$this %"
}

// Position of the temperature within the heater's range, in percent
fun heaterTemperatureAsPercent(temperature: Int): Int {
    val heaterTarget = TemperatureTarget.HEATER
    // The float math avoids integer truncation before the division. For example, with first 5 and
    // span 25, a temperature of 10 gives (10 - 5) * 100 / 25 = 20. Values outside the range are
    // not clamped.
    return ((temperature - heaterTarget.temperatures.first) * 100f / heaterTarget.span).toInt()
}

const val DETAIL_REQUEST = 10101
const val DETAIL_RESULT = 10101
const val DAY_ID = "DAY_ID"
