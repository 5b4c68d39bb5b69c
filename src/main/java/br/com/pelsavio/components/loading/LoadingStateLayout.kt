/*
 * On its first attach to a window, this frame layout inflates its loading layout and turns the
 * circle view by -90 degrees. It then starts an AnimatorSet that plays two 0-to-360 integer
 * animations one after the other. Each animation reports to a LoadingAnimatorListener built with
 * this layout and the index 0 or 1. The set gets an AnimatorSetListener built with 2 and the set
 * itself. A styled boolean read in init decides whether the progress image is shown.
 */
package br.com.pelsavio.components.loading

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import br.com.pelsavio.components.databinding.ViewMatarazzoLoadingBinding
import loading.LoadingAnimatorListener
import br.com.pelsavio.components.R.styleable as ButtonStyleables
import ui.components.AnimatorSetListener

class LoadingStateLayout (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * This is assigned only in onAttachedToWindow, so any access before the first attach throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ViewMatarazzoLoadingBinding
    /**
     * Stays true when no attributes are given or the attribute is absent.
     */
    private var showProgress = true

    init {
        if (attrs != null) {
            val ts = context.obtainStyledAttributes(
                attrs, ButtonStyleables.loadingStateAttrs, 0, 0
            )
            showProgress = ts.getBoolean(0, true)
            ts.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Inflated and animated on the first attach only; the looping animation outlives a detach.
        if (::binding.isInitialized) return
        binding = ViewMatarazzoLoadingBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        // Rotating by -90 moves the view's three o'clock position to twelve o'clock, so zero-angle
        // drawing starts at the top.
        binding.cvCircle.rotation = (-90f)
        val differentialObtuseAngleAnim = ValueAnimator.ofInt(0, 360)
        differentialObtuseAngleAnim.interpolator = AccelerateDecelerateInterpolator()
        differentialObtuseAngleAnim.duration = 600L
        differentialObtuseAngleAnim.startDelay = 0
        differentialObtuseAngleAnim.addUpdateListener(LoadingAnimatorListener(this, 0))

        val differentialAcuteAngleAnim = ValueAnimator.ofInt(0, 360)
        differentialAcuteAngleAnim.interpolator = AccelerateDecelerateInterpolator()
        differentialAcuteAngleAnim.duration = 600L
        // In the sequential set this delay runs after the first animation ends, so one pass lasts
        // about 600 + 200 + 600 = 1400 ms.
        differentialAcuteAngleAnim.startDelay = 200
        differentialAcuteAngleAnim.addUpdateListener(LoadingAnimatorListener(this, 1))

        val animSet = AnimatorSet()
        animSet.playSequentially(differentialObtuseAngleAnim, differentialAcuteAngleAnim)
        animSet.addListener(AnimatorSetListener(2, animSet))
        animSet.start()
        // Visibility is applied only on the first attach, after the animation has already started.
        binding.ivProgress.visibility = if (showProgress) View.VISIBLE else View.GONE
    }

    companion object {
        private const val VISIBLE = 0
    }
}
