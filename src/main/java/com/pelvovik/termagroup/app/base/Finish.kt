/*
 * Singleton action with no data, so every Finish equals every other one.
 */
package com.pelvovik.termagroup.app.base

object  Finish : Actions()
