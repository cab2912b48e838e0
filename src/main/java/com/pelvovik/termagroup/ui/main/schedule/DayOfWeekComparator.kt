/*
 * Orders items by Day.dayOfWeek; a non-Day item makes the cast throw ClassCastException.
 */
package com.pelvovik.termagroup.ui.main.schedule

import com.pelvovik.termagroup.controllers.model.Day

class DayOfWeekComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as Day).dayOfWeek, (o2 as Day).dayOfWeek)

}
