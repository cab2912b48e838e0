// Stand-in for the secure preference manager library (com.prashantsolanki.secureprefmanager, not
// served by the registry): the initializer App runs and the string get/set calls PrefUtils makes.
// Values are kept in plain SharedPreferences; useEncryption is accepted but nothing is encrypted.
package com.prashantsolanki.secureprefmanager

import android.content.Context
import android.content.SharedPreferences

class SecurePrefManagerInit {
    class Initializer(context: Context) {
        fun useEncryption(useEncryption: Boolean): Initializer = this

        // Plain SharedPreferences need no keys, so there is nothing to prepare.
        fun initialize() {}
    }
}

class SecurePrefManager private constructor(private val preferences: SharedPreferences) {

    fun get(key: String) = Getter(key)

    fun set(key: String) = Setter(key)

    inner class Getter(private val key: String) {
        private var defaultValue = ""

        fun defaultValue(value: String): Getter = apply { defaultValue = value }

        fun go(): String = preferences.getString(key, defaultValue) ?: defaultValue
    }

    inner class Setter(private val key: String) {
        private var value = ""

        fun value(value: String): Setter = apply { this.value = value }

        fun go() = preferences.edit().putString(key, value).apply()
    }

    companion object {
        private const val FILE = "secure_prefs"

        fun with(context: Context) = SecurePrefManager(context.getSharedPreferences(FILE, Context.MODE_PRIVATE))
    }
}
