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
 * Represents the result of an operation. It can be either [Result.Success] or [Result.Error],
 * containing the result value in the case of the former and an error in the case of the latter.
 *
 * This class is similar to the standard [Result] class but provides more functional abstractions to
 * handle the results of operations in the sense of functional composition.
 *
 * @see kotlin.Result
 */
sealed class Result<out V, out E> {
    /**
     * Successful result containing a result [value].
     */
    class Success<V>(val value: V) : Result<V, Nothing>() {
        /**
         * String form includes the wrapped value; getOrThrow and get embed the Error form of this
         * text in their exception message.
         */
        override fun toString(): String = "Result.Success($value)"
        /**
         * Hash is the wrapped value's hash so it stays consistent with equals. A null value hashes
         * to 0 through the nullable hashCode extension.
         */
        override fun hashCode(): Int = value.hashCode()
        /**
         * Equality ignores the type parameter: Success<Int>(1) equals Success<Any>(1). Only the
         * wrapped value matters, so a Success never equals an Error even when both wrap the same
         * object.
         */
        override fun equals(other: Any?): Boolean = this === other || (other is Success<*> && value == other.value)
    }

    /**
     * Unsuccessful result containing an [error].
     */
    class Error<E>(val error: E) : Result<Nothing, E>() {
        /**
         * The error's own toString appears here, so whatever it prints ends up in UnwrapException
         * messages and in the default doWhen log line.
         */
        override fun toString(): String = "Result.Error($error)"
        /**
         * Same rule as Success.hashCode: Success(v) and Error(v) hash alike but never compare
         * equal, which the hashing contract allows.
         */
        override fun hashCode(): Int = error.hashCode()
        /**
         * Mirrors Success.equals: Error("x") equals another Error("x") but not Success("x"), since
         * the is-check fails first.
         */
        override fun equals(other: Any?): Boolean = this === other || (other is Error<*> && error == other.error)
    }

    /**
     * Certain behaviours to interact with [Result]s.
     */
    companion object {
        /**
         * Wraps a [value] in a [Success].
         *
         * @param value Result value.
         * @return [Result.Success] which contains [value].
         */
        fun <V> success(value: V): Success<V> = Success(value)

        /**
         * Wraps an [error] in an [Error].
         *
         * @param error Error value.
         * @return [Result.Error] which contains the [error].
         */
        fun <E> error(error: E): Error<E> = Error(error)

        /**
         * Accepts any number of [Result]s and either returns the first [Error] or
         * [Result.Success] containing a list of the unwrapped values.
         *
         * @param results List of [Result]s.
         * @return The first [Error] encountered or a [Result.Success] containing a list of unwrapped
         *         [results].
         */
        fun <V, E> all(vararg results: Result<V, E>): Result<List<V>, E> = all(results.asIterable())

        /**
         * Accepts any [Iterable] of [Result]s and either returns the first [Error] or
         * [Result.Success] containing a list of the unwrapped values.
         *
         * @param results List of [Result]s.
         * @return The first [Error] encountered or a [Result.Success] containing a list of unwrapped
         *         [results].
         */
        fun <V, E> all(results: Iterable<Result<V, E>>): Result<List<V>, E> =
                results.map {
                    // A non-local return from the map lambda exits all() with the first Error, so
                    // later results are never examined and no list is built. Works only because
                    // map is inline. An empty input yields Success(emptyList()).
                    when (it) {
                        is Success -> it.value
                        is Error -> return it
                    }
                }.let(::success)
    }

    /**
     * Returns the value from this [Success] [Result] or throws [UnwrapException] if its
     * [Error] instead.
     *
     * @see kotlin.Result.getOrThrow
     */
    inline fun getOrThrow(): V = when (this) {
        is Success -> value
        is Error -> throw UnwrapException("Cannot unwrap $this")
    }

