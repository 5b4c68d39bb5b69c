package androidx.swiperefreshlayout.widget

import android.view.View
import android.view.animation.Animation

/**
 * Stands in for the shrunk animation listener (f_2) that the app's SnackbarLayoutListener sets on
 * the snackbar's slide-out: kind 2 hides the snackbar once the slide ends.
 */
class f_2(private val kind: Int, private val target: Any) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        if (kind == 2) (target as View).visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
