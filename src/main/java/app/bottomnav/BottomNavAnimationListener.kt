package app.bottomnav

import android.animation.Animator
import br.com.pelsavio.components.bottomnavigation.BottomNavigation

class BottomNavAnimationListener(private val animated: Boolean, private val bottomNavigation: BottomNavigation, private val position: Int) : Animator.AnimatorListener {
  override fun onAnimationCancel(animation: Animator) {

  }

  /**
   * The click listener fires only for non-animated moves, once the animation ends, with the item
   * at position.
   */
  override fun onAnimationEnd(animation: Animator) {
    if (!animated) {
      bottomNavigation.onItemClickListener.invoke(bottomNavigation.items[position])
    }
  }

  override fun onAnimationRepeat(animation: Animator) {
  }

  override fun onAnimationStart(animation: Animator) {
  }
}
