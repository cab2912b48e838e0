/*
 * Exception whose message gives the packet number and how many requests it took.
 */
package com.pelvovik.termagroup.bluetooth

class TooManyRequestsForNthPacketException(packetNumber: Int, requestCount: Int) :
        Exception("Too many ($requestCount) requests for the $packetNumber. packet.")
