/*
 * Holds shared animation helpers: a setter for an activity window's enter-transition duration and
 * three abstract AnimatorListener adapters. Each adapter forwards only its start callback, its end
 * callback, or both, to an abstract method and leaves the other callbacks empty. A subclass then
 * implements just the events it cares about.
 */
package com.ralbevex.reseller.utils

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.app.Activity

object AnimationUtils {

    var FINISH_DELAY = 1000
    const val ANIM_DURATION_LONG = 1500

    /**
     * Sets the ENTER transition duration
     *
     * @param duration if not specified, duration is set to default [ANIM_DURATION_LONG]
     */

    fun setEnterTransitionDuration(
        activity: Activity,
        duration: Int = ANIM_DURATION_LONG,
    ) {
        // Transition durations are in milliseconds, so when no duration is passed,
        // ANIM_DURATION_LONG gives a 1.5 second enter transition.
        activity.window.enterTransition.duration = duration.toLong()
    }

    abstract class AnimationStartEndListener : AnimatorListener {
        abstract fun onAnimationStarted(animation: Animator)
        abstract fun onAnimationEnded(animation: Animator)

        override fun onAnimationStart(animation: Animator) {
            onAnimationStarted(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            onAnimationEnded(animation)
        }

        /**
         * Cancel is ignored here, but a cancelled Animator still goes on to call onAnimationEnd,
         * so onAnimationEnded also runs for cancelled animations.
         */
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }


    abstract class AnimationEndListener : AnimatorListener {
        abstract fun onAnimationEnded(animation: Animator)
        override fun onAnimationEnd(animation: Animator) {
            onAnimationEnded(animation)
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
    }

     abstract class AnimationStartListener : AnimatorListener {
        abstract fun onAnimationStarted(animation: Animator)
        override fun onAnimationStart(animation: Animator) {
            onAnimationStarted(animation)
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
    }

}
