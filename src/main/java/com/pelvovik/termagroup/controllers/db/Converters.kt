/*
 * Room type converters that store Interval lists as Gson JSON text and FilpiloteMode values as
 * strings, restoring each on read.
 */
package com.pelvovik.termagroup.controllers.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvovik.termagroup.bluetooth.FilpiloteMode
import com.pelvovik.termagroup.controllers.model.Interval

object Converters {
    @JvmStatic
    @TypeConverter
    fun fromIntervalList(list: List<Interval>): String {
        // The TypeToken keeps the Interval element type that a plain List class would lose to
        // erasure.
        val type = object : TypeToken<List<Interval>>() {}.type
        // An empty list is saved as an empty string instead of JSON.
        return if (list.isEmpty()) "" else Gson().toJson(list, type)
    }

    @JvmStatic
    @TypeConverter
    fun toIntervalList(json: String): List<Interval> {
        val type = object : TypeToken<List<Interval>>() {}.type
        // Empty text comes back as an empty list, matching what fromIntervalList writes for one.
        return if (json.isEmpty()) arrayListOf() else Gson().fromJson(json, type)
    }

    @JvmStatic
    @TypeConverter
    fun encodeFilpiloteMode(model: FilpiloteMode): String {
        return model.toString()
    }

    @JvmStatic
    @TypeConverter
    fun decodeFilpiloteMode(value: String): FilpiloteMode {
        // Expects exactly the string that encodeFilpiloteMode wrote.
        return FilpiloteMode.valueOf(value)
    }
}