    /**
     * Transforms the value of a [Success] [Result] or returns the [Result]'s [Error].
     *
     * @param transformValue Transformation function which will be applied on the [Success] value of
     *        this [Result].
     * @return Another [Result] which can either be an [Error] or [Success].
     */
    inline fun <V2> map(transformValue: (V) -> V2): Result<V2, E> = when (this) {
        is Success -> Success(transformValue(value))
        is Error -> this
    }

    /**
     * Transforms the error of an [Error] [Result] or returns the initial [Result].
     *
     * @param transformError Transformation function which will be applied on the [Error] value of
     *        this [Result].
     * @return Another [Result] which can either be an [Error] or [Success].
     */
    inline fun <E2> mapError(transformError: (E) -> E2): Result<V, E2> = when (this) {
        is Success -> this
        is Error -> Error(transformError(error))
    }

    /**
     * Performs the provided [block] if and only if this is a [Result.Success].
     */
    suspend fun onSuccess(block: suspend (V) -> Unit) {
        // An Error is ignored silently here; use doWhen to react to both cases.
        if (this is Success) block(value)
    }

    /**
     * Transforms the [Success] value of a [Result] into another [Result.Success] or throws an
     * [UnwrapException] if this [Result] is an [Error].
     *
     * @param onSuccess Function which will be applied on the [Success] value of this [Result].
     * @return [Result.Success] containing the result of [onSuccess].
     * @throws UnwrapException If this [Result] is an [Error].
     */
    suspend fun <V2> get(onSuccess: suspend (V) -> V2): Result<V2, E> = when (this) {
        is Success -> Success(onSuccess(value))
        is Error -> throw UnwrapException("Cannot unwrap $this")
    }

    /**
     * Chains another [Result] by providing a function which "reacts" to the "success" of
     * the [Result].
     *
     * @param onSuccess Function which will be applied on the [Success] value of this [Result].
     * @return Another [Result] which can either be an [Error] or [Success].
     */
    suspend fun <V2> then(onSuccess: suspend (V) -> V2): Result<V2, E> = when (this) {
        is Success -> Success(onSuccess(value))
        is Error -> this
    }

    /**
     * Pipes the error of an [Error] [Result] into another [Error] or returns the [Result]'s
     * [Success] value.
     *
     * @param onError Transformation function which will be applied on the [Error] value of
     *        this [Result].
     * @return Another [Result] which can either be an [Error] or [Success].
     */
    suspend fun <E2> or(onError: suspend (E) -> E2): Result<V, E2> = when (this) {
        is Success -> this
        is Error -> Error(onError(error))
    }

    /**
     * Handles a [Result] differently based on the [Success] or [Error] type.
     *
     * @param onSuccess Function which will be applied on the [Success] value of this [Result].
     * @param onError Function which will be applied on the [Error] value of this [Result]; logs the
     *        error by default.
     */
    suspend fun doWhen(
        onSuccess: suspend (V) -> Unit,
        onError: suspend (E) -> Unit = { Timber.w("Error: $it") },
    ) {
        // Exactly one of the two callbacks runs. With the default onError, an Error is only logged
        // as a warning and never rethrown, so failures do not propagate past this call.
        when (this) {
            is Success -> onSuccess(value)
            is Error -> onError(error)
        }
    }

    /**
     * Folds the values of a [Result]. The specified [transformValue] function is applied to a
     * [Result.Success]'s value. The specified [transformError] function is applied to a
     * [Result.Error]'s error.
     *
     * @param V2 Resulting type.
     * @param transformValue The result of this function will be hold if the Result is a [Result.Success].
     * @param transformError The result of this function will be hold if the Result is a [Result.Error].
     * @return Result of specified functions.
     * @see kotlin.Result.fold
     */
    inline fun <V2> fold(transformValue: (V) -> V2, transformError: (E) -> V2): V2 = when (this) {
        is Success -> transformValue(value)
        is Error -> transformError(this.error)
    }
}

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
