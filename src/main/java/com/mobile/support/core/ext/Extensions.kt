@file:JvmName("CoreExtension")

package com.mobile.support.core.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.support.core.R
import com.mobile.support.core.ResUtilsR
import com.mobile.support.core.UtilsR
import com.mobile.support.core.experimental.ui

fun AppCompatActivity.toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Fragment.toast(text: String) = Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()

fun toast(text: String) = ui{ Toast.makeText(UtilsR.context, text, Toast.LENGTH_SHORT).show() }

fun Fragment.finish() {
    activity?.finish()
}

@Suppress("DEPRECATION")
@Throws(PackageManager.NameNotFoundException::class)
fun Context.getVersionCode(): Long {
    var pInfo: PackageInfo?

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        pInfo = packageManager?.getPackageInfo(packageName, 0)
        // Throws NullPointerException if packageManager is null rather than returning a default.
        return pInfo!!.longVersionCode
    }

    pInfo = packageManager?.getPackageInfo(packageName, 0)
    return pInfo!!.versionCode.toLong()
}

@Throws(PackageManager.NameNotFoundException::class)
fun Context.getVersionName(): String {
    return packageManager.getPackageInfo(packageName, 0).versionName
}

/**
 * Replaces any existing arguments with a fresh Bundle filled by block, and returns the same
 * fragment for chaining.
 */
fun <T : Fragment> T.args(block: Bundle.() -> Unit): T {
    val b = Bundle()
    b.block()
    arguments = b
    return this
}

fun View.showNow() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.isGone() = visibility == View.GONE
fun View.isShow() = visibility == View.VISIBLE
fun View.isHide() = visibility == View.INVISIBLE

fun View.disable() {
    isEnabled = false
}

/**
 * This function shows the view if [show] is true & [View.GONE] if false
 */
