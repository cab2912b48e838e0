/*
 * Payload-free action object; because it is one instance, every dispatch is equal.
 */
package com.pelvovik.termagroup.app.base

object OpenConfirmDialog : Actions()
