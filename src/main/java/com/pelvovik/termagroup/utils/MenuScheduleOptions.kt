/*
 * Schedule option menu actions with fixed indexes 1 through 6.
 */
package com.pelvovik.termagroup.utils

enum class MenuScheduleOptions(val index: Int) {
    MENU_STOP(1),
    MENU_ADD(2),
    MENU_DUPLICATE(3),
    MENU_DELETE(4),
    MENU_RENAME(5),
    MENU_DOWNLOAD(6),
}
