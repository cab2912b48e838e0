package com.pelvovik.termagroup.app.base

/**
 * Parent of every event a view model dispatches to its screen.
 */
sealed class Actions