fun View.showIf(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * This function sets the view to [View.GONE] if [show] is true & shows it if false
 */
fun View.goneIf(show: Boolean) {
    // The inverse of showIf: true gives GONE and false gives VISIBLE.
    visibility = if (!show) View.VISIBLE else View.GONE
}


fun Activity.start(
    activity: Class<*>,
    request: Int = -1,
    block: Intent.() -> Unit = {}
) {
    val intent = Intent(this, activity)
    intent.block()
    // A request of -1 means no result is wanted, so any negative code other than -1 still goes to
    // startActivityForResult.
    if (request == -1) startActivity(intent) else startActivityForResult(intent, request)
}

fun AppCompatActivity.showToolbar() {
    supportActionBar?.show()
}

fun AppCompatActivity.hideToolbar() {
    supportActionBar?.hide()
}

/**
 * Sets the background to the color interpolated between a starting color & an ending color.
 *
 * @param fraction value from 0.0f to 1.0f to get color from start value and ending value
 * @param startValue color is supposed to return if fraction-value comes 0f
 * @param endValue color is supposed to return if fraction-value comes 1f
 */
fun View.interpolateColor(fraction: Float, startValue: Int, endValue: Int) {
    var startA = startValue shr 24 and 0xff
    var startR = startValue shr 16 and 0xff
    var startG = startValue shr 8 and 0xff
    var startB = startValue and 0xff

    val endA = endValue shr 24 and 0xff
    val endR = endValue shr 16 and 0xff
    val endG = endValue shr 8 and 0xff
    val endB = endValue and 0xff

    // Each channel moves linearly from start to end. With fraction 0.5, alpha 0x00 to 0xff gives 0
    // + 127 = 0x7f. Shifts bind looser than plus, so each sum is shifted as a whole.
    val result = (startA + (fraction * (endA - startA)).toInt() shl 24) or
            (startR + (fraction * (endR - startR)).toInt() shl 16) or
            (startG + (fraction * (endG - startG)).toInt() shl 8) or
            // Only the shown range 0f to 1f keeps each channel within 0..255; outside it a channel
            // can spill into its neighbour.
            startB + (fraction * (endB - startB)).toInt()

    setBackgroundColor(result)
}


/**
 * Calls [block] only if the receiver is true.
 */
inline fun Boolean?.doIf(block: () -> Unit) {
    if (this == true) block()
}

/**
 * Simplifies the check for two non-null values.
 * Calls the given [block] only if both values are non-null.
 */
inline fun <F, S> letBoth(first: F?, second: S?, block: (F, S) -> Unit): Unit =
    if (first != null && second != null) block(first, second) else Unit


/**
 * Simplifies the check for three non-null values.
 * Calls the given [block] only if all three values are non-null.
 */
inline fun <F, S, T> letThem(first: F?, second: S?, third: T?, block: (F, S, T) -> Unit): Unit =
    if (first != null && second != null && third != null) block(first, second, third) else Unit

/**
 * Returns a string resource from inner resource
 *
 * @param id references the string resource in respective language file
 */
fun getString(id: Int) = ResUtilsR.getString(id)

fun getDrawable(id: Int): Drawable? = ResUtilsR.getDrawable(id)

// APIs

fun ifApi(sdkLevel: Int, block: () -> Unit): ApiCheck? =
    if (Build.VERSION.SDK_INT >= sdkLevel) {
        block()
        null
    } else ApiCheck


/**
 * Calls [block] only if no previous branch has been called and the device's API level is at least [sdkLevel].
 */

fun ApiCheck?.elseIfApi(sdkLevel: Int, block: () -> Unit): ApiCheck? = when {
    // An earlier branch already ran, so the chain stays null.
    this == null -> null
    Build.VERSION.SDK_INT >= sdkLevel -> {
        block()
        null
    }
    else -> ApiCheck
}

/**
 * Calls [block] only if the enclosing if or previous [elseIfApi] block has not been called.
 */

inline infix fun ApiCheck?.or(block: () -> Unit) {
    // Runs block only when no earlier branch in the chain ran.
    this ?: return
    block()
}

/**
 * The default is a vertical, non-reversed linear layout built with the application context.
 */
fun RecyclerView.addManager(llm: RecyclerView.LayoutManager = LinearLayoutManager(UtilsR.context, LinearLayoutManager.VERTICAL, false)) {
    layoutManager = llm
}

fun AppCompatActivity.pushFragments(
    fragment: Fragment,
    content: Int,
    shouldAnimate: Animation = Animation.NONE,
    backStack: Boolean = false
) {
    val fragmentManager: FragmentManager = supportFragmentManager
    val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
    when (shouldAnimate) {
        Animation.SLIDE -> fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_right_r4s,
            R.anim.slide_out_left_r4s,
            R.anim.slide_in_left_r4s,
            R.anim.slide_out_right_r4s
        )
        Animation.PUSH -> fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_down_r4s,
            R.anim.slide_out_top_r4s,
            R.anim.slide_in_top_r4s,
            R.anim.slide_out_down_r4s
        )
        Animation.TRANSITION -> fragmentTransaction.setCustomAnimations(
            R.anim.trans_in_r4s,
            R.anim.trans_out_r4s,
            R.anim.trans_in_r4s,
            R.anim.trans_out_r4s
        )
        Animation.NONE -> Unit
    }

    // The back stack entry and the fragment tag both use the class name, so two fragments of the
    // same class share a tag.
    if (backStack) fragmentTransaction.addToBackStack(fragment.javaClass.name)
    // replace removes the fragments currently in the container with this id before adding the new
    // one.
    fragmentTransaction.replace(content, fragment, fragment.javaClass.name)
    try {
        fragmentTransaction.commit()
        // Runs the commit at once so that the new fragment can be found by its tag right after
        // this call. Failures such as committing after state is saved are only printed and not
        // rethrown.
        fragmentManager.executePendingTransactions()
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Adds to the back stack by default, unlike the activity version. The cast throws if the host is
 * not an AppCompatActivity or the fragment is detached.
 */
fun Fragment.pushFragments(
    fragment: Fragment,
    content: Int,
    shouldAnimate: Animation = Animation.NONE,
    backStack: Boolean = true
) {
    (activity as AppCompatActivity).pushFragments(fragment, content, shouldAnimate, backStack)
}
