/*
 * Declares an exception type that carries only a message string, with no cause attached.
 */
package com.mobile.support.core.experimental

class UnwrapException(message: String) : Exception(message)
