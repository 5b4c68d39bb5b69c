package app.bottomnav

import android.animation.Animator
import br.com.pelsavio.components.bottomnavigation.BottomNavigation

class BottomNavAnimationListener(private val executeCallback: Boolean, private val component: BottomNavigation, private val selectedIndex: Int) : Animator.AnimatorListener {
  override fun onAnimationCancel(animation: Animator) {

  }

  /**
   * The click listener fires once the animation ends, with the item at selectedIndex, when the
   * selection asked for the callback.
   */
  override fun onAnimationEnd(animation: Animator) {
    if (executeCallback) {
      component.onItemClickListener.invoke(component.items[selectedIndex])
    }
  }

  override fun onAnimationRepeat(animation: Animator) {
  }

  override fun onAnimationStart(animation: Animator) {
  }
}
