/*
 * Action that makes the screen's activity handle a Back press.
 */
package com.pelvovik.termagroup.app.base

object BackPress : Actions()
