package ui.components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

/**
 * Plays the set again each time it ends, so the loading animation runs until its view goes away.
 * kind is stored but never read by this class.
 */
class AnimatorSetListener(
    val kind: Int,
    private val animatorSet: AnimatorSet,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animatorSet.start()
    }
}
