package com.mobile.support.core.experimental

import android.view.animation.Animation

/**
 * Convenient [Animation.AnimationListener] which reduces boilerplate when implementing/overriding.
 *
 * @see Animation.AnimationListener
 */
open class AnimationListener : Animation.AnimationListener {

    /** @see Animation.AnimationListener.onAnimationEnd */
    override fun onAnimationEnd(animation: Animation?) {}

    /** @see Animation.AnimationListener.onAnimationRepeat */
    override fun onAnimationRepeat(animation: Animation?) {}

    /** @see Animation.AnimationListener.onAnimationStart */
    override fun onAnimationStart(animation: Animation?) {}
}
