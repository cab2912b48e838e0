/*
 * Lists the copy targets for a schedule day: the next day, the working week or the whole week.
 */
package com.pelvovik.termagroup.ui.adapters

enum class CopyMode {
    NEXT,
    WEEKDAYS,
    WEEK
}
