/*
 * Program menu entries, each carrying a fixed index from 1 to 4.
 */
package com.pelvovik.termagroup.utils

enum class MenuProgram(val index: Int) {
    MENU_OWN_SETTINGS(1),
    MENU_SCHEDULE(2),
    MENU_TIMER(3),
    MENU_DISABLED(4),
}
