/*
 * Actions singleton without fields; all uses refer to one shared object.
 */
package com.pelvovik.termagroup.app.base

object OutOfSync : Actions()
