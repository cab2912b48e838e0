/*
 * Declares a member-free singleton that, unlike its neighbors, does not extend Actions.
 */
package com.pelvovik.termagroup.app.base

object ConflitDetected
