/*
 * Kotlin extensions for ViewModel lookup, null-safe reads of ObservableField values, and LiveData
 * observation that skips nulls. applyIfExist and or both return the field, so they chain:
 * field.applyIfExist { show(it) }.or { hide() } runs one block or the other depending on whether
 * the field holds null.
 */
@file:JvmName("DataBindingExtension")

package com.mobile.suppot.databind.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import kotlin.reflect.KClass
import timber.log.Timber

fun <T : ViewModel> Fragment.getViewModel(clazz: KClass<T>): T? {
    // An IllegalAccessException from the provider is logged and turned into null.
    return try {
        ViewModelProviders.of(this).get(clazz.java)
    } catch (e: IllegalAccessException) {
        Timber.w(e)
        null
    }
}

/**
 * The !! turns a null result from the failing lookup into a NullPointerException.
 */
inline fun <reified T : ViewModel> Fragment.getViewModel(): T = getViewModel(T::class)!!

fun <T : ViewModel> AppCompatActivity.getViewModel(clazz: KClass<T>): T {
    return ViewModelProviders.of(this).get(clazz.java)
}

/**
 * A null field value yields def; the other overloads below follow the same rule for their types.
 */
fun ObservableField<String>.getOrDef(def: String = ""): String = this.get() ?: def

fun ObservableField<Int>.getOrDef(def: Int = 0): Int = this.get() ?: def

fun ObservableField<Boolean>.getOrDef(def: Boolean = false): Boolean = this.get() ?: def

fun ObservableField<Float>.getOrDef(def: Float = 0F): Float = this.get() ?: def

fun ObservableField<Double>.getOrDef(def: Double = 0.0): Double = this.get() ?: def

fun <T> ObservableField<List<T>>.getOrDef(def: List<T> = emptyList()): List<T> = this.get() ?: def

fun <T> ObservableField<T>.applyIfExist(block: (T) -> Unit): ObservableField<T> {
    this.get()?.let(block)
    return this
}

fun <T> ObservableField<T>.or(block: () -> Unit): ObservableField<T> {
    if (this.get() == null) {
        block()
    }
    return this
}

fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, block: (T) -> Unit) {
    // Null emissions never reach block.
    observe(owner, Observer { it?.let(block) })
}

// Creates a new instance of T when the field is empty; the instance is discarded.
@Throws(IllegalAccessException::class, InstantiationException::class)
private inline fun <reified T : Any> ObservableField<T>.getOrDef() {
    // The field itself is left unchanged and the function returns nothing.
    if (this.get() == null) {
        val clazz = T::class.java
        clazz.newInstance()
    }
}
