package com.mobile.support.core.experimental

import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Eager fallback: o is evaluated even when the result is a Success.
 */
fun <V, E> Result<V, E>.getOrElse(o: V): V = when (this) {
    is Result.Success -> value
    is Result.Error -> o
}

fun <V, E> Result<V, E>.getOrElse(transformError: (E) -> V): V = when (this) {
    is Result.Success -> value
    is Result.Error -> transformError(error)
}

suspend fun <V, E> Result<V, E>.getOrElseSuspendable(transformError: suspend (E) -> V): V = when (this) {
    is Result.Success -> value
    is Result.Error -> transformError(error)
}

fun <V, V2, E> Result<V, E>.flatMap(transformValue: (V) -> Result<V2, E>): Result<V2, E> =
        when (this) {
            is Result.Success -> transformValue(value)
            is Result.Error -> this as Result<V2, E>
        }

fun <V, E, E2> Result<V, E>.flatMapError(transformError: (E) -> Result<V, E2>): Result<V, E2> =
        when (this) {
            is Result.Success -> this as Result<V, E2>
            is Result.Error -> transformError(error)
        }

private inline fun <reified VM : ViewModel> AppCompatActivity.getViewModel(): VM =
        ViewModelProviders.of(this)[VM::class.java]

private inline fun <reified VM : ViewModel> Fragment.getViewModel(): VM =
        ViewModelProviders.of(this)[VM::class.java]

fun ViewPager.onPageChange(block: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        // Only page selection is forwarded; scroll and state events are ignored.
        override fun onPageSelected(position: Int) {
            block(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    })
}

// Runs the block on the main thread; exceptions are logged, not rethrown
fun ui(block: suspend () -> Unit) {
    // GlobalScope is not tied to any lifecycle, so the block keeps running after its screen is
    // gone.
    GlobalScope.launch(Dispatchers.Main) {
        try {
            block()
        } catch (e: Exception) {
            Timber.tag("Ui").w(e)
        }
    }
}

// Runs the block on the IO dispatcher; exceptions are logged, not rethrown
fun background(block: suspend () -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: Exception) {
            Timber.tag("Background").w(e)
        }
    }
}

fun Animation.onAnimationEnd(block: suspend (Animation) -> Unit) {
    setAnimationListener(object : AnimationListener() {
        override fun onAnimationEnd(animation: Animation?) {
            // Animation callbacks are not suspending, so the suspend block is started through ui.
            ui {
                // A null animation means the block never runs.
                animation?.let { block(it) }
            }
        }
    })
}
