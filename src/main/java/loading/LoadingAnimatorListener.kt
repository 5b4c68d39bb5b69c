/*
 * Updates the sweep of the layout's cvCircle view on each frame of a ValueAnimator, always
 * starting at zero, then invalidates so the view redraws. Kind 0 drives the indicator pair and any
 * other kind drives the arc pair.
 */
package loading

import android.animation.ValueAnimator
import br.com.pelsavio.components.loading.LoadingStateLayout

class LoadingAnimatorListener(
    private val loadingLayout: LoadingStateLayout,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                loadingLayout.binding.cvCircle.indicatorStart = 0
                // animatedValue is cast to Int, so the animator must produce Int values; one
                // producing Float values would throw ClassCastException here.
                loadingLayout.binding.cvCircle.indicatorSweep = animation.animatedValue as Int
                loadingLayout.binding.cvCircle.invalidate()
            }
            else -> {
                loadingLayout.binding.cvCircle.arcStart = 0
                loadingLayout.binding.cvCircle.arcSweep = animation.animatedValue as Int
                loadingLayout.binding.cvCircle.invalidate()
            }
        }
    }
}
