/*
 * Selects which custom animation set pushFragments applies to a fragment transaction; NONE applies
 * none.
 */
package com.mobile.support.core.ext

enum class Animation {
    NONE, SLIDE, TRANSITION, PUSH
}
