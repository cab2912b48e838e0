/*
 * Early-start choices whose index equals the number in each name, with 0 for off.
 */
package com.pelvovik.termagroup.utils

enum class MenuEarlyStart(val index: Int) {
    MENU_OFF(0),
    MENU_30(30),
    MENU_60(60),
    MENU_90(90),
    MENU_120(120),
}
