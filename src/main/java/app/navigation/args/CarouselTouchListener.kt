package app.navigation.args

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.ui.home.HomeCommunityFragment
import kotlin.jvm.internal.Ref

/**
 * Reports a swipe through one of the communities home's carousels to [onSwipe] (the interaction
 * its analytics logs), once the finger has moved sideways farther than a touch slop. [startX]
 * keeps where the touch began; the touch is not consumed, so the carousel still scrolls.
 */
class CarouselTouchListener(
    private val startX: Ref.FloatRef,
    private val fragment: HomeCommunityFragment,
    private val carousel: RecyclerView,
    private val onSwipe: (Any?) -> Unit
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startX.element = event.x
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(carousel.context).scaledTouchSlop
                if (fragment.isAdded && Math.abs(event.x - startX.element) > slop) onSwipe(SWIPE)
            }
        }
        return false
    }

    companion object {
        const val SWIPE = "carousel_swipe"
    }
}
