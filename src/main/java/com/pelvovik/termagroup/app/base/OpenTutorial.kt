/*
 * Actions singleton without fields; exactly one instance exists.
 */
package com.pelvovik.termagroup.app.base

object OpenTutorial : Actions()
