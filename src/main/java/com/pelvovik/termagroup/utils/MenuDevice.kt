/*
 * Device menu actions, each with a fixed index from 1 to 4.
 */
package com.pelvovik.termagroup.utils

enum class MenuDevice(val index: Int) {
    MENU_RENAME(1),
    MENU_DELETE(2),
    MENU_DOWNLOAD(3),
    MENU_DIAGNOSTIC(4)
}
