/*
 * Maps named GATT characteristics to UUID strings, which BaseUUID parses into UUID values when
 * requested.
 */
package com.pelvovik.termagroup.bluetooth

enum class Characteristics(override val string:String) :BaseUUID{
    ROOM_TEMPERATURE("D97352B1-D19E-11E2-9E96-0800200C9A66"),
    HEATER_TEMPERATURE("D97352B2-D19E-11E2-9E96-0800200C9A66"),
    OPERATING_MODE("D97352B3-D19E-11E2-9E96-0800200C9A66"),
    POWER_CONSUMPTION("D97352B4-D19E-11E2-9E96-0800200C9A66"),
    DATE("D97352B5-D19E-11E2-9E96-0800200C9A66"),
    TIMER("D97352B6-D19E-11E2-9E96-0800200C9A66"),
    EARLIER_START("D97352B7-D19E-11E2-9E96-0800200C9A66"),
    DIAGNOSTIC("D97352B8-D19E-11E2-9E96-0800200C9A66"),
    /**
     * These two data-transfer entries use a different UUID prefix from the eight above.
     */
    RECEIVE_DATA("D973F2E1-B19E-11E2-9E96-0800200C9A66"),
    SEND_DATA("D973F2E2-B19E-11E2-9E96-0800200C9A66"),
}
